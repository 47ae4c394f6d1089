/*
 * Draws the Compress target input as one lazy list item. It is an inline Column node holding
 * either a quality slider or a labelled text field. The current BitrateSettings in `settings`
 * picks the branch: quality mode shows the slider, Size shows the MB field and Bitrate shows the
 * Mbps field. One remembered TargetInputAction, built for that kind, receives every edit. The
 * branch therefore decides which setting an input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Compress screen's target input, the list item under the bitrate section: the quality slider,
 * the target size field (MB) or the video bitrate field (Mbps), as the chosen mode asks.
 */
public final class StepB implements Function3 {
    public final CutlineViewModel viewModel;
    /**
     * Holds the BitrateSettings this item reads on each composition.
     */
    public final MutableState settings;
    public final CutlineColors colors;

    public StepB(CutlineViewModel viewModel, MutableState settings, CutlineColors colors) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) receiverObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // The body is skipped only when the flags report the scope unchanged, bits 0x11 equal to
        // 16, and nothing forces a recomposition. Otherwise it is drawn again.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        BitrateSettings current = (BitrateSettings) settings.getValue();
        // Children are spaced 8 dp apart and aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // The first composition creates the layout node; later ones reuse it. Then the measure
        // policy, locals, key hash and modifier are applied to it.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        // Size maps to 1, Bitrate to 2, and any other mode to 0, the quality slider.
        int kind = current.mode == SizingMode.Size ? 1 : current.mode == SizingMode.Bitrate ? 2 : 0;
        // The bitwise `|` always runs both checks, so each records its slot. The handler is
        // rebuilt when the view model instance or the kind changes, and on first composition when
        // the slot is empty.
        boolean invalid = composer.changedInstance(viewModel) | composer.changed(kind);
        Object onChange = composer.rememberedValue();
        if (invalid || onChange == empty) {
            onChange = new TargetInputAction(viewModel, kind);
            composer.updateRememberedValue(onChange);
        }
        if (kind == 0) {
            composer.startReplaceGroup(1405872331);
            // Quality is a 0..1 fraction shown as a rounded percentage: 0.746 becomes round(74.6)
            // = 75, which reads "Quality · 75%". Digits are localized where the locale asks.
            String qualityTitle = (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u06cc\u0641\u06cc\u062a") : "Quality")
                    + " \u00b7 " + LocaleFormatter.localizeDigits(Math.round(current.quality * 100.0F) + "%");
            Material3.text(qualityTitle, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeCalls.withWeight(AppTypography.captionStyle(), FontWeight.Companion.getSemiBold()), composer, 0, 0, 131066);
            // Slider's defaults: enabled, value range 0..1, no steps, no finish callback, colours and
            // interaction source.
            SliderKt.Slider(current.quality, (Function1) onChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, 0, null, null, null,
                    composer, 0, 504);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1405901702);
            String label;
            String value;
            // Both fields reuse the same handler. The kind it was built with decides whether
            // `sizeText` or `bitrateText` is updated.
            if (kind == 1) {
                label = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u062d\u062c\u0645 \u0646\u0647\u0627\u06cc\u06cc (\u0645\u06af\u0627\u0628\u0627\u06cc\u062a)") : "Final size (MB)";
                value = current.sizeText;
            } else {
                label = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0628\u06cc\u062a\u200c\u0631\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631 (\u0645\u06af\u0627\u0628\u06cc\u062a \u0628\u0631 \u062b\u0627\u0646\u06cc\u0647)")
                        : "Video bitrate (Mbps)";
                value = current.bitrateText;
            }
            AppTextField.field(label, value, (Function1) onChange, null, false, 9, null, null, false, composer, 196608, 472);
            composer.endReplaceGroup();
        }
        // Closes the node opened by `startReusableNode`; every branch above has already closed its
        // own replace group.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
