package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a video in ClipEditorPanels.drawCombineVideos (kind 0): the choice becomes what the
 * picker's toggle makes of the choice so far and the tapped ClipSegment.
 */
public final class ToggleSelection implements Function1 {
    public final Function2 toggle;
    public final MutableState selection;
    public final int kind;

    public ToggleSelection(Function2 toggle, MutableState selection, int kind) {
        this.toggle = toggle;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object clip) {
        selection.setValue(toggle.invoke(selection.getValue(), clip));
        return Unit.INSTANCE;
    }
}
