/*
 * An OwnerScope that stays valid while its node is attached. The node must also be a
 * Modifier.Node, or the check throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.OwnerScope;

public final class ModifierAdapter implements OwnerScope {
    public final ObserverModifierNode node;

    public ModifierAdapter(ObserverModifierNode node) {
        this.node = node;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return ((Modifier.Node) node).isAttached();
    }
}
