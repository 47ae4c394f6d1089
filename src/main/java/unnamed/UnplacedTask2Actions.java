package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * ActionTask2's tag 13, split off: its LineBuilder.build, which lays out the lines it continues
 * with the loaded segments, exists nowhere, and nothing tells how it builds them; the tag is kept.
 */
public final class UnplacedTask2Actions implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 13:
                LineItem item = (LineItem) this.first;
                LineLayout layout = (LineLayout) this.second;
                SegmentSource source = (SegmentSource) this.third;
                if (item != null) {
                    // Scrolling must come before LineBuilder.build, which reads layout.offset.
                    layout.scrollTo(layout.positionOf(item) - layout.offset);
                }
                List lines = LineBuilder.build(layout, null, layout.offset, null);
                Segment last = (Segment) CollectionsKt.lastOrNull(lines);
                // An empty line list gives a null group, and the loaded segments are then appended
                // unchanged.
                Integer group = last != null ? last.group : null;
                List more = source.segmentsFor(group);
                if (group != null && !more.isEmpty()) {
                    // The first loaded segment continues the group of the last visible one
                    int firstStart = ((Segment) CollectionsKt.first(more)).start;
                    more = CollectionsKt.plus(ComposeHelpers.singletonListOf(new Segment(firstStart, null, group)), CollectionsKt.drop(more, 1));
                }
                return new SegmentPage(CollectionsKt.plus(lines, more), source.hasMore());
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * General form. The tag picks the branch in run, and the three values must match that branch's
     * casts.
     */
    public UnplacedTask2Actions(Object a, Object b, Object c, int tag) {
        this.tag = tag;
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
