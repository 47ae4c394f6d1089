package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
   public final c43 task;

   public OwnedRunnable(final c43 task) {
      this.task = task;
   }

   /**
    * Records the exclusive owner through the inherited AbstractOwnableSynchronizer field.
    */
   public final void assignOwner(final Thread thread) {
      setExclusiveOwnerThread(thread);
   }

   @Override
   public void run() {
   }

   /**
    * Shows the wrapped task's text wherever this runnable is printed.
    */
   @Override
   public String toString() {
      return this.task.toString();
   }
}
