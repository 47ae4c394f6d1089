/*
 * CoroutineScope whose Job is cancelled once its Lifecycle is DESTROYED. The check runs at
 * construction and, as an observer, on every later state change; after cancelling on a change, the
 * scope also unregisters itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleBoundScope implements LifecycleEventObserver, CoroutineScope {
   public final Lifecycle lifecycle;
   public final CoroutineContext coroutineContext;

   public LifecycleBoundScope(Lifecycle lifecycle, CoroutineContext coroutineContext) {
      this.lifecycle = lifecycle;
      this.coroutineContext = coroutineContext;
      // The constructor does not add this as an observer. The caller must register it for later
      // events to cancel the job.
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         Job job = (Job) coroutineContext.get(Job.Key);
         // A context without a Job has nothing to cancel, so the scope then stays active.
         if (job != null) {
            job.cancel(null);
         }
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return coroutineContext;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle lifecycle = this.lifecycle;
      // DESTROYED is the lowest Lifecycle.State, so compareTo <= 0 matches only that state.
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         Job.Key key = Job.Key;
         Job job = (Job) coroutineContext.get(key);
         if (job != null) {
            job.cancel(null);
         }
      }
   }
}
