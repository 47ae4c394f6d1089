/*
 * A zero-argument action whose kind decides how the target is used. Kind 0 casts it to
 * CombineViewModel and applies the amount to the captured Clip's filter preset. Other kinds cast
 * it to CutlineViewModel, write the Integer bitrate and amount with Quality sizing, then refresh
 * the estimate. A kind that does not match the target type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueUpdateAction implements Function0<Unit> {
    public final int kind;
    public final ViewModel $target;
    public final Object $task$inlined;
    public final float $amount;

    public ValueUpdateAction(ViewModel viewModelBase, Object t, float f, int kind) {
        this.kind = kind;
        this.$target = viewModelBase;
        this.$task$inlined = t;
        this.$amount = f;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object t = this.$task$inlined;
        ViewModel viewModelBase = this.$target;
        switch (this.kind) {
            case 0:
                ((CombineViewModel) viewModelBase).setClipPreset(((Clip) t).filter, this.$amount);
                break;
            default:
                CutlineViewModel cutlineViewModel = (CutlineViewModel) viewModelBase;
                Integer bitrate = (Integer) t;
                MutableStateFlow accumulator = cutlineViewModel.stateFlow;
                Object value;
                BitrateSettings bitrateSettings;
                // If another writer updates the flow first, the copy is retried on the new value,
                // so refreshEstimate runs only after this write succeeds.
                do {
                    value = accumulator.getValue();
                    bitrateSettings = (BitrateSettings) value;
                } while (!accumulator.compareAndSet(value, BitrateSettings.copy(bitrateSettings, bitrate, SizingMode.Quality, this.$amount, null, null, false, null, null, null, false, null, null, 16369)));
                cutlineViewModel.refreshEstimate();
                break;
        }
        return unit;
    }
}
