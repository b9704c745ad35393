// Stand-in for the WinDev Mobile runtime: control bound to an HF source, with its own cursor and record count.
package fr.pcsoft.wdjava.ui.binding.source;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.Curseur;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.ItemValue;

public abstract class BaseControl
{
	public DataSource source;
	public Curseur cursor;
	public int recordCount;
	/** Item whose value each list item stores. */
	protected ItemValue linkedItem;
	/** The control's processes by code ("I": initialisation). */
	protected final Map<String, Runnable> processes = new HashMap<>();

	/** A source with no description holds no record. */
	protected long computeRecordCount() { return 0; }

	/** Moves the list's items away; a removed item that held a record reports its position. */
	protected abstract void onItemRemoved(Integer position);

	public abstract void reloadFrom(int index);

	public void initialize() { bind(); }

	public void bind() throws WDException { recordCount = (int) computeRecordCount(); }

	private boolean concerne(String nomSource) { return source != null && source.getName().equalsIgnoreCase(nomSource); }

	public boolean onSourceChanged(String nomSource)
	{
		if (!concerne(nomSource)) return false;
		recordCount = (int) computeRecordCount();
		return true;
	}

	public boolean onSourceBound(String nomSource) throws WDException { return onSourceChanged(nomSource); }

	public boolean onRecordAdded(String nomSource)
	{
		if (!concerne(nomSource)) return false;
		recordCount++;
		return true;
	}

	public boolean onRecordInserted(String nomSource)
	{
		if (!concerne(nomSource)) return false;
		recordCount++;
		return true;
	}

	public boolean onRecordModified(String nomSource) { return concerne(nomSource); }

	protected void runProcess(String code)
	{
		Runnable r = processes.get(code);
		if (r != null) r.run();
	}

	public int getTotalCount() { return recordCount; }

	public int getLoadedCount() { return recordCount; }

	/** A position is that of the record under the control's cursor (0 for the first), -1 when it is on none. */
	public int savePosition() { return cursor.getPosition(); }

	public void restorePosition(int position, boolean bReprise)
	{
		Curseur c = source.getCursor();
		source.setCursor(cursor);
		source.gotoRecord(position, 0);
		source.setCursor(c);
	}

	/** Positions are record numbers: none holds anything to free. */
	public void releasePosition(int position) {}

	public void release()
	{
		source = null;
		linkedItem = null;
	}
}
