package unnamed;

/**
 * Scroll and delta calls go to the delegate, while the two can-scroll answers come from derived
 * states over the list position.
 */
public final class ScrollDelegateWrapper implements ScrollController {
   public final ScrollController delegate;
   public final DerivedValue backwardState;
   public final DerivedValue forwardState;

   public ScrollDelegateWrapper(ScrollController delegate, LazyScrollPosition indexState) {
      this.delegate = delegate;
      // Derived states recompute only when the position they read changes; check 0 is backward and
      // 1 is forward.
      this.backwardState = DerivedStates.derivedOf(new ScrollCheck(indexState, 0));
      this.forwardState = DerivedStates.derivedOf(new ScrollCheck(indexState, 1));
   }

   @Override
   public final boolean canScrollForward() {
      // Answers from the derived state, not from the delegate.
      return (Boolean)this.forwardState.getValue();
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   @Override
   public final boolean canScrollBackward() {
      return (Boolean)this.backwardState.getValue();
   }

   @Override
   public final Object scroll(MutationPriority priority, BinaryFunction block, SuspendContinuation continuation) {
      return this.delegate.scroll(priority, block, continuation);
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }
}
