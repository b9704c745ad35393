// Stand-in for the WinDev Mobile runtime: list item tied to a record of the bound source by its position.
package fr.pcsoft.wdjava.ui.champs;

public class BindingItem extends ItemComponent
{
	private int recordPosition = -1;

	public int getRecordPosition() { return recordPosition; }

	public void setRecordPosition(int position) { recordPosition = position; }
}
