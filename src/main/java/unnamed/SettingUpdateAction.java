/*
 * Applies one preset change, chosen by kind, to the BitrateSettings held in the view model's state
 * flow, then asks the view model to recompute its estimate. Every branch uses the same lock-free
 * loop: read the current value, build an altered copy, and retry until compareAndSet installs it
 * against the value that was read. Only the arguments handed to BitrateSettings.copy differ
 * between branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingUpdateAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and any other value,
     * negative ones included, takes the default case.
     */
    public final int kind;
    public final CutlineViewModel owner;

    public SettingUpdateAction(CutlineViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CutlineViewModel cutlineViewModel = this.owner;
        switch (i) {
            // Case 0 passes no SizingMode and a final int that differs from every other case.
            case 0:
                Object p;
                // If another writer replaces the value between getValue and compareAndSet, the
                // comparison fails. The copy is then rebuilt from the newer value, so that
                // writer's change is not overwritten.
                do {
                    // The flow's value must be a BitrateSettings, or the cast inside the loop
                    // throws.
                    p = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(p, BitrateSettings.copy(
                        (BitrateSettings) p,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16381)));
                // refreshEstimate runs only after the loop has installed the new settings.
                cutlineViewModel.refreshEstimate();
                return unit;
            // Cases 1, 2 and 3 differ only in the SizingMode passed (Size, Quality or Bitrate) and
            // share the same final int.
            case 1:
                Object q;
                do {
                    q = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(q, BitrateSettings.copy(
                        (BitrateSettings) q,
                        null,
                        SizingMode.Size,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16379)));
                cutlineViewModel.refreshEstimate();
                return unit;
            case 2:
                Object r;
                do {
                    r = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(r, BitrateSettings.copy(
                        (BitrateSettings) r,
                        null,
                        SizingMode.Quality,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16379)));
                cutlineViewModel.refreshEstimate();
                return unit;
            case 3:
                Object s;
                do {
                    s = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(s, BitrateSettings.copy(
                        (BitrateSettings) s,
                        null,
                        SizingMode.Bitrate,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16379)));
                cutlineViewModel.refreshEstimate();
                return unit;
            // Case 4 and the default pass the same final int. They differ only in the boolean
            // sixth argument, which is false here and true in the default.
            case 4:
                Object t;
                do {
                    t = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(t, BitrateSettings.copy(
                        (BitrateSettings) t,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16319)));
                cutlineViewModel.refreshEstimate();
                return unit;
            default:
                Object u;
                do {
                    u = cutlineViewModel.stateFlow.getValue();
                } while (!cutlineViewModel.stateFlow.compareAndSet(u, BitrateSettings.copy(
                        (BitrateSettings) u,
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        true,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        16319)));
                cutlineViewModel.refreshEstimate();
                return unit;
        }
    }
}
