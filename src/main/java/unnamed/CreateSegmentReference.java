/*
 * Kotlin function reference to qi2.createSegment, exposed as one shared Function2 that builds a
 * new ri2 segment from a long id and the previous segment.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReferenceImpl implements Function2 {
   /**
    * Kotlin compares function references by owner, name and signature, so these arguments identify
    * the target function.
    */
   public static final CreateSegmentReference createSegmentFunction = new CreateSegmentReference(2, qi2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id arrives boxed and is unboxed through Number, so any Number subtype is accepted.
      long longValue = ((Number) id).longValue();
      ri2 previousSegment = (ri2) previous;
      int ignored = qi2.a;
      return new ri2(longValue, previousSegment, 0);
   }

   public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
