/*
 * Continuation that keeps SuspendOwner.perform's state, result and step label between suspensions,
 * and re-enters perform with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public SuspendState state;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public SuspendContinuation(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells perform that this call resumes this continuation rather than starting a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, this);
   }
}
