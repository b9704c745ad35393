// Stand-in for the WinDev Mobile runtime: processing of pending messages (WLanguage Multitâche).
package fr.pcsoft.wdjava.ui.utils;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.erreur.WDException;

public final class ThreadUtils
{
	/** Runs the messages of the calling thread's looper that are due now (-1: waits for none); a thread without a looper yields. */
	public static void processMessages(int timeout)
	{
		Looper looper = Looper.myLooper();
		if (looper == null)
		{
			Thread.yield();
			return;
		}
		MessageQueue queue = looper.getQueue();
		try
		{
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!queue.isIdle())
			{
				Message m = (Message) next.invoke(queue);
				if (m == null) return;
				m.getTarget().dispatchMessage(m);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Traitement des messages impossible", e);
		}
	}
}
