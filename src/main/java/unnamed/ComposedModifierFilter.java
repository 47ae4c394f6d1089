package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The two cases of ShapeMapper that copy Compose UI internals (the ComposedModifier test of
 * materializeModifier and a node narrowing), moved out of it: ComposedModifier is package-private
 * and the node classes exist nowhere, so this class can't compile. Nothing in the tree calls them.
 */
public final class ComposedModifierFilter implements Function1 {
    public final int kind;

    public ComposedModifierFilter(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 3:
                // True for every element except a ComposedModifier (Modifier.all in materializeModifier).
                return Boolean.valueOf(!((Modifier.Element) obj instanceof MarkerValue));
            default:
                // Narrows to NodeImpl; any other node, and null, yields null.
                NodeBase node = (NodeBase) obj;
                if (node instanceof NodeImpl) {
                    return (NodeImpl) node;
                }
                return null;
        }
    }
}
