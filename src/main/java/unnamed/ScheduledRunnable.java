package unnamed;

public final class ScheduledRunnable extends pk0 {
   public final a03 task;

   /**
    * time is handed to pk0. The task is run unchanged by run().
    */
   public ScheduledRunnable(long time, a03 task) {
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
