/*
 * Builds a FactoryNode and binds it to the lifecycle the factory returns for the key. create
 * attaches a new node. update moves an existing node from its old lifecycle to the current one.
 * equals and hashCode both use the key, which may be null, together with the factory.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class FactoryElement extends ModifierNodeElement {
    public final ElementFactory factory;
    public final EventBus key;

    public FactoryElement(EventBus key, ElementFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Modifier.Node create() {
        Lifecycle lifecycle = this.factory.lifecycleFor(this.key);
        FactoryNode node = new FactoryNode();
        node.lifecycle = lifecycle;
        node.attachLifecycle(lifecycle);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FactoryElement) {
                FactoryElement element = (FactoryElement) other;
                if (ComposeHelpers.areObjectsEqual(this.key, element.key) && this.factory.equals(element.factory)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        FactoryNode node = (FactoryNode) modifierNode;
        Lifecycle lifecycle = this.factory.lifecycleFor(this.key);
        // The detach must come before the reassignment, because node.lifecycle still holds the old
        // lifecycle at this point. Without it, the node would stay attached to two lifecycles.
        node.detachLifecycle(node.lifecycle);
        node.lifecycle = lifecycle;
        node.attachLifecycle(lifecycle);
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0, which keeps the hash in step with equals, since equals also
        // accepts null keys.
        return (this.key == null ? 0 : this.key.hashCode()) * 31 + this.factory.hashCode();
    }
}
