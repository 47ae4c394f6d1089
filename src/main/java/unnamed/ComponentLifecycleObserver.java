/*
 * Lifecycle observer that ties an o82 controller and an optional ha frame clock to lifecycle
 * events. ON_CREATE starts a coroutine in scope. ON_START opens the clock's gate and unpauses the
 * controller. ON_STOP sets the controller's paused flag t. ON_DESTROY calls controller.x(). Gate
 * and controller state change only under their own locks, and the controller's continuation is
 * resumed after its lock is released.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.ArrayList;

public final class ComponentLifecycleObserver implements te1 {
   public final CoroutineScope scope;
   public final ha frameClock;
   public final o82 controller;
   public final Ref.ObjectRef holder;

   public ComponentLifecycleObserver(CoroutineScope scope, ha frameClock, o82 controller, Ref.ObjectRef holder) {
      this.scope = scope;
      this.frameClock = frameClock;
      this.controller = controller;
      this.holder = holder;
   }

   @Override
   public final void i(ve1 source, me1 event) {
      CancellableContinuation continuation = null;
      switch (event) {
         case ON_CREATE:
            {
               // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension,
               // before launch returns.
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new z7(holder, this.controller, source, this, null, 15));
               return;
            }
         case ON_START:
            {
               // Opens the gate and resumes everything waiting on it, then resumes the controller if it was paused.
               ha frameClock = this.frameClock;
               if (frameClock != null) {
                  jf gate = (jf) frameClock.l;
                  // The inner synchronized block takes the same monitor again, which Java allows
                  // because monitors are reentrant.
                  synchronized (gate.k) {
                     boolean open;
                     synchronized (gate.k) {
                        open = gate.j;
                     }
                     // Only a closed gate does any work, so a repeated ON_START resumes nothing.
                     if (!open) {
                        // The two lists are swapped, so gate.l points at the empty spare while the
                        // old waiting list is drained. After clearing, the old list becomes the
                        // spare.
                        ArrayList waiting = (ArrayList) gate.l;
                        gate.l = (ArrayList) gate.m;
                        gate.m = waiting;
                        gate.j = true;
                        int size = waiting.size();
                        for (int i = 0; i < size; i++) {
                           ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                        }
                        waiting.clear();
                     }
                  }
               }
               o82 controller = this.controller;
               synchronized (controller.c) {
                  // Only a paused controller is resumed. When t is already false, continuation
                  // stays null and nothing is resumed.
                  if (controller.t) {
                     controller.t = false;
                     continuation = controller.y();
                  }
               }
               // The continuation is resumed outside the controller lock, so code it runs can take
               // that lock again.
               if (continuation != null) {
                  Unit unit = Unit.INSTANCE;
                  continuation.resumeWith(unit);
               }
               break;
            }
         case ON_STOP:
            {
               o82 controller = this.controller;
               synchronized (controller.c) {
                  // Setting t is all ON_STOP does. The next ON_START clears it again.
                  controller.t = true;
               }
               return;
            }
         case ON_DESTROY:
            this.controller.x();
            return;
         case ON_PAUSE:
         case ON_RESUME:
         case ON_ANY:
            break;
         default:
            // Any event value not listed above throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
