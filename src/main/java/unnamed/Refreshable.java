package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Extends DelegatableNode with one no-argument refresh method.
 */
public interface Refreshable extends DelegatableNode {
    void refresh();
}
