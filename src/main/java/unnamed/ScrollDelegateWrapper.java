/*
 * Wraps a ScrollableState so that scrolling and the in-progress flag go to the delegate, while the
 * can-scroll answers come from a TextFieldScrollerPosition.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollDelegateWrapper implements ScrollableState {
   public final ScrollableState delegate;
   public final State backwardState;
   public final State forwardState;

   public ScrollDelegateWrapper(ScrollableState delegate, TextFieldScrollerPosition indexState) {
      this.delegate = delegate;
      // Derived states recompute only when the position they read changes.
      this.backwardState = SnapshotStateKt.derivedStateOf(() -> indexState.getOffset() > 0f);
      // Forward scrolling stops at the maximum; for example, offset 120 with maximum 120 gives
      // false.
      this.forwardState = SnapshotStateKt.derivedStateOf(() -> indexState.getOffset() < indexState.getMaximum());
   }

   @Override
   public final boolean getCanScrollForward() {
      // Unboxes the Boolean computed by the derived state; the value is only read here and never
      // written.
      return (Boolean)this.forwardState.getValue();
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   @Override
   public final boolean getCanScrollBackward() {
      return (Boolean)this.backwardState.getValue();
   }

   @Override
   public final Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
      return this.delegate.scroll(priority, block, continuation);
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }
}
