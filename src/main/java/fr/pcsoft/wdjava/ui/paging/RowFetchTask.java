/*
 * Keeps counting rows along the owner's cursor key past the first 1000, adding each batch to the
 * owner's recordCount and resizing the list to match.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.task.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.DatabaseException;
import fr.pcsoft.wdjava.jni.WDJNIException;

class RowFetchTask extends DelayedTask {
   final AbstractPagedControl owner;

   public RowFetchTask(AbstractPagedControl owner, int delay) {
      super(delay);
      this.owner = owner;
   }

   @Override
   public void execute() {
      int current = Math.max(1000, this.owner.recordCount);

      try {
         // Asks for half again the current count, at least 1000: recordCount 2000 requests 3000,
         // recordCount 0 requests 1500.
         long requested = (long)(current * 1.5D);
         long fetched = this.owner.source.getConnection().fetchCount(this.owner.source.getHandle(), this.owner.cursor.getKey(), requested, 0);
         // A short batch means the end was reached, so the task cancels itself and no further
         // round is made.
         if(fetched < requested) {
            this.owner.cancelPendingTask();
         }

         this.owner.recordCount += fetched;
         this.owner.setHeight(this.owner.getContentHeight());
         // Visible items are reloaded only when there are more records than rows and the page is
         // not yet full.
         if(this.owner.recordCount > this.owner.listControl.getRowCount() && this.owner.listControl.getItemCount() < this.owner.getPageSize(false)) {
            this.owner.reloadFrom(this.owner.getFirstVisibleIndex());
         }
      } catch (DatabaseException e) {
         WDErreurManager.handleError(e);
      } catch (WDJNIException e) {
         WDHF_Manager.handleJniError(e, this.owner.source.getConnection());
      }

   }
}
