/*
 * Modifier element held as one shared instance. create makes a new SingletonNode, update leaves
 * the node untouched, and equality is by identity with a fixed hash.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class SingletonNodeElement extends ModifierNodeElement {
    public static final SingletonNodeElement INSTANCE = new SingletonNodeElement();

    public SingletonNodeElement() {
    }

    @Override
    public final Modifier.Node create() {
        return new SingletonNode();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    @Override
    public final void update(Modifier.Node node) {
        SingletonNode singletonNode = (SingletonNode) node;
    }
}
