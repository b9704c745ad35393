// Stand-in for the WinDev Mobile runtime: reports an error met by the runtime (here in the Android log).
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

public final class WDErreurManager
{
	public static void handleError(Throwable e)
	{
		Log.e("WDErreur", String.valueOf(e.getMessage()), e);
	}
}
