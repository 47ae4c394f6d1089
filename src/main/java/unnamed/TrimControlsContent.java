/*
 * Draws two pieces of the Trim screen as a composable lambda that takes a scope, a composer and
 * changed flags. Kind 12 overlays the position / duration label on the preview box, and every
 * other kind lays out the six player chips. The meaning of first and second depends on kind: for
 * 12 they are a TrimModel and the screen's state, otherwise the TrimViewModel and the same state.
 * Both branches read TrimState from that state, so a new position or playing flag recomposes the
 * label or the Play chip. Taps reach the view model through TrimAction codes 3 to 8.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Trim screen time label (kind 12) and step / play / cut buttons (any other kind), moved out of ComposableLambda2. */
public final class TrimControlsContent implements Function3 {
    /**
     * kind selects the branch in invoke. Only 12 draws the label, and every other value draws the
     * buttons.
     */
    public final int kind;
    /**
     * first and second are typed by kind and cast in invoke, so a wrong pairing fails with
     * ClassCastException on the first call.
     */
    public final Object first;
    public final Object second;

    public TrimControlsContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 12: {
                // The duration comes from the TrimModel, while the live position comes from the
                // collected state.
                TrimModel clip = (TrimModel) this.first;
                State state = (MutableState) this.second;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The scope is compared only when the caller left its two bits clear, which sets 4
                // when it changed and 2 when it did not.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(boxScope) ? 2 : 4;
                }
                // 19 selects bit 0 and the scope's unchanged bit, so the label is skipped only
                // when nothing forces a run.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    MutableState localeState = LocaleFormatter.calendarType;
                    // Reading state here ties the label to every new positionUs, so playback
                    // updates it without redrawing the rest.
                    String position = StringsKt.removePrefix(TimeFormatter.formatTime(((TrimState) state.getValue()).positionUs), "00:");
                    String duration = StringsKt.removePrefix(TimeFormatter.formatTime(clip.durationUs), "00:");
                    // Digits are localized over the whole "position / duration" string, separator
                    // included.
                    String label = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText(new StringBuilder(position).append(" / ").append(duration).toString()));
                    TextStyle textStyle = AppTypography.captionStyle();
                    long textColor = ComposeCalls.WHITE;
                    // The label sits at the bottom start of the preview, inset 8 dp, in white on
                    // 50 % black with 6 dp rounded corners and 7 by 2 dp inner padding.
                    Material3.text(label, DpModifiers.padding(DpModifiers.background(DpModifiers.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), 8.0f), ComposeCalls.withAlpha(0.5f, ComposeCalls.BLACK), DpModifiers.rounded(6.0f)), 7.0f, 2.0f, 0), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The buttons take TrimViewModel, and the state is read only for the playing flag.
                TrimViewModel controls = (TrimViewModel) this.first;
                State state = (MutableState) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                // 17 selects bit 0 and one unchanged bit, so a recomposition with no forced run
                // skips all six chips.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Each TrimAction code from 3 to 8 maps to one button, in display order: frame
                    // back, step back, play, step forward, frame forward, cut.
                    boolean invalidFrameBack = composer.changedInstance(controls);
                    // Each of the six rememberedValue reads takes the next slot, so their order
                    // must match the chip order on every run.
                    Object onFrameBack = composer.rememberedValue();
                    if (invalidFrameBack || onFrameBack == empty) {
                        onFrameBack = new TrimAction(controls, 3);
                        composer.updateRememberedValue(onFrameBack);
                    }
                    // The step labels are fixed text and are not localized, unlike Play, Pause and
                    // Cut.
                    EglGlUtils.selectableChip("\u22121f", false, null, (Function0) onFrameBack, composer, 54, 4);
                    boolean invalidStepBack = composer.changedInstance(controls);
                    Object onStepBack = composer.rememberedValue();
                    if (invalidStepBack || onStepBack == empty) {
                        onStepBack = new TrimAction(controls, 4);
                        composer.updateRememberedValue(onStepBack);
                    }
                    EglGlUtils.selectableChip("\u22120.1s", false, null, (Function0) onStepBack, composer, 54, 4);
                    String playLabel;
                    // The label follows playing, but onPlay uses the same action code, 5, in both
                    // states.
                    if (((TrimState) state.getValue()).playing) {
                        if (LocaleFormatter.isPersianLocale()) {
                            playLabel = LocaleFormatter.localizeText("\u062a\u0648\u0642\u0641");
                        } else {
                            playLabel = "Pause";
                        }
                    } else if (LocaleFormatter.isPersianLocale()) {
                        playLabel = LocaleFormatter.localizeText("\u067e\u062e\u0634");
                    } else {
                        playLabel = "Play";
                    }
                    // Code 5 falls to the default branch of TrimAction, which calls togglePlay, so
                    // one tap plays or pauses depending on the current state.
                    boolean invalidPlay = composer.changedInstance(controls);
                    Object onPlay = composer.rememberedValue();
                    if (invalidPlay || onPlay == empty) {
                        onPlay = new TrimAction(controls, 5);
                        composer.updateRememberedValue(onPlay);
                    }
                    // The play chip passes flag 48 where the fixed-text chips pass 54, since its
                    // label changes with state.
                    EglGlUtils.selectableChip(playLabel, false, null, (Function0) onPlay, composer, 48, 4);
                    boolean invalidStepForward = composer.changedInstance(controls);
                    Object onStepForward = composer.rememberedValue();
                    if (invalidStepForward || onStepForward == empty) {
                        onStepForward = new TrimAction(controls, 6);
                        composer.updateRememberedValue(onStepForward);
                    }
                    EglGlUtils.selectableChip("+0.1s", false, null, (Function0) onStepForward, composer, 54, 4);
                    boolean invalidFrameForward = composer.changedInstance(controls);
                    Object onFrameForward = composer.rememberedValue();
                    if (invalidFrameForward || onFrameForward == empty) {
                        onFrameForward = new TrimAction(controls, 7);
                        composer.updateRememberedValue(onFrameForward);
                    }
                    EglGlUtils.selectableChip("+1f", false, null, (Function0) onFrameForward, composer, 54, 4);
                    String cutLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u2702 \u0628\u0631\u0634 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "\u2702 Cut here";
                    // A new controls instance rebuilds the cut action, just as it rebuilds the
                    // other five actions.
                    boolean invalidCut = composer.changedInstance(controls);
                    Object onCut = composer.rememberedValue();
                    if (invalidCut || onCut == empty) {
                        onCut = new TrimAction(controls, 8);
                        composer.updateRememberedValue(onCut);
                    }
                    // The cut button passes true where the other buttons pass false, so it is
                    // always shown selected.
                    EglGlUtils.selectableChip(cutLabel, true, null, (Function0) onCut, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
