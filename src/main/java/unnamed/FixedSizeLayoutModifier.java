/*
 * Layout modifier node that measures its child with the incoming constraints and reports exactly
 * the child's width and height as its own size. It then places the child through a
 * LibraryCallbacks block that holds this node and the placeable; canScrollForward always answers
 * false.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class FixedSizeLayoutModifier extends Modifier.Node implements LayoutNodeModifier {
    public Function1 measureCallback;
    public boolean isClipped;

    @Override
    public final boolean canScrollForward() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        Placeable placeable = InlineValues.measure(measurable, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        LibraryCallbacks placementBlock = new LibraryCallbacks(27, this, placeable);
        return measure.layout(width, height, Alignment2.NONE, placementBlock);
    }
}
