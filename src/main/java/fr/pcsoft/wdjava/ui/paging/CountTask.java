package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.task.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.DatabaseException;
import fr.pcsoft.wdjava.jni.WDJNIException;

class CountTask extends DelayedTask {
   final AbstractPagedControl owner;

   public CountTask(AbstractPagedControl owner, int delay) {
      super(delay);
      this.owner = owner;
   }

   @Override
   public void execute() {
      try {
         long count = this.owner.source.getConnection().getRecordCount(this.owner.source.getHandle());
         // A negative (unknown) count is replaced by a full recount and the pending task is
         // dropped. A nonnegative one is kept as it is.
         if(count < 0L) {
            count = this.owner.source.countRecords(1, "", null, true);
            this.owner.cancelPendingTask();
         }

         // Only the absolute value is stored, so a negative count never becomes a negative record
         // count.
         this.owner.recordCount = Math.abs((int)count);
         this.owner.setHeight(this.owner.getContentHeight());
         // The reload is limited to a partly filled page that now has more records than items.
         if(this.owner.recordCount > this.owner.listControl.getItemCount() && this.owner.listControl.getItemCount() < this.owner.getPageSize(false)) {
            this.owner.reloadFrom(this.owner.getFirstVisibleIndex());
         }
      } catch (DatabaseException e) {
         WDErreurManager.handleError(e);
      } catch (WDJNIException e) {
         WDHF_Manager.handleJniError(e, this.owner.source.getConnection());
      }

   }
}
