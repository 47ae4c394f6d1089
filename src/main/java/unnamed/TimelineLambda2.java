/*
 * One Function1 for three timeline jobs picked by mode: modes 0 and 1 look up a frame or a
 * thumbnail of a clip at the playhead's offset inside it, and mode 2 draws the node's content and
 * then a rectangle over it. The two constructors fill owner and target with different types, and
 * the second always sets mode 2.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineLambda2 implements Function1 {
    public final int mode;
    public final Object owner;
    public final Object target;
    public final long start;
    public final long end;

    public TimelineLambda2(Clip clip, CombineViewModel combineViewModel, long l2, long l3, int n2) {
        this.mode = n2;
        this.target = clip;
        this.owner = combineViewModel;
        this.start = l2;
        this.end = l3;
    }

    /**
     * Here target holds the Brush and owner the DrawStyle, where the first constructor stores a
     * clip and a view model.
     */
    public TimelineLambda2(Brush brush, long l2, long l3, DrawStyle style) {
        this.mode = 2;
        this.target = brush;
        this.start = l2;
        this.end = l3;
        this.owner = style;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Clip clip = (Clip) this.target;
                CombineViewModel combineViewModel = (CombineViewModel) this.owner;
                long l2 = this.start;
                long l3 = this.end;
                // The offset is playhead minus start, clamped to 0..end; e.g. playhead 5,000,000
                // with start 3,000,000 and end 1,500,000 gives 2,000,000, clamped to 1,500,000,
                // and a playhead before start gives 0.
                return ClipFrameCache.INSTANCE.frameAt(clip, RangesKt.coerceIn(combineViewModel.state.getValue().playhead - l2, 0L, l3), l3);
            }
            case 1: {
                Clip clip = (Clip) this.target;
                CombineViewModel combineViewModel = (CombineViewModel) this.owner;
                long l2 = this.start;
                long l3 = this.end;
                return ClipThumbnails.thumbnailAt(clip, RangesKt.coerceIn(combineViewModel.state.getValue().playhead - l2, 0L, l3), l3);
            }
            default: {
                Brush brush = (Brush) this.target;
                long l3 = this.start;
                long l4 = this.end;
                DrawStyle style = (DrawStyle) this.owner;
                ContentDrawScope drawer = (ContentDrawScope) object;
                // drawContent runs first so the rectangle is painted on top of the content.
                drawer.drawContent();
                DrawCalls.drawRect(drawer, brush, l3, l4, 0.0f, style, 104);
                return Unit.INSTANCE;
            }
        }
    }
}
