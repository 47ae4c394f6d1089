package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ActionTask2 tags 0 and 13, split off because the types they cast to exist nowhere; the tags
 * are kept.
 */
public final class UnplacedTask2Actions implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                EffectState effectState = (EffectState) this.second;
                Counter counter = (Counter) this.third;
                errorHandler.handle();
                AtomicInteger atomicInteger = (AtomicInteger) effectState.counter;
                int i = counter.id;
                int i2;
                // Atomically decrement, but only while bits 27..30 still hold this counter's id
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, (((i2 >>> 27) & 15) == i ? i2 - 1 : i2)));
                return Unit.INSTANCE;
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
