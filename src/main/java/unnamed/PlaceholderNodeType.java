/*
 * A stateless modifier element shared through INSTANCE; it creates a PlaceholderNode and has
 * nothing to copy into an existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class PlaceholderNodeType extends ModifierNodeElement {
    public static final PlaceholderNodeType INSTANCE = new PlaceholderNodeType();

    public final Modifier.Node createNode() {
        return new PlaceholderNode();
    }

    public final boolean equals(Object o) {
        return o == this;
    }

    public final void updateNode(Modifier.Node node) {
        PlaceholderNode placeholder = (PlaceholderNode) node;
    }

    /**
     * A fixed hash fits equals, which holds only for the same instance.
     */
    public final int hashCode() {
        return -659549572;
    }

    public PlaceholderNodeType() {
    }
}
