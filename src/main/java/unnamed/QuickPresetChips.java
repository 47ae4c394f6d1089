/*
 * Draws three selectable chips in a flow row, one per preset. Each chip pairs a label with an
 * output height and a quality, and it shows as selected when the current BitrateSettings already
 * hold that pair in quality mode. A tap applies the pair through a remembered ValueUpdateAction.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The chips under the Compress screen's "Quick presets" (kind 0): each sets the output height and
 * the quality in one tap, through ValueUpdateAction, which also switches to the quality mode.
 */
public final class QuickPresetChips implements Function3 {
    public final CutlineViewModel viewModel;
    public final MutableState settings;
    public final int kind;

    public QuickPresetChips(CutlineViewModel viewModel, MutableState settings, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        FlowRowScope scope = (FlowRowScope) receiverObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Throws NullPointerException here if the receiver scope is null.
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String[] labels = LocaleFormatter.isPersianLocale()
                    ? new String[]{LocaleFormatter.localizeText("\u06a9\u0648\u0686\u06a9"), LocaleFormatter.localizeText("\u0645\u062a\u0639\u0627\u062f\u0644"),
                            LocaleFormatter.localizeText("\u0628\u0627\u06a9\u06cc\u0641\u06cc\u062a")}
                    : new String[]{"Small", "Balanced", "High"};
            // A null height keeps the source's.
            Integer[] heights = {480, 720, null};
            // Index i ties the three arrays together; for example, i = 1 gives 720 and 0.5.
            float[] qualities = {0.25F, 0.5F, 0.8F};
            BitrateSettings current = (BitrateSettings) settings.getValue();
            for (int i = 0; i < labels.length; i++) {
                // Quality is compared exactly, so a value set elsewhere to 0.5 with height 720 in
                // quality mode also selects the middle chip.
                boolean selected = current.mode == SizingMode.Quality && Objects.equals(current.targetHeight, heights[i])
                        && current.quality == qualities[i];
                // Both checks use a non-short-circuit or, so each one runs on every pass. The
                // click action is rebuilt only when the view model instance or the index changes.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(i);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ValueUpdateAction(viewModel, heights[i], qualities[i], 1);
                    composer.updateRememberedValue(onClick);
                }
                EglGlUtils.selectableChip(labels[i], selected, null, (Function0) onClick, composer, 0, 4);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
