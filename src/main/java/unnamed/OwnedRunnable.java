package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

// The owner is a Guava InterruptibleTask, a package-private Runnable, so it is held as a Runnable.
public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
   public final Runnable task;

   public OwnedRunnable(final Runnable task) {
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
