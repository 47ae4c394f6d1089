/*
 * Applies a selection tap: when selected is true it passes null, clearing the selection, and
 * otherwise the tracked item's id, so tapping an already selected item deselects it. Modes 0 to 3
 * hand that value to a view-model selection method, while any other mode writes it straight into
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type of tracker depends on mode: Clip, EffectSpan, ButtonSettings, TextOverlay, or
 * AudioClip for any other mode. A mismatch throws ClassCastException.
 */
public final class SelectionUpdateRunnable implements Function0 {
    public final int mode;
    /**
     * True when the item is already selected; it decides whether invoke writes null or the id.
     */
    public final boolean selected;
    public final Object tracker;
    public final CombineViewModel viewModel;

    public SelectionUpdateRunnable(CombineViewModel combineViewModel, boolean z, Object obj, int i2) {
        this.mode = i2;
        this.viewModel = combineViewModel;
        this.selected = z;
        this.tracker = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CombineViewModel combineViewModel = this.viewModel;
                boolean z = this.selected;
                Clip clip = (Clip) this.tracker;
                combineViewModel.setSelectedClip(z ? null : Integer.valueOf(clip.id));
                return Unit.INSTANCE;
            case 1:
                CombineViewModel combineViewModel2 = this.viewModel;
                boolean z2 = this.selected;
                EffectSpan timelineState = (EffectSpan) this.tracker;
                combineViewModel2.selectFilter(z2 ? null : Integer.valueOf(timelineState.id));
                return Unit.INSTANCE;
            case 2:
                CombineViewModel combineViewModel3 = this.viewModel;
                boolean z3 = this.selected;
                ButtonSettings buttonSettings = (ButtonSettings) this.tracker;
                combineViewModel3.selectEffect(z3 ? null : Integer.valueOf(buttonSettings.id));
                return Unit.INSTANCE;
            case 3:
                CombineViewModel combineViewModel4 = this.viewModel;
                boolean z4 = this.selected;
                TextOverlay textOverlay = (TextOverlay) this.tracker;
                combineViewModel4.selectText(z4 ? null : Integer.valueOf(textOverlay.id));
                return Unit.INSTANCE;
            default:
                CombineViewModel combineViewModel5 = this.viewModel;
                boolean z5 = this.selected;
                AudioClip audioClip = (AudioClip) this.tracker;
                Integer valueOf = z5 ? null : Integer.valueOf(audioClip.id);
                // compareAndSet fails if state changed since getValue, so the copy is rebuilt from
                // the fresh value until it succeeds.
                while (true) {
                    EditorState value = combineViewModel5.state.getValue();
                    // Mask 63607 leaves bits 3, 7, 8, 9 and 10 clear, so only those five arguments
                    // are written: the eighth gets the audio clip id or null and the fourth,
                    // ninth, tenth and eleventh become null, while all other fields keep their
                    // values.
                    if (combineViewModel5.state.compareAndSet(value, EditorState.copy((EditorState) value, null, 0L, false, null, false, false, null, valueOf, null, null, null, null, null, null, false, null, 63607))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
