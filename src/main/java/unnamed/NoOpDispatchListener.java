package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A Modifier.Node that satisfies SemanticsModifierNode where a listener is required but handles no events.
 */
public final class NoOpDispatchListener extends Modifier.Node implements SemanticsModifierNode {
   // Deliberately ignores every event.
   @Override
   public final void applySemantics(SemanticsPropertyReceiver event) {
   }
}
