// Stand-in for the WinDev Mobile runtime: task run on the main thread after a delay, then again every delay until cancelled.
package fr.pcsoft.wdjava.core.task;

import android.os.Handler;

import fr.pcsoft.wdjava.handler.MainHandler;

public abstract class DelayedTask implements Runnable
{
	private final int delai;
	private final Handler handler = MainHandler.getHandler();
	private boolean running;

	protected DelayedTask(int delai) { this.delai = delai; }

	public abstract void execute();

	/** Hook run once when a running task is cancelled. */
	protected void onCancel() {}

	public void start() { startDelayed(0); }

	public void startDelayed(int delay)
	{
		running = true;
		handler.postDelayed(this, delay);
	}

	public boolean isRunning() { return running; }

	public void cancel()
	{
		handler.removeCallbacks(this);
		if (running)
		{
			running = false;
			onCancel();
		}
	}

	@Override
	public final void run()
	{
		if (!running) return;
		execute();
		if (running) handler.postDelayed(this, delai);
	}
}
