package unnamed;

/**
 * Equality and hash depend only on prefetchState, so two elements holding the same state compare
 * equal and hash alike.
 */
final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {

    @Override
    public final ModifierNode create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        // A new node starts with the element's state, so it matches what update would assign.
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
        if (!ComposeHelpers.objectsEqual(this.prefetchState, traversablePrefetchStateModifierElement.prefetchState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        TraversablePrefetchStateNode traversablePrefetchStateNode = (TraversablePrefetchStateNode) node;
        // An existing node is kept and only its state is replaced, rather than a new node being
        // created.
        traversablePrefetchStateNode.prefetchState = this.prefetchState;
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
