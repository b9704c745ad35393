// Stand-in for the WinDev Mobile runtime: list control whose items a paged control fills from its source.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public class ListControl
{
	private final List<ItemComponent> items = new ArrayList<>();
	private final int parLigne, hauteurElement;
	/** Design-time settings: selecting moves the source; the control has initialisation code. */
	public boolean changeSourcePosition = true, execPCodeInit;
	private boolean selectionParProgrammation;

	public ListControl(int parLigne, int hauteurElement)
	{
		this.parLigne = parLigne;
		this.hauteurElement = hauteurElement;
	}

	public int getMaxItemCountPerRow() { return parLigne; }
	public int getElementHeight() { return hauteurElement; }
	public int getItemCount() { return items.size(); }
	public int getRowCount() { return (items.size() + parLigne - 1) / parLigne; }
	public boolean isChangeSourcePositionOnSelection() { return changeSourcePosition; }
	public boolean isExecPCodeInit() { return execPCodeInit; }
	public boolean isSelectionParProgrammation() { return selectionParProgrammation; }
	public void setSelectionParProgrammation(boolean b) { selectionParProgrammation = b; }

	public ItemComponent getItemAt(int i) { return i >= 0 && i < items.size() ? items.get(i) : null; }

	public ItemComponent addBindingItem(int i)
	{
		BindingItem item = new BindingItem();
		items.add(i, item);
		return item;
	}

	public void removeBindingItemAt(int i) { items.remove(i); }

	public void setItemStoredValue(int i, WDObjet valeur) { items.get(i).valeurStockee = valeur; }

	/** The items are tied to their records by position alone: no column link to prepare. */
	public void initLiaisonsBinding() {}
}
