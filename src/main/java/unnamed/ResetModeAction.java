package unnamed;

public final class ResetModeAction implements zt0 {
    // 0 switches the tool to Bars, any other value switches it to Crop
    public final int mode;
    public final Dispatcher owner;

    public ResetModeAction(Dispatcher owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // invoke()
    public final Object a() {
        int i = this.mode;
        t53 unit = t53.a;
        Dispatcher owner = this.owner;
        if (i == 0) {
            // 1. Reset toolMode to Bars
            ar2 accumulator = owner.uiState;
            Object current;
            Sink nextValue;
            // Compare-and-set retry loop. If another writer changes the state between the read and
            // the set, h fails and the copy is rebuilt from the fresh value, so no concurrent
            // update is lost.
            do {
                current = accumulator.getValue();
                Sink sink = (Sink) current;
                // Copy state, setting the tool to ToolMode.Bars
                nextValue = Sink.copy(sink, null, null, null, ToolMode.Bars, 7);
            } while (!accumulator.h(current, nextValue));
        } else {
            // 2. Switch toolMode to Crop
            ar2 accumulator = owner.uiState;
            Object current;
            Sink nextValue;
            do {
                current = accumulator.getValue();
                Sink sink = (Sink) current;
                // Copy state, setting the tool to ToolMode.Crop
                nextValue = Sink.copy(sink, null, null, null, ToolMode.Crop, 7);
            } while (!accumulator.h(current, nextValue));
        }
        // Always returns the unit value, whichever branch ran.
        return unit;
    }
}
