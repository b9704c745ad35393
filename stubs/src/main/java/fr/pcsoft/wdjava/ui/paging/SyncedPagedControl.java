// Stand-in for the WinDev Mobile runtime: paged control brought in step with its source every syncDelay ms while synchronised.
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.ui.champs.ListControl;

public abstract class SyncedPagedControl extends AbstractPagedControl
{
	final int syncDelay;
	final PeriodicRefresher refresher = new PeriodicRefresher(this);

	public SyncedPagedControl(ListControl listControl, int syncDelay)
	{
		super(listControl);
		this.syncDelay = syncDelay;
	}

	@Override
	public void setSynchro(boolean synchro)
	{
		super.setSynchro(synchro);
		if (!synchro) refresher.stop();
		else if (!refresher.isRunning()) refresher.start();
	}

	/** Counts the source again and refreshes the items. */
	void synchronize()
	{
		if (source != null) onSourceChanged(source.getName());
	}
}
