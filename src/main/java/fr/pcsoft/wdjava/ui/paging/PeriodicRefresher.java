package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.handler.MainHandler;

/**
 * Tâche périodique déclenchant la synchronisation du champ parent.
 */
class PeriodicRefresher implements Runnable {
   /**
    * Référence vers l'instance parente
    */
   final SyncedPagedControl owner;
   /**
    * Indique si le timer est actif
    */
   protected boolean running;


   /**
    * Constructeur
    *
    */
   PeriodicRefresher(final SyncedPagedControl _owner) {
      // The refresher starts stopped; start() must be called before it reschedules itself.
      this.owner = _owner;
      this.running = false;
   }

   /**
    * Arrêter le timer.
    *
    */
   public void stop() {
      running = false;
   }

   /**
    * Démarrer le timer.
    *
    */
   public void start() {
      // The flag is set before run() so that the first pass already posts the next one.
      running = true;
      run();
   }

   /**
    * Permet de savoir si le timer est activé ou non.
    *
    * @return boolean
    */
   public final boolean isRunning() {
      return running;
   }

   @Override
   public void run() {
      // Déclenchement de la synchronisation.
      owner.synchronize();
      // stop() ends the loop lazily: a run already posted still synchronizes once, then stops
      // reposting.
      if (running) {
         MainHandler.getHandler().postDelayed(this, owner.syncDelay);
      }
   }
}
/* Fin de la classe PeriodicRefresher */
