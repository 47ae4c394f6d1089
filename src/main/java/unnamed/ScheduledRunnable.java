package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ScheduledRunnable extends EventLoopImplBase.DelayedTask {
   public final Runnable task;

   /**
    * time is handed to DelayedTask. The task is run unchanged by run().
    */
   public ScheduledRunnable(long time, Runnable task) {
      super(time);
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      // Appends the task to the base description, so the printed form names the scheduled task.
      return super.toString() + this.task;
   }
}
