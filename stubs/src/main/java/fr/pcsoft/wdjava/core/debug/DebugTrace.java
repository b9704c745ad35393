// Stand-in for the WinDev Mobile runtime: debug trace, in the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugTrace
{
	public static void logError(String message, Throwable e) { Log.e("WDDebug", message, e); }
}
