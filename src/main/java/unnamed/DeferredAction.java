/*
 * Function2 that Compose calls with a Composer and an Integer flags argument. It renders
 * ClipEditorPanels.ScaleSection with the box scope, editor state, view model and minimum rate
 * captured at construction. The only constructor sets actionKind to 0, and the switch has just a
 * default branch, so every call takes that path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.BoxScope;

public final class DeferredAction implements Function2 {
    public final Object actionState;
    public final int actionKind;
    public final Object playerPtr;
    public final Object renderView;
    public final float minRate;
    public final int effectRate;

    public DeferredAction(BoxScope playerPtr, EditorState actionState, CombineViewModel renderView, float minRate, int effectRate) {
        this.actionKind = 0;
        this.actionState = actionState;
        this.playerPtr = playerPtr;
        this.renderView = renderView;
        this.minRate = minRate;
        this.effectRate = effectRate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int actionKind = this.actionKind;
        Unit r0 = Unit.INSTANCE;
        Object renderView = this.renderView;
        Object playerPtr = this.playerPtr;
        int effectRate = this.effectRate;
        Object actionState = this.actionState;
        switch (actionKind) {
            default: {
                EditorState duration = (EditorState) actionState;
                BoxScope scrubTarget = (BoxScope) playerPtr;
                CombineViewModel units = (CombineViewModel) renderView;
                Composer updatedEditors = (Composer) p1;
                ((Integer) p2).intValue();
                // effectRate is the changed-flags word passed to the enclosing composable. OR-ing
                // in 1 sets the lowest, forcing bit, and updateChangedFlags turns the result into
                // the flags for this re-run.
                ClipEditorPanels.ScaleSection(scrubTarget, duration, units, minRate, updatedEditors, RecomposeScopeImplKt.updateChangedFlags(effectRate | 1));
                return r0;
            }
        }
    }
}
