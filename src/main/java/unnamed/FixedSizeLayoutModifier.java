package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Measures the child with the incoming constraints and takes exactly the child's size. Placement
 * is delegated to a SwitchingFunction with tag 27.
 */
public final class FixedSizeLayoutModifier extends ModifierNode implements LayoutNodeModifier {
    public Function1 measureCallback;
    public boolean isClipped;

    @Override
    public final boolean canScrollForward() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, IntrinsicMeasurable measurable, long constraints) {
        // Constraints pass through unchanged, so the child cannot be sized larger than the parent
        // allows.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LibraryCallbacks placementBlock = new LibraryCallbacks(27, this, placeable);
        return measure.layout(width, height, Alignment2.NONE, placementBlock);
    }
}
