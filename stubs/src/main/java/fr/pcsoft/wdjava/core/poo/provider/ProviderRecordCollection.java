// Stand-in for the WinDev Mobile runtime: the rows of one kind that a provider holds for a peer, as a 1-based WLanguage array.
package fr.pcsoft.wdjava.core.poo.provider;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ProviderRecordCollection<P, E extends WDObjet> extends WDObjet
{
	protected final P peer;
	private List<WDObjet> elements;

	public ProviderRecordCollection(P peer) { this.peer = peer; }

	protected abstract Cursor queryRecords(P peer);
	protected abstract E readElement(Cursor cursor);
	public abstract WDObjet newElement();
	public abstract int getElementType();
	public abstract Class<E> getElementClass();

	private List<WDObjet> elements()
	{
		if (elements == null)
		{
			elements = new ArrayList<>();
			Cursor c = queryRecords(peer);
			if (c != null)
			{
				try { while (c.moveToNext()) elements.add(readElement(c)); }
				finally { c.close(); }
			}
		}
		return elements;
	}

	@Override
	public WDObjet get(int i) { return elements().get(i - 1); }

	/** Element at a 1-based index; the index after the last appends. */
	public void setElement(WDObjet element, WDObjet indice)
	{
		int i = indice.getInt();
		if (i == elements().size() + 1) elements.add(element);
		else elements.set(i - 1, element);
	}
}
