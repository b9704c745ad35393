// Stand-in for the WinDev Mobile runtime: what a list control asks of the paged binding that fills it.
package fr.pcsoft.wdjava.ui.binding;

public interface PagedDataListener<T>
{
	void onSelectionChanged(int source, int destination, boolean parProgrammation);
	void setSynchro(boolean synchro);
	boolean isSynchro();
	boolean deleteRecord(int position, int srcPos);
	boolean removeRecordAt(int position);
	int getCount(boolean immediat);
	boolean isDisplayed(int position);
}
