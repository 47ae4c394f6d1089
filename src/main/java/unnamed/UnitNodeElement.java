package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Creates FocusTargetNode instances during composition.
 *
 * <p>This ModifierNodeElement is responsible for:
 * <br>• Factory method for creating new FocusTargetNode instances
 * <br>• Providing the identity equality implementation
 * <br>• Serving as a no-op update method (no properties to update)
 *
 * @see FocusTargetNode For the actual implementation of the modifier node
 */
public final class UnitNodeElement extends ModifierNodeElement {
    /**
     * Singleton instance.
     */
    public static final UnitNodeElement INSTANCE = new UnitNodeElement();

    /**
     * Creates and returns a new FocusTargetNode instance.
     *
     * @return A new FocusTargetNode instance initialized with default values
     */
    @Override
    public final Modifier.Node create() {
        // Every call yields a fresh node; no node is shared between uses of this element.
        return UiBridge.focusTargetNode();
    }

    /**
     * No-op update method as this node has no properties to update.
     */
    @Override
    public final void update(Modifier.Node node) {
    }

    /**
     * Compares elements by identity, since there is only one instance of this element.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    /**
     * Returns a constant hash code.
     */
    @Override
    public final int hashCode() {
        // A constant is consistent with the identity equals: equal elements always share this
        // hash.
        return 1739042953;
    }
}
