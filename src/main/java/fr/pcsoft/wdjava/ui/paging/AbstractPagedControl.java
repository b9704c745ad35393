/*
 * Binds a list control to a data source and pages its records into the control's binding items,
 * each item carrying the record position it shows. computeRecordCount gives a first count at once
 * and, for large sources or queries not yet executed, hands the rest to a single background task
 * kept in pendingTask. That task (CountTask, SelectionTask or RowFetchTask) updates recordCount,
 * calls setHeight and may reloadFrom the first visible index. Layout helpers turn the total count,
 * items per row and element height into content height and page size, while subclasses supply
 * scrolling, fetching and drawing through the abstract methods.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.task.DelayedTask;
import fr.pcsoft.wdjava.database.hf.Curseur;
import fr.pcsoft.wdjava.database.hf.ItemValue;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.DatabaseException;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.binding.PagedDataListener;
import fr.pcsoft.wdjava.ui.binding.source.BaseControl;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.ItemComponent;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.utils.ThreadUtils;

public abstract class AbstractPagedControl extends BaseControl implements PagedDataListener<ItemValue> {
   protected static final int MODE_PAGED = 1;
   protected static final int MAX_FETCH_ROWS = 100;
   /**
    * Liée pour le contrôle graphique.
    */
   protected ListControl listControl;
   /**
    * Synchronisation ?
    */
   protected boolean locked = false;
   /**
    * At most one background counting task is held here; it is cancelled and replaced on each new
    * count, and the tasks cancel it themselves when they reach the end of the data.
    */
   private DelayedTask pendingTask = null;

   //-----------------------------------------------------------------------
   /**
    * Constructeur.
    * <p>
    *
    * @param _listControl
    */
   public AbstractPagedControl(ListControl _listControl) {
      super();
      this.listControl = _listControl;
   }

   /**
    * The reference is dropped even when the task has already finished, so a null value means no
    * counting is in progress and the wait loop in getCount can end.
    */
   final void cancelPendingTask() {
      if (pendingTask != null) {
         if (pendingTask.isRunning()) {
            pendingTask.cancel();
         }
         pendingTask = null;
      }
   }

   @Override
   protected long computeRecordCount() {
      // Without a source there is nothing to count; an invalid source falls back to the base count
      // at the end.
      if (source == null) {
         return 0;
      }
      else if (source.isValid()) {
         // Any earlier task is stopped first, and recordCount restarts from zero so background
         // tasks add to a fresh total.
         cancelPendingTask();
         recordCount = 0;
         try {
            if (source.isRequete()) {
               // For an executed query, a positive count from the connection is confirmed by a
               // full synchronous countRecords; a zero or negative one defers counting to a
               // CountTask started with a 300 delay, and its absolute value is returned meanwhile.
               if (source.getConnection().isExecuted(source.getHandle())) {
                  long size = source.getConnection().getRecordCount(source.getHandle());
                  if (size > 0) {
                     size = source.countRecords(1, "", null, true);
                     recordCount = (int) size;
                  } else {
                     pendingTask = new CountTask(this, 300);
                     pendingTask.startDelayed(300);
                  }
                  return Math.abs(size);
               } else {
                  // For a query not yet executed, a SelectionTask walks the records in steps, and
                  // the zero recordCount set above is returned until it reports.
                  pendingTask = new SelectionTask(this, 100);
                  pendingTask.start();
                  return recordCount;
               }
            } else {
               if (source.getConnection().hasKey(source.getHandle(), cursor.getKey())) {
                  // Counts at most 1000 rows along the cursor key. Example: 250 found gives 251; 0
                  // found seeks once and gives 1 if a record exists, else 0; 1000 or more returns
                  // size + 1 as a provisional total while a RowFetchTask keeps fetching.
                  long size = source.getConnection().fetchCount(source.getHandle(), cursor.getKey(), 1000L, 2);
                  if (size < 1000L) {
                     if (size == 0) {
                        source.seek(this.cursor, true, true, 16384);
                        return (!source.isOut()) ? 1 : 0;
                     }
                     return Math.max(0, size + 1);
                  } else {
                     pendingTask = new RowFetchTask(this, 300);
                     pendingTask.startDelayed(300);
                     return size + 1;
                  }
               } else {
                  // Without the key, the whole source is counted directly.
                  return source.countRecords(0, "", null, true);
               }
            }
         } catch (DatabaseException e) {
            // Errors are reported through the error managers and the count falls back to 0.
            WDErreurManager.handleError(e);
         } catch (WDJNIException e) {
            WDHF_Manager.handleJniError(e, source.getConnection());
         }
         return 0;
      } else {
         return super.computeRecordCount();
      }
   }

   protected abstract void reset();

   protected abstract void refresh();

   /**
    * Retourne l'index de l'élément le plus haut visible.
    *
    * @return int
    */
   public abstract int getFirstVisibleIndex();

   /**
    * Returns the number of item to be displayed on the last row.
    *
    * @return int
    */
   protected int getLastRowCount() {
      int itemCountPerRow = listControl.getMaxItemCountPerRow();
      // Example: 10 items at 4 per row leave 2 on the last row; 8 items leave 0, so a full row of
      // 4 is returned.
      int lastRowCount = getTotalCount() % itemCountPerRow;
      return lastRowCount != 0 ? lastRowCount : itemCountPerRow;
   }

   /**
    * Returns the most top position.
    *
    * @return int
    */
   protected int getFirstPosition() {
      // Record position of the first loaded item, or -1 when it is not a bound item.
      return getItemValue(0);
   }

   /**
    * Returns true if the last item is visible.
    *
    * @return boolean
    */
   protected abstract boolean isAtEnd();

   /**
    * Compute the item list height.
    *
    * @return int
    */
   protected int getContentHeight() {
      // Rounds up so a partial last row still takes a full row: 10 items at 4 per row give 3 rows
      // times the element height.
      int rowCount = (int) Math.ceil((double) getTotalCount() / listControl.getMaxItemCountPerRow());
      return rowCount * listControl.getElementHeight();
   }

   protected abstract void layoutItems();

   /**
    * Calcule le nombre de lignes affichées.
    *
    * @return int
    */
   public abstract int getRowCount();

   /**
    * Returns the most bottom position.
    *
    * @return int
    */
   protected int getLastPosition() {
      return getItemValue(listControl.getItemCount() - 1);
   }

   protected abstract void bindItems();

   public abstract int fetchItems(boolean loadNext, boolean forceFetchMode);

   @Override
   public void initialize() {
      super.initialize();
      refresh();
   }

   // -----------------------------------------------------------------------//
   @Override
   public void onSelectionChanged(int source, int destination, boolean parProgrammation) {
      // Here source is the selected item index, which shadows the data source field read as
      // this.source; the source moves to that item's record only when the control asks for it and
      // the item is bound.
      if (listControl.isChangeSourcePositionOnSelection()) {
         int offset = getItemValue(source);
         if (offset >= 0 && this.source != null) {
            this.source.gotoRecord(offset, 2);
         }
      }
   }

   // -----------------------------------------------------------------------//
   @Override
   public void setSynchro(boolean _synchro) {
      locked = _synchro;
   }

   // -----------------------------------------------------------------------//
   @Override
   public boolean deleteRecord(int position, int srcPos) {
      int offset = getItemValue(position);
      if (offset >= 0) {
         // Moves the cursor to the item's record, then steps srcPos records forward when positive
         // or backward when negative, e.g. -2 moves two back.
         restorePosition(offset, false);
         if (srcPos != 0) {
            source.advance(cursor, srcPos > 0, true, Math.abs(srcPos), 0);
         }
         if (source.isOnRecord()) {
            // The source's own cursor is swapped for this control's cursor just for the delete and
            // put back afterwards, and the local count is lowered by one.
            Curseur _csr = source.getCursor();
            source.setCursor(cursor);
            source.deleteCurrent(0, 0);
            source.setCursor(_csr);
            --recordCount;
            return true;
         }
      }
      return false;
   }

   // -----------------------------------------------------------------------//
   @Override
   public int getCount(boolean _bImmediat) {
      // With an immediate request, messages keep being processed until the pending task ends or
      // clears itself, so the returned loaded count includes its result.
      if (_bImmediat && pendingTask != null) {
         // Attente de la fin de la tâche en cours
         while (pendingTask != null && pendingTask.isRunning()) {
            ThreadUtils.processMessages(-1);
         }
      }
      return getLoadedCount();
   }

   protected abstract void applySelection(boolean rememberPosition, boolean forceSelection);

   /**
    * Remove x items from the start or the end of the list depending on the
    * <code>changeSelector</code> parameter.
    *
    * @param count          Number of items to removed
    * @param changeSelector true to remove from the start, false from the end
    *
    * @return Count of items removed
    */
   public int removeItems(int count, boolean changeSelector) {
      int removed = 0;
      // The programmatic-selection flag is forced on while items are removed and restored in
      // finally, even if a removal throws.
      boolean evenement = listControl.isSelectionParProgrammation();
      listControl.setSelectionParProgrammation(true);
      try {
         while (removed < count && listControl.getItemCount() > 0) {
            // Index 0 removes from the start, otherwise the last item goes each time; the loop
            // stops early when the list empties, so the result can be below count.
            int index = 0;
            if (!changeSelector) {
               index = listControl.getItemCount() - 1;
            }

            Integer rowValue = getItemValue(index);
            // Only items with a record position notify onItemRemoved; unbound items are still
            // removed.
            if (rowValue >= 0) {
               onItemRemoved(rowValue);
            }
            listControl.removeBindingItemAt(index);
            ++removed;
         }
      } finally {
         listControl.setSelectionParProgrammation(evenement);
      }
      return removed;
   }

   protected void addItemValue(int index, int value) {
      // The record position is set only when the control returns an item.
      ItemComponent item = listControl.addBindingItem(index);
      if (item != null) {
         ((BindingItem) item).setRecordPosition(value);
      }
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean onSourceChanged(final String valeur) {
      final boolean bResult = super.onSourceChanged(valeur);
      refresh();
      return bResult;
   }

   /**
    * Calcule le nombre d'éléments affichés.
    *
    * @param last
    *
    * @return int
    */
   public int getPageSize(boolean last) {
      final int count;
      int itemCountPerRow = listControl.getMaxItemCountPerRow();
      // Example: 4 per row, 3 rows, 2 on the last row: the last page holds 4*2+2 = 10 and a full
      // page 12, each capped by the total count.
      if (last) {
         count = itemCountPerRow * (getRowCount() - 1) + getLastRowCount();
      } else {
         count = itemCountPerRow * getRowCount();
      }
      return Math.min(count, getTotalCount());
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean onRecordAdded(final String valeur) {
      boolean _boolResult = super.onRecordAdded(valeur);
      if (_boolResult) {
         // The "I" process runs only when the control's init flag is set; inserted and bound
         // records follow the same rule.
         if (listControl.isExecPCodeInit()) {
            runProcess("I");
         }
      }
      return _boolResult;
   }

   @Override
   public boolean isDisplayed(int position) {
      int firstPosition = getFirstVisibleIndex();
      // Example: first visible index 20 and page size 12 cover positions 20 to 31; the last-page
      // size is used once the end is visible.
      return position >= firstPosition && position < firstPosition + getPageSize(isAtEnd());
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean removeRecordAt(final int position) {
      return deleteRecord(position, 0);
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean onRecordModified(final String valeur) {
      boolean _boolResult = super.onRecordModified(valeur);
      if (_boolResult) {
         if (!listControl.isExecPCodeInit()) {
            return _boolResult;
         }
         if (linkedItem == null) {
            return _boolResult;
         }
         // Each loaded item with a record position is refreshed by moving the source to that
         // record and storing the linked item's value, which leaves the source on the last visited
         // record.
         for (int i = 0; i < listControl.getItemCount(); ++i) {
            final int offset = getItemValue(i);
            if (offset == -1) {
               continue;
            }
            source.gotoRecord(offset, 2);
            listControl.setItemStoredValue(i, linkedItem.getValeur());
         }
      }
      return _boolResult;
   }

   public abstract void setHeight(int contentHeight);

   // -----------------------------------------------------------------------
   @Override
   public boolean onRecordInserted(final String valeur) {
      boolean _boolResult = super.onRecordInserted(valeur);
      if (_boolResult) {
         if (listControl.isExecPCodeInit()) {
            runProcess("I");
         }
      }
      return _boolResult;
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean onSourceBound(final String valeur) throws WDException {
      final boolean bResult = super.onSourceBound(valeur);
      if (bResult) {
         listControl.initLiaisonsBinding();
         if (listControl.isExecPCodeInit()) {
            runProcess("I");
         }

      }
      return bResult;
   }

   @Override
   public void bind() throws WDException {
      super.bind();
      if (source != null) {
         listControl.initLiaisonsBinding();
         bindItems();
      }
   }

   protected int getItemValue(int index) {
      ItemComponent item = listControl.getItemAt(index);
      // Any item that is not a BindingItem, including a null one, yields -1, which callers treat
      // as having no record.
      return item instanceof BindingItem ? ((BindingItem) item).getRecordPosition() : -1;
   }

   // -----------------------------------------------------------------------
   @Override
   public void release() {
      super.release();
      // The pending task is cancelled before listControl is cleared, as the tasks read the owner's
      // listControl.
      cancelPendingTask();
      listControl = null;
   }

   // -----------------------------------------------------------------------
   @Override
   public boolean isSynchro() {
      return locked;
   }
}
