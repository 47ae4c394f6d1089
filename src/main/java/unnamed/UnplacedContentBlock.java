package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlin.io.FilesKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ComposableBlock's kinds whose classes exist nowhere in the tree or the libraries (the editor's
 * annotate and speed-mark sheets), moved
 * out of ComposableBlock. Same kinds as there.
 */
public final class UnplacedContentBlock implements Function3 {
    public final int kind;
    public final Object state;
    public final Object extras;
    public final Object scope;

    /**
     * Note the argument order (state, extras, scope). The second argument lands in `extras` here
     * but in `scope` in the constructor above.
     */
    public UnplacedContentBlock(Object state, Object extras, Object scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Modifier fillMax = Modifier.Companion;
        Caption caption = null;
        // A remembered value identical to this sentinel means the slot has never been filled.
        // Identity (==) is the test, not equals.
        Object remembered = Composer.Companion.getEmpty();
        int i2 = 0;
        switch (i) {
            case 0:
                CombineViewModel vm = (CombineViewModel) this.state;
                Clip clip = (Clip) this.extras;
                MutableState selected = (MutableState) this.scope;
                ColumnScope $this$SheetContent = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Integer) p3).intValue();
                // The receiver must not be null; getClass throws NullPointerException on null. The
                // same check opens every branch.
                $this$SheetContent.getClass();
                // The body runs when shouldExecute allows it; otherwise skipToGroupEnd keeps the
                // old output. `(dirty & 17) != 16` is false only when bit 4 is set and bit 0 is
                // clear.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Every label in this class picks between a Persian string passed through
                    // LocaleFormatter.localizeText and an English literal, so when one of the pair is edited the
                    // other must be changed to match.
                    String string = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25c9 \u0644\u0645\u0633") : "◉ Tap ripple";
                    boolean changedInstance = $composer.changedInstance(vm);
                    Object rememberedValue = $composer.rememberedValue();
                    // A new callback is built only when the view model instance changed or the
                    // slot is still empty; otherwise the stored one is reused. The remember calls
                    // read slots in a fixed order, so adding, removing or reordering them shifts
                    // every later slot.
                    if (changedInstance || rememberedValue == remembered) {
                        rememberedValue = new CallbackAction(vm, 25);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    EglGlUtils.selectableChip(string, false, null, (Function0) rememberedValue, $composer, (0 << 3) | 48, 4);
                    String string2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25ad \u0642\u0627\u0628 \u0628\u0631\u062c\u0633\u062a\u0647") : "▭ Highlight ring";
                    boolean changedInstance2 = $composer.changedInstance(vm);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == remembered) {
                        rememberedValue2 = new CallbackAction(vm, 26);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    EglGlUtils.selectableChip(string2, false, null, (Function0) rememberedValue2, $composer, (0 << 3) | 48, 4);
                    String string3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u2315 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc") : "⌕ Zoom to region";
                    boolean changedInstance3 = $composer.changedInstance(vm);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == remembered) {
                        rememberedValue3 = new CallbackAction(vm, 27);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    EglGlUtils.selectableChip(string3, false, null, (Function0) rememberedValue3, $composer, (0 << 3) | 48, 4);
                    String string4 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u279a \u0641\u0644\u0634") : "➚ Arrow";
                    boolean changedInstance4 = $composer.changedInstance(vm);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == remembered) {
                        rememberedValue4 = new CallbackAction(vm, 28);
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    EglGlUtils.selectableChip(string4, false, null, (Function0) rememberedValue4, $composer, (0 << 3) | 48, 4);
                    String string5 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u2460 \u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062d\u0644\u0647") : "① Step badge";
                    boolean changedInstance5 = $composer.changedInstance(vm);
                    Object rememberedValue5 = $composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == remembered) {
                        rememberedValue5 = new CallbackAction(vm, 29);
                        $composer.updateRememberedValue(rememberedValue5);
                    }
                    EglGlUtils.selectableChip(string5, false, null, (Function0) rememberedValue5, $composer, (0 << 3) | 48, 4);
                    String string6 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u25a3 \u06a9\u0627\u0631\u062a \u0639\u0646\u0648\u0627\u0646") : "▣ Title card";
                    // This handler has no key and is built only while the slot is empty, so it
                    // keeps the first `selected` it was given. The same holds for the "Edit card"
                    // handler below.
                    Object rememberedValue6 = $composer.rememberedValue();
                    if (rememberedValue6 == remembered) {
                        rememberedValue6 = new ClickHandler(selected, 4);
                        $composer.updateRememberedValue(rememberedValue6);
                    }
                    EglGlUtils.selectableChip(string6, false, null, (Function0) rememberedValue6, $composer, 3120, 4);
                    // A null clip counts the same as a clip without a caption, so "Edit card"
                    // appears only for a clip whose caption is set. Each branch opens its own
                    // group key so the slots that follow stay aligned when the option appears or
                    // disappears.
                    if ((clip != null ? clip.caption : caption) != null) {
                        $composer.startReplaceGroup(-282860393);
                        String string7 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0627\u0631\u062a") : "Edit card";
                        Object rememberedValue7 = $composer.rememberedValue();
                        if (rememberedValue7 == remembered) {
                            rememberedValue7 = new ClickHandler(selected, 5);
                            $composer.updateRememberedValue(rememberedValue7);
                        }
                        EglGlUtils.selectableChip(string7, false, null, (Function0) rememberedValue7, $composer, 3120, 4);
                    } else {
                        $composer.startReplaceGroup(-178680890);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                CombineViewModel vm2 = (CombineViewModel) this.state;
                List marks = (List) this.extras;
                ClipMarker selectedMark = (ClipMarker) this.scope;
                ColumnScope $this$SheetContent2 = (ColumnScope) p1;
                Composer $composer2 = (Composer) p2;
                int $dirty2 = ((Integer) p3).intValue();
                $this$SheetContent2.getClass();
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    String string8 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0631 \u0646\u0634\u0627\u0646\u06af\u0631") : "Add at playhead";
                    ImageVector plus = Icons.plus;
                    boolean changedInstance6 = $composer2.changedInstance(vm2);
                    Object rememberedValue8 = $composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue8 == remembered) {
                        rememberedValue8 = new CallbackAction(vm2, 18);
                        $composer2.updateRememberedValue(rememberedValue8);
                    }
                    EglGlUtils.selectableChip(string8, false, plus, (Function0) rememberedValue8, $composer2, (0 << 3) | 48, 0);
                    for (Object obj : marks) {
                        ClipMarker mark = (ClipMarker) obj;
                        MutableState parcelableMutableState = LocaleFormatter.calendarType;
                        Object[] objArr = new Object[1];
                        Double d2 = mark.speed;
                        boolean z = true;
                        objArr[0] = d2;
                        // The speed is formatted with two significant digits, so 1.5 gives "1.5"
                        // and 0.25 gives "0.25". The time part receives whole seconds.
                        String clean = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeDigits(TimeFormatter.formatDuration(mark.timeMs / 1000, false) + " · " + String.format("%.2g", Arrays.copyOf(objArr, 1)) + "×"));
                        // Selection compares ids, not the objects themselves. With no selected
                        // mark, no row is selected.
                        if (selectedMark == null || mark.id != selectedMark.id) {
                            z = false;
                        }
                        // The callback captures both the view model and the mark, so either
                        // changing rebuilds it. Each mark has its own slot, in list order.
                        boolean changedInstance7 = $composer2.changedInstance(vm2) | $composer2.changedInstance(mark);
                        Object rememberedValue9 = $composer2.rememberedValue();
                        if (changedInstance7 || rememberedValue9 == remembered) {
                            rememberedValue9 = new TaskAction(15, vm2, mark);
                            $composer2.updateRememberedValue(rememberedValue9);
                        }
                        EglGlUtils.selectableChip(clean, z, null, (Function0) rememberedValue9, $composer2, (0 << 3) | 0, 4);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + i);
        }
    }
}
