package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnSizeChangedNode;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

/**
 * Equality and hash rely on the identity of the callback. A new lambda instance therefore counts
 * as a change and leads to update.
 */
final class StateSpec extends ModifierNodeElement {
    public final Function1 source;

    @Override
    public final Modifier.Node create() {
        // The constructor and update reset previousSize to the same unset size, so a node given a
        // new callback starts like a fresh one.
        OnSizeChangedNode node = new OnSizeChangedNode(this.source);
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateSpec)) {
            return false;
        }
        Function1 other = ((StateSpec) object).source;
        return this.source == other;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        OnSizeChangedNode node = (OnSizeChangedNode) modifierNode;
        node.update(this.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    public StateSpec(Function1 callback) {
        this.source = callback;
    }
}
