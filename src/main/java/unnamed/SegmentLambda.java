package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on a planned part in the Split screen's progress card (built with kind 6): the tapped
 * part's index becomes the selected one, which the card draws in the split colour.
 */
public final class SegmentLambda implements Function1 {
    public final int kind;
    public final MutableIntState selected;

    public SegmentLambda(int kind, MutableIntState selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        this.selected.setIntValue(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
