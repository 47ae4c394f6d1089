/*
 * A no-argument callback that writes its string into the view model's state flow and then calls
 * notifyChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Type 0 and every other type write value into different fields of the Split screen's state
 * (0 sizeText, any other error).
 */
public final class StateUpdater implements Function0 {
    public final SplitViewModel flow;
    public final String value;
    public final int type;

    public StateUpdater(SplitViewModel flow, String value, int type) {
        this.type = type;
        this.flow = flow;
        this.value = value;
    }

    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        SplitViewModel stateStore = this.flow;
        switch (type) {
            case 0: {
                MutableStateFlow accumulator = stateStore.state;
                Object read;
                SplitViewState editorState;
                // If another writer replaces the state between the read and the compareAndSet, the
                // copy is rebuilt from the newer state, so neither update is lost.
                do {
                    read = accumulator.getValue();
                    editorState = (SplitViewState) read;
                    // getClass throws on a null state before copy is called.
                    editorState.getClass();
                } while (!accumulator.compareAndSet(read,
                        SplitViewState.copy(editorState, null, null, null, null, 0L, this.value, null, false, null, null, null, null, 16255)));
                // notifyChanged runs only after the swap succeeded.
                stateStore.notifyChanged();
                return unit;
            }
            default: {
                // Runs the same retry loop as type 0, but the value goes into a different argument
                // of copy, with its own mask.
                MutableStateFlow accumulator2 = stateStore.state;
                Object read2;
                SplitViewState editorState2;
                do {
                    read2 = accumulator2.getValue();
                    editorState2 = (SplitViewState) read2;
                    editorState2.getClass();
                } while (!accumulator2.compareAndSet(read2,
                        SplitViewState.copy(editorState2, null, null, null, null, 0L, null, null, false, null, null, this.value, null, 12287)));
                stateStore.notifyChanged();
                return unit;
            }
        }
    }
}
