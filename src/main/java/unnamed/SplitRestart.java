/*
 * Compose calls invoke when a split composable must run again; it calls SplitProgress or
 * SplitPanel with the arguments stored here. Fields are shared between the two uses: first holds
 * the view model or the state, and third holds onSplit or onSelect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the split composables in ComposeHelpers: kinds 0 and 1 SplitPanel (view
 * model, showPreview, onBack, onSplit), 2 SplitProgress (state, colour, selected index, onSelect).
 */
public final class SplitRestart implements Function2 {
    public final Object first;
    public final boolean flag;
    public final long color;
    public final int index;
    /**
     * Holds onBack for kinds 0 and 1; always null for kind 2.
     */
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    /**
     * Kinds 0 and 1 both lead to SplitPanel, and invoke does not tell them apart.
     */
    public SplitRestart(SplitViewModel state, boolean showPreview, Function0 onBack, Function1 onSplit, int changed, int kind) {
        this.first = state;
        this.flag = showPreview;
        this.color = 0L;
        this.index = 0;
        this.second = onBack;
        this.third = onSplit;
        this.changed = changed;
        this.kind = kind;
    }

    public SplitRestart(SplitViewState state, long color, int index, Function1 action, int changed) {
        this.first = state;
        this.flag = false;
        this.color = color;
        this.index = index;
        this.second = null;
        this.third = action;
        this.changed = changed;
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is the force flag that shouldExecute reads, so setting it makes the restarted call
        // run instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            ComposeHelpers.SplitProgress((SplitViewState) this.first, this.color, this.index, (Function1) this.third, composer,
                    changedFlags);
        } else {
            ComposeHelpers.SplitPanel((SplitViewModel) this.first, this.flag, (Function0) this.second, (Function1) this.third,
                    composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
