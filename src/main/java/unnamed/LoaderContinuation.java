/*
 * Resumption frame for AuthClient.sendEmailLink: invokeSuspend stores the result, sets the sign
 * bit of label, and calls sendEmailLink again passing itself, so that call resumes from this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
   public int label;

   public final AuthClient owner;

   public Object result;

   public LoaderContinuation(AuthClient owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendEmailLink(null, null, null, null, false, this);
   }
}
