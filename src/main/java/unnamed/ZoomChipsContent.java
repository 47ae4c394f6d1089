/*
 * Emits the effect panel's chips for one effect span. There are four strength options, and the one
 * equal to the span's intensity shows as selected; a "Start here" chip with an icon and an "End
 * here" chip follow. Each chip's click action is kept in the composer's remembered slots and
 * rebuilt only when the view model instance changes, or, for a strength chip, its value.
 * Remembered values are matched by position, so the six chips must keep the same order and count
 * on every pass. kind is ignored, since the switch has only a default branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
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

/**
 * The effect panel's chips (EffectSpanContent in the first commit), moved out of ComposableLambda2
 * (kind 0): the selected effect span's strength (25%..100%), and "Start here" / "End here".
 */
public final class ZoomChipsContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ZoomChipsContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            default: {
                // p1 is not read; p2 is the Composer and p3 the changed flags.
                CombineViewModel viewModel = (CombineViewModel) this.first;
                EffectSpan state = (EffectSpan) this.second;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                // With changed 16 the first argument is false, so composition may be skipped. Any
                // value with bit 0 set, such as 17, makes it true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The loop's four chips sit in their own replace group, which closes right
                    // after the loop and before the two position chips.
                    composer.startReplaceGroup(-38881948);
                    // The text is the percentage truncated to int plus "%", before localizeText and
                    // wrapBidiIsolate run. For example, 0.25f gives "25%".
                    Iterator iterator = ArraysKt.asList(new Float[]{0.25f, 0.5f, 0.75f, 1.0f}).iterator();
                    // Each pass of the loop does its own remember lookup, so the four strength
                    // chips take four consecutive slots.
                    while (iterator.hasNext()) {
                        float opt = ((Number) iterator.next()).floatValue();
                        MutableState localeState = LocaleFormatter.calendarType;
                        String label = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText((int) (100.0f * opt) + "%"));
                        // This is an exact float comparison: an intensity of 0.5f selects the 50%
                        // chip, while a value such as 0.49f selects none.
                        boolean selected = state.intensity == opt;
                        // The non-short-circuit | makes both changedInstance and changed run on every pass, whatever
                        // the first one returns.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(opt);
                        Object onClick = composer.rememberedValue();
                        // A new FloatOptionAction is built and passed to updateRememberedValue only when changedInstance or changed reports a
                        // change, or when rememberedValue returns the Composer.Companion.getEmpty() marker. Otherwise the object from rememberedValue
                        // is reused.
                        if (invalid || onClick == empty) {
                            // The action captures this pass's opt, which is why changed(opt) is
                            // part of the check above.
                            onClick = new FloatOptionAction(viewModel, opt, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) onClick, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    String startLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "Start here";
                    // Only the start chip carries an icon; the end chip passes null in that
                    // position.
                    ImageVector startIcon = Icons.target;
                    // Only the view model is checked here, because the action is built from
                    // viewModel and a fixed kind: 6 for start and 7 for end.
                    boolean invalidStart = composer.changedInstance(viewModel);
                    Object onStart = composer.rememberedValue();
                    if (invalidStart || onStart == empty) {
                        onStart = new ViewModelActions(viewModel, 6);
                        composer.updateRememberedValue(onStart);
                    }
                    EglGlUtils.selectableChip(startLabel, false, startIcon, (Function0) onStart, composer, 48, 0);
                    String endLabel = LocaleFormatter.isPersianLocale()
                            ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627")
                            : "End here";
                    boolean invalidEnd = composer.changedInstance(viewModel);
                    Object onEnd = composer.rememberedValue();
                    if (invalidEnd || onEnd == empty) {
                        onEnd = new ViewModelActions(viewModel, 7);
                        composer.updateRememberedValue(onEnd);
                    }
                    EglGlUtils.selectableChip(endLabel, false, null, (Function0) onEnd, composer, 48, 4);
                } else {
                    // When composition is skipped, the chips from the last pass stay as they are.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
