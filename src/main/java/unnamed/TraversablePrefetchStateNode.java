package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements TraversableNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraversalKey() {
        // This constant is shared by every instance, so traversal matches all nodes of this type.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
