/*
 * JobState holding the JobProgress of a running job. equals and hashCode both delegate to
 * progress, so instances with equal progress are equal and hash alike. toString prints
 * Running(p=...) with the progress's own text.
 */
package unnamed;

public final class RunningState implements JobState {
   public final JobProgress progress;

   public RunningState(JobProgress progress) {
      this.progress = progress;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RunningState) {
            RunningState runningState = (RunningState)other;
            if(this.progress.equals(runningState.progress)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.progress.hashCode();
   }

   @Override
   public String toString() {
      return "Running(p=" + this.progress + ")";
   }
}
