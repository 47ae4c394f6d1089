/*
 * A modifier node that holds a mutable LazyLayoutPrefetchState and identifies itself to node
 * traversal with a fixed string key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class TraversablePrefetchStateNode extends Modifier.Node implements TraversableNode {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        // Every instance returns the same key, so a traversal by this key matches all nodes of
        // this kind.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
