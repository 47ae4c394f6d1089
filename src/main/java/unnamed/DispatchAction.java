package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The buttons of a Merge clip row: kind 0 moves the clip at index one place up, 1 one place down,
 * 2 removes it. The join plan is redone afterwards, since clip 1 sets the reference size.
 */
public final class DispatchAction implements Function0 {
    public final JoinViewModel model;
    public final int index;
    public final int kind;

    public DispatchAction(JoinViewModel model, int index, int kind) {
        this.model = model;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow state = this.model.state;
        int index = this.index;
        Object oldValue;
        Object newValue;
        do {
            oldValue = state.getValue();
            JoinSettings current = (JoinSettings) oldValue;
            List<ClipSegment> clips = new ArrayList<>(current.clips);
            // A position the list no longer has (the row was stale) leaves the order as it is.
            if (index < 0 || index >= clips.size()) {
                return Unit.INSTANCE;
            }
            switch (this.kind) {
                case 0:
                    if (index == 0) {
                        return Unit.INSTANCE;
                    }
                    Collections.swap(clips, index, index - 1);
                    break;
                case 1:
                    if (index == clips.size() - 1) {
                        return Unit.INSTANCE;
                    }
                    Collections.swap(clips, index, index + 1);
                    break;
                default:
                    clips.remove(index);
                    break;
            }
            // Keeps mediaInfo, config and options (bits 1 to 3); only the clip order changes.
            newValue = JoinSettings.copy(current, clips, null, null, null, 14);
        } while (!state.compareAndSet(oldValue, newValue));
        this.model.replan();
        return Unit.INSTANCE;
    }
}
