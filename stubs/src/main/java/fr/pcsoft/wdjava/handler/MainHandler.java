// Stand-in for the WinDev Mobile runtime: the Handler of the main (UI) thread.
package fr.pcsoft.wdjava.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler
{
	private static Handler handler;

	public static synchronized Handler getHandler()
	{
		if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
		return handler;
	}
}
