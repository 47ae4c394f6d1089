/*
 * Builds one of three rows of selectable chips inside a flow row for the audio clip held in
 * settings, and index picks the row: 0 gives volume-level chips, 1 gives fade and position-edit
 * chips, and any other value gives low-cut, reverb and ducking chips. Each chip reads its selected
 * state from the AudioClip and gets a click action that captures the CombineViewModel. Each action
 * is kept in the composer's remembered slots and rebuilt only when its captured inputs change, so
 * the calls into the composer must happen in the same order on every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AudioEffectsLambda implements Function3 {
    /**
     * Chooses the chip row in invoke; 0 and 1 match their own cases and every other value falls to
     * the default row.
     */
    public final int index;
    /**
     * Clip whose volume, fade, high-pass, echo, ducking and type fields decide which chips are
     * selected or shown; the toggle actions also capture it.
     */
    public final AudioClip settings;
    /**
     * View model captured by every click action and checked with changedInstance to decide when a
     * remembered action must be rebuilt.
     */
    public final CombineViewModel state;

    public AudioEffectsLambda(int i2, AudioClip audioClip, CombineViewModel combineViewModel) {
        this.index = i2;
        this.settings = audioClip;
        this.state = combineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object i2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // The composer's empty marker: a remembered slot equal to it has never been written, so an
        // action is created on the first pass even when nothing reports a change.
        Object composableLambda = Composer.Companion.getEmpty();
        CombineViewModel combineViewModel = this.state;
        AudioClip audioClip = this.settings;

        switch (index) {
            case 0: {
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer1 = (Composer) composer;
                int changed = (Integer) i2;
                // Throws NullPointerException when the flow-row scope is null; the scope is not
                // used otherwise.
                scope.getClass();
                // Lets the composer skip the row: with changed = 16, 16 & 17 is 16, so the first
                // argument is false and skipping is allowed; with changed = 17 or 0 it is true and
                // the chips are emitted.
                if (composer1.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each pair holds a volume level as a Number and its label, and the list order
                    // is the chip order.
                    for (Pair pair : (List<Pair>) ClipEditorPanels.blurColors) {
                        float level = ((Number) pair.getFirst()).floatValue();
                        String label = (String) pair.getSecond();
                        // Level 0 swaps its label for a mute label, localized when
                        // useLocalizedText is set.
                        if (level == 0.0f) {
                            label = LocaleFormatter.useLocalizedText() ? LocaleFormatter.localize("\u0628\u06cc\u200c\u0635\u062f\u0627") : "Mute";
                        }
                        // Exact float comparison, so a chip is selected only when the stored
                        // volume is the very same value, such as 0.5f against 0.5f.
                        boolean selected = audioClip.volume == level;
                        // Uses | rather than || so both checks always run and the composer reads
                        // the same slots on every pass. The level is checked because each chip's
                        // action captures its own level.
                        boolean invalid = composer1.changedInstance(combineViewModel) | composer1.changed(level);
                        Object action = composer1.rememberedValue();
                        // Rebuilds the action when the view model or level changed or the slot is
                        // still empty, then stores it so later passes reuse the same instance.
                        if (invalid || action == composableLambda) {
                            action = new FloatArgLambda(combineViewModel, level, 19);
                            composer1.updateRememberedValue(action);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) action, composer1, 0, 4);
                    }
                } else {
                    // Nothing is emitted on this pass, and the composer keeps the chips it emitted
                    // before.
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i2;
                scope.getClass();
                if (composer2.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each label takes the localized string when useLocalizedText is true and the
                    // English text otherwise, and the check runs again for every label.
                    String fadeInLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u0638\u0627\u0647\u0631 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc")
                            : "Fade in";
                    boolean fadeIn = audioClip.fadeIn;
                    ImageVector iconCheck = Icons.check;
                    // Fade toggles also depend on the clip, since ClipToggleLambda captures it, so
                    // a new clip instance rebuilds the action.
                    boolean invalid = composer2.changedInstance(combineViewModel) | composer2.changedInstance(audioClip);
                    Object action = composer2.rememberedValue();
                    if (invalid || action == composableLambda) {
                        action = new ClipToggleLambda(3, audioClip, combineViewModel);
                        composer2.updateRememberedValue(action);
                    }
                    EglGlUtils.selectableChip(fadeInLabel, fadeIn, iconCheck, (Function0) action, composer2, 0, 0);
                    String fadeOutLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u0645\u062d\u0648 \u0634\u062f\u0646 \u062a\u062f\u0631\u06cc\u062c\u06cc")
                            : "Fade out";
                    boolean fadeOut = audioClip.fadeOut;
                    boolean invalid2 = composer2.changedInstance(combineViewModel) | composer2.changedInstance(audioClip);
                    Object action2 = composer2.rememberedValue();
                    if (invalid2 || action2 == composableLambda) {
                        action2 = new ClipToggleLambda(4, audioClip, combineViewModel);
                        composer2.updateRememberedValue(action2);
                    }
                    EglGlUtils.selectableChip(fadeOutLabel, fadeOut, iconCheck, (Function0) action2, composer2, 0, 0);
                    String startLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    ImageVector iconStart = Icons.target;
                    // Start and cut actions capture only the view model, so only a change to it
                    // forces a rebuild.
                    boolean invalid3 = composer2.changedInstance(combineViewModel);
                    Object action3 = composer2.rememberedValue();
                    if (invalid3 || action3 == composableLambda) {
                        action3 = new ViewModelLambda(combineViewModel, 3);
                        composer2.updateRememberedValue(action3);
                    }
                    // These three edit chips always pass false for selected, so they act as
                    // buttons rather than toggles.
                    EglGlUtils.selectableChip(startLabel, false, iconStart, (Function0) action3, composer2, 48, 0);
                    String cutStartLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u062d\u0630\u0641 \u0627\u0628\u062a\u062f\u0627 \u062a\u0627 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Cut start here";
                    ImageVector iconCut = Icons.trim;
                    boolean invalid4 = composer2.changedInstance(combineViewModel);
                    Object action4 = composer2.rememberedValue();
                    if (invalid4 || action4 == composableLambda) {
                        action4 = new ViewModelLambda(combineViewModel, 4);
                        composer2.updateRememberedValue(action4);
                    }
                    EglGlUtils.selectableChip(cutStartLabel, false, iconCut, (Function0) action4, composer2, 48, 0);
                    String cutEndLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u062d\u0630\u0641 \u0627\u0646\u062a\u0647\u0627 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Cut end here";
                    boolean invalid5 = composer2.changedInstance(combineViewModel);
                    Object action5 = composer2.rememberedValue();
                    if (invalid5 || action5 == composableLambda) {
                        action5 = new ViewModelLambda(combineViewModel, 5);
                        composer2.updateRememberedValue(action5);
                    }
                    EglGlUtils.selectableChip(cutEndLabel, false, iconCut, (Function0) action5, composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer3 = (Composer) composer;
                int changed = (Integer) i2;
                scope.getClass();
                if (composer3.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String lowCutLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u062d\u0630\u0641 \u0635\u062f\u0627\u06cc \u0628\u0645")
                            : "Low-cut";
                    // Any high-pass above 0 shows as on.
                    boolean lowCut = audioClip.highpass > 0;
                    ImageVector iconCheck = Icons.check;
                    boolean invalid = composer3.changedInstance(combineViewModel) | composer3.changedInstance(audioClip);
                    Object action = composer3.rememberedValue();
                    if (invalid || action == composableLambda) {
                        action = new ClipToggleLambda(0, audioClip, combineViewModel);
                        composer3.updateRememberedValue(action);
                    }
                    EglGlUtils.selectableChip(lowCutLabel, lowCut, iconCheck, (Function0) action, composer3, 0, 0);
                    String reverbLabel = LocaleFormatter.useLocalizedText()
                            ? LocaleFormatter.localize("\u067e\u0698\u0648\u0627\u06a9")
                            : "Reverb";
                    // Any echo above 0 shows as on.
                    boolean reverb = audioClip.echo > 0.0f;
                    boolean invalid2 = composer3.changedInstance(combineViewModel) | composer3.changedInstance(audioClip);
                    Object action2 = composer3.rememberedValue();
                    if (invalid2 || action2 == composableLambda) {
                        action2 = new ClipToggleLambda(1, audioClip, combineViewModel);
                        composer3.updateRememberedValue(action2);
                    }
                    EglGlUtils.selectableChip(reverbLabel, reverb, iconCheck, (Function0) action2, composer3, 0, 0);
                    // The ducking chip appears for every clip type except Voice.
                    if (audioClip.type != AudioType.Voice) {
                        // The two branches open replace groups with different keys, so the
                        // composer treats the ducking chip and its absence as separate groups when
                        // the type changes; the else branch opens an empty group.
                        composer3.startReplaceGroup(-484967167);
                        String duckLabel = LocaleFormatter.useLocalizedText()
                                ? LocaleFormatter.localize("\u06a9\u0645\u200c\u0635\u062f\u0627 \u0632\u06cc\u0631 \u06af\u0641\u062a\u0627\u0631")
                                : "Duck under voice";
                        boolean duck = audioClip.ducking;
                        boolean invalid3 = composer3.changedInstance(combineViewModel) | composer3.changedInstance(audioClip);
                        Object action3 = composer3.rememberedValue();
                        if (invalid3 || action3 == composableLambda) {
                            action3 = new ClipToggleLambda(2, audioClip, combineViewModel);
                            composer3.updateRememberedValue(action3);
                        }
                        EglGlUtils.selectableChip(duckLabel, duck, iconCheck, (Function0) action3, composer3, 0, 0);
                    } else {
                        composer3.startReplaceGroup(2146007134);
                    }
                    // Closes whichever replace group the branch opened, and it balances only
                    // because each branch opens exactly one.
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
