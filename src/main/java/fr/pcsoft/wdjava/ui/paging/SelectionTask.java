/*
 * Counts the records of a query not yet executed by walking the owner's cursor in growing steps,
 * keeping a saved position between runs in position. The first run starts from the first record;
 * later runs restore the saved position, and counting ends with a record-by-record walk once a
 * step runs past the end.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.task.DelayedTask;

class SelectionTask extends DelayedTask {
   int position = -1;
   final AbstractPagedControl owner;

   public SelectionTask(AbstractPagedControl owner, int delay) {
      super(delay);
      this.owner = owner;
   }

   @Override
   public void execute() {
      // The caller's position is saved here and restored in finally, so counting leaves the
      // owner's cursor where it was.
      int savedPosition = this.owner.savePosition();

      try {
         int startPosition;
         long fetched;
         if(this.position == -1) {
            if(!this.owner.source.seek(this.owner.cursor, true, false, 16384L)) {
               // An empty source gives a zero count and height and ends the task.
               this.owner.recordCount = 0;
               this.owner.cancelPendingTask();
               this.owner.setHeight(0);
               return;
            }

            this.owner.recordCount = 1;
            startPosition = this.owner.savePosition();
            fetched = 1000L;
            this.owner.source.advance(this.owner.cursor, true, false, 1000L, 0L);
         } else {
            this.owner.restorePosition(this.position, true);
            startPosition = this.position;
            // Step size is half again the count, at least 1000: count 1001 steps 1501.
            fetched = (long)(Math.max(1000, this.owner.recordCount) * 1.5D);
            this.owner.source.advance(this.owner.cursor, true, false, fetched, 0L);
         }

         if(this.owner.source.isOut()) {
            // Fin de la source atteinte : comptage des derniers enregistrements un par un
            this.owner.restorePosition(startPosition, false);

            int count = 0;
            do {
               if(this.owner.source.advance(this.owner.cursor, true, false, 1L, 0L)) {
                  ++count;
               }
            } while(!this.owner.source.isOut());

            this.owner.cancelPendingTask();
            this.owner.recordCount += count;
         } else {
            this.owner.recordCount += fetched;
            // The previous saved position is released and replaced by the one reached now.
            this.owner.releasePosition(this.position);
            this.position = this.owner.savePosition();
         }

         this.owner.setHeight(this.owner.getContentHeight());
      } finally {
         if(savedPosition != -1) {
            this.owner.restorePosition(savedPosition, false);
         }

      }

   }

   @Override
   protected void onCancel() {
      super.onCancel();
      // A cancelled task frees its saved position; an error doing so is ignored.
      if(this.position >= 0) {
         try {
            this.owner.releasePosition(this.position);
         } catch (WDException e) {
         }
      }

   }
}
