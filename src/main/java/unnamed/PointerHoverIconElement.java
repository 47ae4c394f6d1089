package unnamed;

/**
 * Always uses the shared POINTER_ICON, with overrideDescendants fixed at false.
 */
public final class PointerHoverIconElement extends ModifierNodeElement {
    @Override
    public final ModifierNode create() {
        PointerIcon pointerIcon = EglGlUtils.POINTER_ICON;
        return new PointerHoverIconNode(pointerIcon, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PointerHoverIconElement) {
            // Both sides read the same static icon, so any two instances compare equal.
            PointerIcon icon = EglGlUtils.POINTER_ICON;
            PointerIcon otherIcon = EglGlUtils.POINTER_ICON;
            if (icon.equals(otherIcon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PointerIcon icon = EglGlUtils.POINTER_ICON;
        int result = icon.hashCode();
        // Example: the icon hash times 31, plus 1237, which is Boolean.hashCode(false).
        result *= 31;
        boolean override = false;
        result += Boolean.hashCode(override);
        return result;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + EglGlUtils.POINTER_ICON + ", overrideDescendants=false)";
    }

    @Override
    public final void update(ModifierNode node) {
        HoverIconNode hoverIconNode = (PointerHoverIconNode) node;
        PointerIcon icon = EglGlUtils.POINTER_ICON;
        // The node is invalidated only when the icon really changes and the node overrides its
        // descendants.
        if (!ComposeHelpers.objectsEqual(hoverIconNode.icon, icon)) {
            hoverIconNode.icon = icon;
            if (hoverIconNode.overrideDescendants) {
                hoverIconNode.invalidateIcon();
            }
        }
    }
}
