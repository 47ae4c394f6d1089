package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetModeAction implements Function0<Object> {
    // 0 switches the tool to Bars, any other value switches it to Crop
    public final int mode;
    public final JoinViewModel owner;

    public ResetModeAction(JoinViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        JoinViewModel owner = this.owner;
        if (i == 0) {
            // 1. Reset toolMode to Bars
            MutableStateFlow accumulator = owner.state;
            Object current;
            JoinSettings nextValue;
            // Compare-and-set retry loop. If another writer changes the state between the read and
            // the set, compareAndSet fails and the copy is rebuilt from the fresh value, so no concurrent
            // update is lost.
            do {
                current = accumulator.getValue();
                JoinSettings sink = (JoinSettings) current;
                // Copy state, setting the fit to FrameFit.Bars
                nextValue = JoinSettings.copy(sink, null, null, null, FrameFit.Bars, 7);
            } while (!accumulator.compareAndSet(current, nextValue));
        } else {
            // 2. Switch toolMode to Crop
            MutableStateFlow accumulator = owner.state;
            Object current;
            JoinSettings nextValue;
            do {
                current = accumulator.getValue();
                JoinSettings sink = (JoinSettings) current;
                // Copy state, setting the fit to FrameFit.Crop
                nextValue = JoinSettings.copy(sink, null, null, null, FrameFit.Crop, 7);
            } while (!accumulator.compareAndSet(current, nextValue));
        }
        // Always returns the unit value, whichever branch ran.
        return unit;
    }
}
