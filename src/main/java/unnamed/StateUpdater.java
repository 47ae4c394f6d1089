package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Type 0 and every other type write value into different fields of the editor state.
 */
public final class StateUpdater implements Function0 {
    public final StateStore flow;
    public final String value;
    public final int type;

    public StateUpdater(StateStore flow, String value, int type) {
        this.type = type;
        this.flow = flow;
        this.value = value;
    }

    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        StateStore stateStore = this.flow;
        switch (type) {
            case 0: {
                Accumulator accumulator = stateStore.accumulator;
                Object read;
                EditorState editorState;
                // Compare-and-set loop: if another writer changed the state after the read, the
                // copy is rebuilt from the fresher state, so neither update is lost.
                do {
                    read = accumulator.getValue();
                    editorState = (EditorState) read;
                    editorState.getClass();
                } while (!accumulator.compareAndSet(read,
                        EditorState.copy(editorState, null, null, null, null, 0L, this.value, null, false, null, null, null, null, 16255)));
                // Publish runs only after the swap succeeded.
                stateStore.publish();
                return unit;
            }
            default: {
                Accumulator accumulator2 = stateStore.accumulator;
                Object read2;
                EditorState editorState2;
                do {
                    read2 = accumulator2.getValue();
                    editorState2 = (EditorState) read2;
                    editorState2.getClass();
                } while (!accumulator2.compareAndSet(read2,
                        EditorState.copy(editorState2, null, null, null, null, 0L, null, null, false, null, null, this.value, null, 12287)));
                stateStore.publish();
                return unit;
            }
        }
    }
}
