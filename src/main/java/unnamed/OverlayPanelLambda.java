/*
 * Composable body for an overlay's settings chips, chosen by mode: mode 0 emits five position
 * presets and any other mode emits five scale presets followed by an In front of text chip and a
 * sound chip. Preset chips are marked selected when the overlay's values equal the preset exactly,
 * and the two toggle chips follow autoPlaced and volume. Each chip's click action is kept with
 * rememberedValue and rebuilt only when the view model or that preset changed. The first argument
 * is ignored; the second is the Composer and the third its changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class OverlayPanelLambda implements Function3 {
    /**
     * Only 0 gives position chips; every other value gives the scale and toggle chips.
     */
    public final int mode;
    public final Overlay state;
    public final CombineViewModel viewModel;

    public OverlayPanelLambda(Overlay subtitleTrack, CombineViewModel combineViewModel, int i2) {
        this.mode = i2;
        this.state = subtitleTrack;
        this.viewModel = combineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The panel is emitted only when shouldExecute agrees, based on bit 1 and the 17
                // mask of the flags. Otherwise skipToGroupEnd keeps the chips from the previous
                // pass.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Each Triple holds an x, a y and the chip label; e.g. Top right is (0.8, 0.2)
                    // and Bottom left is (0.2, 0.8).
                    float f2 = 0.2f;
                    Triple mediaInfo = new Triple(Float.valueOf(0.2f), Float.valueOf(f2), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0628\u0627\u0644\u0627 \u0686\u067e") : "Top left");
                    float f3 = 0.8f;
                    Triple mediaInfo2 = new Triple(Float.valueOf(0.8f), Float.valueOf(f2), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0628\u0627\u0644\u0627 \u0631\u0627\u0633\u062a") : "Top right");
                    float f4 = 0.5f;
                    Triple mediaInfo3 = new Triple(Float.valueOf(0.5f), Float.valueOf(f4), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0648\u0633\u0637") : "Centre");
                    Triple mediaInfo4 = new Triple(Float.valueOf(0.2f), Float.valueOf(f3), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u067e\u0627\u06cc\u06cc\u0646 \u0686\u067e") : "Bottom left");
                    Triple mediaInfo5 = new Triple(Float.valueOf(f3), Float.valueOf(f3), LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u067e\u0627\u06cc\u06cc\u0646 \u0631\u0627\u0633\u062a") : "Bottom right");
                    for (Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{mediaInfo, mediaInfo2, mediaInfo3, mediaInfo4, mediaInfo5})) {
                        float posX = ((Number) option.getFirst()).floatValue();
                        float posY = ((Number) option.getSecond()).floatValue();
                        String label = (String) option.getThird();
                        // Exact float equality: an overlay at (0.21, 0.2) highlights no chip,
                        // while one at exactly (0.8, 0.2) highlights Top right.
                        boolean z = this.state.x == posX && this.state.y == posY;
                        // Bitwise | rather than || makes every changed call run on each pass, so
                        // each one records its value in its slot every time.
                        boolean c2 = composer.changedInstance(this.viewModel) | composer.changed(posX) | composer.changed(posY);
                        Object P = composer.rememberedValue();
                        Object q0 = Composer.Companion.getEmpty();
                        // The Empty sentinel marks the first composition, when nothing is
                        // remembered yet; afterwards the action is rebuilt only when the view
                        // model or this preset's coordinates changed.
                        if (c2 || P == q0) {
                            P = new FloatPairAction(this.viewModel, posX, posY, 1);
                            composer.updateRememberedValue(P);
                        }
                        EglGlUtils.selectableChip(label, z, null, (Function0) P, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The scale chips sit in their own replace group, which endReplaceGroup closes before
                    // the toggle chips start.
                    composer2.startReplaceGroup(-462394738);
                    // Scale presets; e.g. 0.5 gives 50 after the int cast truncates 100 times the
                    // scale, labelled 50% once digits are localized and the text is bidi-wrapped.
                    Iterator iterator = CollectionsKt.listOf(new Float[]{0.2f, 0.3f, 0.4f, 0.5f, 0.7f}).iterator();
                    while (iterator.hasNext()) {
                        float scale = ((Number) iterator.next()).floatValue();
                        MutableState parcelableMutableState = LocaleFormatter.calendarType;
                        String wrapBidiIsolate = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits((int) (100.0F * scale) + "%"));
                        // Exact equality again, so only a scale stored as one of these five floats
                        // marks a chip.
                        boolean z2 = this.state.scale == scale;
                        boolean c3 = composer2.changedInstance(this.viewModel) | composer2.changed(scale);
                        Object P2 = composer2.rememberedValue();
                        Object q02 = Composer.Companion.getEmpty();
                        if (c3 || P2 == q02) {
                            P2 = new FloatAction(this.viewModel, scale, 3);
                            composer2.updateRememberedValue(P2);
                        }
                        EglGlUtils.selectableChip(wrapBidiIsolate, z2, null, (Function0) P2, composer2, 0, 4);
                    }
                    composer2.endReplaceGroup();
                    String b2 = LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u062c\u0644\u0648\u062a\u0631 \u0627\u0632 \u0645\u062a\u0646") : "In front of text";
                    // The In front of text chip is selected from autoPlaced; the volume read next
                    // decides the sound chip.
                    boolean z3 = this.state.autoPlaced;
                    float f6 = this.state.volume;
                    boolean h2 = composer2.changedInstance(this.viewModel);
                    Object P3 = composer2.rememberedValue();
                    Object q03 = Composer.Companion.getEmpty();
                    if (h2 || P3 == q03) {
                        P3 = new ViewModelActions(this.viewModel, 13);
                        composer2.updateRememberedValue(P3);
                    }
                    EglGlUtils.selectableChip(b2, z3, Icons.pip, (Function0) P3, composer2, 0, 0);
                    // Any volume above 0 shows the sound-on label and marks the chip selected; 0
                    // or below shows sound off, unselected.
                    String soundLabel = f6 > 0.0f ? LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0635\u062f\u0627 \u0631\u0648\u0634\u0646") : "Sound on" : LocaleFormatter.usePersian() ? LocaleFormatter.localize("\u0635\u062f\u0627 \u062e\u0627\u0645\u0648\u0634") : "Sound off";
                    boolean soundOn = f6 > 0.0f;
                    boolean h3 = composer2.changedInstance(this.viewModel);
                    Object P4 = composer2.rememberedValue();
                    // q03 is the same Empty sentinel, reused for this check.
                    if (h3 || P4 == q03) {
                        P4 = new ViewModelActions(this.viewModel, 14);
                        composer2.updateRememberedValue(P4);
                    }
                    EglGlUtils.selectableChip(soundLabel, soundOn, Icons.volume, (Function0) P4, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
