/*
 * Turns a writing-step callback (part index, part count and fraction through that part) into a
 * position in microseconds on the whole timeline. It reports that position with a localized
 * "Writing" label and a 1-based part number. Kind 2 holds its ProgressSource directly in second.
 * Every other kind holds a Ref.ObjectRef and reads the source from it only when a callback
 * arrives, so the source can be stored after the lambda is built.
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
 * Progress callbacks (index, count, fraction) of the export's writing step, moved out of
 * ComposableLambda2 (kinds 2 and 10): the part being written and how far into it, as a position on
 * the whole timeline.
 */
public final class WriteProgressLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public WriteProgressLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only kind 2 has its own case; any other kind, not just 10, takes the default branch.
        switch (this.kind) {
            case 2: {
                ProgressReporter progressWriter = (ProgressReporter) this.first;
                ProgressSource source = (ProgressSource) this.second;
                int index = (Integer) p1;
                Integer count = (Integer) p2;
                int countValue = count;
                // A count below 1 is treated as 1, so the division never uses 0. Index 1 of 4 at
                // fraction 0.5 gives 1.5 / 4 = 0.375, and with totalUs 10,000,000 the reported
                // position is 3,750,000.
                float fraction = (index + (Float) p3) / (countValue < 1 ? 1 : countValue);
                long total = source.timeline.totalUs;
                // The cast to long truncates. The part number passed on is index + 1, so the first
                // part is reported as 1.
                progressWriter.reportProgress((long) (fraction * total), total,
                        LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0648\u0634\u062a\u0646") : "Writing",
                        index + 1, count);
                return Unit.INSTANCE;
            }
            default: {
                ProgressReporter progressWriter = (ProgressReporter) this.first;
                // holder.element must hold a ProgressSource by the time the first callback
                // arrives; a null there throws when timeline is read.
                Ref.ObjectRef holder = (Ref.ObjectRef) this.second;
                int index = (Integer) p1;
                Integer count = (Integer) p2;
                int countValue = count;
                float fraction = (index + (Float) p3) / (countValue < 1 ? 1 : countValue);
                // This uses the same arithmetic as kind 2, with the total read from the
                // ProgressSource in holder.element.
                long total = ((ProgressSource) holder.element).timeline.totalUs;
                // The label is chosen from the locale on every call rather than once, so each
                // report follows the locale at that moment.
                progressWriter.reportProgress((long) (fraction * total), total,
                        LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0648\u0634\u062a\u0646") : "Writing",
                        index + 1, count);
                return Unit.INSTANCE;
            }
        }
    }
}
