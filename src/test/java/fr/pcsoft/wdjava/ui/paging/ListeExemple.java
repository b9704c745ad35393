package fr.pcsoft.wdjava.ui.paging;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.Curseur;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.ui.champs.ListControl;

/** The caller's part of a paged list: 3 items per row, 2 rows shown, a page read from the first visible record. */
class ListeExemple extends SyncedPagedControl
{
	int premier, hauteur;
	final List<Integer> retires = new ArrayList<>();

	ListeExemple(DataSource source, String cle)
	{
		super(new ListControl(3, 50), 500);
		this.source = source;
		cursor = new Curseur(cle);
	}

	@Override protected void reset() { removeItems(listControl.getItemCount(), true); }
	@Override protected void refresh() { reset(); fetchItems(true, false); }
	@Override public int getFirstVisibleIndex() { return premier; }
	@Override protected boolean isAtEnd() { return premier + getPageSize(false) >= getTotalCount(); }
	@Override protected void layoutItems() {}
	@Override public int getRowCount() { return 2; }
	@Override protected void bindItems() {}
	@Override protected void applySelection(boolean a, boolean b) {}
	@Override public void setHeight(int h) { hauteur = h; }
	@Override public void reloadFrom(int index) { refresh(); }
	@Override protected void onItemRemoved(Integer position) { retires.add(position); }

	@Override
	public int fetchItems(boolean suivant, boolean force)
	{
		int n = 0;
		for (boolean ok = source.seek(cursor, true, false, 0) && source.advance(cursor, true, false, premier, 0); ok && n < getPageSize(false); ok = source.advance(cursor, true, false, 1, 0))
			addItemValue(n++, savePosition());
		return n;
	}
}
