/*
 * Runs one of two ComposeHelpers composables again with the arguments captured at its previous
 * call, for when the runtime restarts that scope. The switch sends kind 2 to ExportPanel. Every
 * other value, not just 12, goes to ActionRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the panels in ComposeHelpers; kind picks the composable: 2 ExportPanel (view
 * model, onBack, onExport), 12 ActionRow (title, subtitle, onBack).
 */
public final class PanelRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public PanelRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the restarted
        // composable runs instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                ComposeHelpers.ExportPanel((CombineViewModel) this.first, (Function0) this.second, (Function1) this.third,
                        composer, changedFlags);
                break;
            default:
                ComposeHelpers.ActionRow((String) this.first, (String) this.second, (Function0) this.third, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
