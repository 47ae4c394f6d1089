/*
 * Modifier element that attaches a TraversablePrefetchStateNode bound to a
 * LazyLayoutPrefetchState. create builds a node with the element's state, and update rebinds an
 * existing node to the new state. Equality and hashing depend only on the prefetch state, so
 * Compose treats two elements with equal states as the same and needs no update.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {

    @Override
    public final Modifier.Node create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement traversablePrefetchStateModifierElement = (TraversablePrefetchStateModifierElement) obj;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.prefetchState, traversablePrefetchStateModifierElement.prefetchState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final void update(Modifier.Node node) {
        // Compose passes back the node this element type created, so the cast holds.
        TraversablePrefetchStateNode traversablePrefetchStateNode = (TraversablePrefetchStateNode) node;
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    public final LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
