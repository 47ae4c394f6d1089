package unnamed;

/**
 * Creates UnitNode instances during composition.
 *
 * <p>This ModifierNodeElement is responsible for:
 * <br>• Factory method for creating new UnitNode instances
 * <br>• Providing the identity equality implementation
 * <br>• Serving as a no-op update method (no properties to update)
 *
 * @see UnitNode For the actual implementation of the modifier node
 */
public final class UnitNodeElement extends ModifierNodeElement {
    /**
     * Singleton instance.
     */
    public static final UnitNodeElement INSTANCE = new UnitNodeElement();

    /**
     * Creates and returns a new UnitNode instance.
     *
     * @return A new UnitNode instance initialized with default values
     */
    @Override
    public final ModifierNode createNode() {
        // Every call yields a fresh node; no node is shared between uses of this element.
        return new UnitNode(0, null, 15);
    }

    /**
     * No-op update method as this node has no properties to update.
     */
    @Override
    public final void update(ModifierNode node) {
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
