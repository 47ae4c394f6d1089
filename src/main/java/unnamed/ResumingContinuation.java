/*
 * Suspension frame for a suspend call on a CoroutineOwner. On resumption invokeSuspend stores the
 * result, sets the top bit of flags and calls owner.continueWith with this same frame, returning
 * what it returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
   public final CoroutineOwner owner;
   public Object result;
   public int flags;

   public ResumingContinuation(CoroutineOwner owner, Continuation uCont) {
      super(uCont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.continueWith(this);
   }
}
