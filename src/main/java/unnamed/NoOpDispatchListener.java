package unnamed;

/**
 * A no1 node that satisfies zh2 where a listener is required but handles no events.
 */
public final class NoOpDispatchListener extends no1 implements zh2 {
   // Deliberately ignores every event.
   @Override
   public final void n0(ki2 event) {
   }
}
