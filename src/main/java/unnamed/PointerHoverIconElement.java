/*
 * Modifier element that gives a layout node the text pointer icon on hover without overriding the
 * icons of its descendants. Since icon and override flag are both constants, every instance equals
 * every other and they share one hash, which lets Compose keep the existing node across passes and
 * only update it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Always uses the text pointer icon, with overrideDescendants fixed at false.
 */
public final class PointerHoverIconElement extends ModifierNodeElement {
    @Override
    public final Modifier.Node create() {
        PointerIcon pointerIcon = PointerIcon.Companion.getText();
        return new PointerHoverIconModifierNode(pointerIcon, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both sides read the same constant icon, so any other instance of this class is equal.
        if (other instanceof PointerHoverIconElement) {
            PointerIcon icon = PointerIcon.Companion.getText();
            PointerIcon otherIcon = PointerIcon.Companion.getText();
            if (icon.equals(otherIcon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PointerIcon icon = PointerIcon.Companion.getText();
        int result = icon.hashCode();
        result *= 31;
        boolean override = false;
        // The hash is the icon's hash times 31 plus Boolean.hashCode(false), which is 1237.
        result += Boolean.hashCode(override);
        return result;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + PointerIcon.Companion.getText() + ", overrideDescendants=false)";
    }

    @Override
    public final void update(Modifier.Node node) {
        HoverIconModifierNode hoverIconNode = (PointerHoverIconModifierNode) node;
        PointerIcon icon = PointerIcon.Companion.getText();
        // The node is updated only when the icon really changes; setIcon shows the new icon at
        // once while the pointer is over the node.
        if (!Intrinsics.areEqual(hoverIconNode.getIcon(), icon)) {
            hoverIconNode.setIcon(icon);
        }
    }
}
