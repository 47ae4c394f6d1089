/*
 * Holds the arguments of one ClipEditorPanels.sliderThumb call so its recompose scope can run it
 * again; invoke takes the composer that Compose passes in and replays the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ClipEditorPanels.sliderThumb with the same arguments. */
public final class SliderThumbRestart implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function0 onDragEnd;
    public final Function1 onDrag;
    /**
     * The caller's changed bitmask, kept as it was when the first call began.
     */
    public final int changed;

    public SliderThumbRestart(Modifier modifier, long color, Function0 onDragEnd, Function1 onDrag, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags forces sliderThumb to run its body again rather
        // than skip it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ClipEditorPanels.sliderThumb(modifier, color, onDragEnd, onDrag, composer, flags);
        return Unit.INSTANCE;
    }
}
