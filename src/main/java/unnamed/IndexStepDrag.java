package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * TimelineLambda's kind 2 (steps an index by whole multiples of scale while dragging vertically),
 * moved out of TimelineLambda with its constructor: its History.push and SeekAction exist nowhere.
 */
public final class IndexStepDrag implements Function2 {
    public final int kind;
    public final float scale;
    public final Object scope;
    public final Object state;
    public final Object viewModel;
    public final Object callback;

    public IndexStepDrag(final float scale, final History history, final MutableFloatState offset, final MutableIntState index, final MutableState items) {
        this.kind = 2;
        this.scale = scale;
        this.scope = history;
        this.state = offset;
        this.viewModel = index;
        this.callback = items;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (this.kind) {
            default: {
                final History history = (History) this.scope;
                final MutableFloatState offset = (MutableFloatState) this.state;
                final MutableIntState index = (MutableIntState) this.viewModel;
                final MutableState items = (MutableState) this.callback;
                final PointerInputChange change = (PointerInputChange) first;
                final Offset packed2 = (Offset) second;
                change.consume();
                // The lower 32 bits of the packed offset hold the vertical delta.
                offset.setFloatValue(offset.getFloatValue() + Float.intBitsToFloat((int) (packed2.getPackedValue() & 0xFFFFFFFFL)));
                // The int cast truncates toward zero, so a step needs a full scale of offset in
                // either direction. For example, scale 40 and offset 95 give 2 steps, and -30
                // gives 0.
                final int steps = (int) (offset.getFloatValue() / this.scale);
                if (steps != 0 && !((List) items.getValue()).isEmpty()) {
                    // An empty items list is skipped, since the upper bound passed to clamp would be -1.
                    final int target = RangesKt.coerceIn(index.getIntValue() + steps, 0, ((List) items.getValue()).size() - 1);
                    // At either end the clamped target can equal the current index. Then nothing
                    // is recorded and only the excess offset is dropped below.
                    if (target != index.getIntValue()) {
                        history.push(new SeekAction(target, index, 2));
                        // Only the distance actually moved is taken off, so the remainder carries
                        // over. For example, index 3, offset 95 and scale 40 with a clamped target
                        // of 4 leave 55. This must run before index.setIntValue(target), because it reads
                        // the old index.
                        offset.setFloatValue(offset.getFloatValue() - (target - index.getIntValue()) * this.scale);
                        index.setIntValue(target);
                    }
                    // Whole steps beyond either end are dropped, keeping only the fraction of a step.
                    offset.setFloatValue(offset.getFloatValue() % this.scale);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
