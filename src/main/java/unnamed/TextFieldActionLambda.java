/*
 * Implements a one-argument function whose behavior is fixed at construction by an opcode, with
 * three captured objects that each branch casts to its own types before using the invocation
 * argument. The numbered cases do different jobs: keeping text-field state in sync, returning
 * adjusted copies of a Clip, copying ButtonSettings coordinates into float refs, reporting export
 * progress, opening or requesting a clip, and applying edit commands. Each branch reads only the
 * captured objects and the argument. Every branch except the default returns Unit or a new Clip.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Ref;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TextFieldActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; an opcode with no case reaches the default branch and yields
     * null.
     */
    public final int opcode;
    /**
     * owner, callback and target have no fixed type; each case casts them, so building an instance
     * with the wrong objects for its opcode fails with ClassCastException on the first invoke.
     */
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * The opcode comes last in the argument list, after the three captured objects.
     */
    public TextFieldActionLambda(final Object owner, final Object callback, final Object target, final int n) {
        this.opcode = n;
        this.owner = owner;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int opcode = this.opcode;
        final String encodingLabel = "Encoding";
        final Unit done = Unit.INSTANCE;
        final Object target = this.target;
        final Object callback = this.callback;
        final Object owner = this.owner;
        switch (opcode) {
            case 1: {
                final Function1 onTextChange = (Function1) owner;
                final MutableState valueState = (MutableState) callback;
                final MutableState textState = (MutableState) target;
                final TextFieldValue value = (TextFieldValue) o;
                valueState.setValue(value);
                // The old text is read before textState is overwritten, so the comparison sees the
                // previous text. For example, moving only the selection in "ab" leaves the text
                // "ab" and sets same to true.
                final boolean same = Intrinsics.areEqual((String) textState.getValue(), value.getAnnotatedString().getText());
                final AnnotatedString styled = value.getAnnotatedString();
                textState.setValue(styled.getText());
                // onTextChange runs only when the text itself changed; valueState is updated on
                // every call either way.
                if (!same) {
                    onTextChange.invoke(styled.getText());
                }
                return done;
            }
            case 2: {
                final Boolean enabled = (Boolean) owner;
                final Float opacity = (Float) callback;
                final Float rotation = (Float) target;
                final Clip clip = (Clip) o;
                // Each of the three fill values comes from its argument, or from the clip's own
                // field when the argument is null, and is then clamped. For example, an opacity of
                // 0.2 becomes 0.4, and a rotation of 90 becomes 60.
                return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f,
                        0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, null, null, null, 0.0f, 0.0f,
                        enabled != null ? enabled.booleanValue() : clip.fillEnabled,
                        RangesKt.coerceIn(opacity != null ? opacity.floatValue() : clip.fillLevel, 0.4f, 1.0f),
                        RangesKt.coerceIn(rotation != null ? rotation.floatValue() : clip.fillAlpha, -60.0f, 60.0f), 0.0f, false,
                        0.0f, Integer.MAX_VALUE, 60);
            }
            case 3: {
                final ClipTransition inTransition = (ClipTransition) owner;
                final ClipTransition outTransition = (ClipTransition) callback;
                final Float speed = (Float) target;
                final Clip clip = (Clip) o;
                // A null transition keeps the clip's current one. The speed falls back to
                // clip.transitionDuration and is clamped to 0.25 to 4.0, so 8.0 becomes 4.0.
                return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f,
                        0.0f, 0, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f,
                        (inTransition == null) ? clip.transitionIn : inTransition,
                        (outTransition == null) ? clip.transitionOut : outTransition, null,
                        RangesKt.coerceIn(speed != null ? speed.floatValue() : clip.transitionDuration, 0.25f, 4.0f), 0.0f, false, 0.0f,
                        0.0f, 0.0f, false, 0.0f, -738197505, 63);
            }
            case 5: {
                final Ref.FloatRef first = (Ref.FloatRef) owner;
                final State settings = (MutableState) callback;
                final Ref.FloatRef second = (Ref.FloatRef) target;
                // Both refs are filled from the same current settings value, read through the
                // State twice.
                first.element = ((ButtonSettings) settings.getValue()).x;
                second.element = ((ButtonSettings) settings.getValue()).y;
                return done;
            }
            case 6: {
                final ProgressReporter exporter = (ProgressReporter) owner;
                final ClipSegment clipItem = (ClipSegment) callback;
                final File file = (File) target;
                // The unboxing cast throws NullPointerException if the argument is null.
                final float fraction = (Float) o;
                final long duration = clipItem.durationMs;
                // Progress is reported in microseconds. For example, a fraction of 0.5 of a
                // 120-second clip reports 60000000 of 120000000. The product is computed in float
                // before the cast to long.
                ProgressReporter.reportProgress(exporter, (long) (fraction * duration * 1000.0f), duration * 1000L,
                        LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc") : encodingLabel,
                        null, null, file.length(), 24);
                // The label is the localized text when LocaleFormatter reports a localized
                // setting, otherwise the "Encoding" label, and the current output file length is
                // passed along on each report.
                return done;
            }
            case 9: {
                final ProgressReporter exporter = (ProgressReporter) owner;
                final MediaInfo spec = (MediaInfo) callback;
                final TrackPlan plan = (TrackPlan) target;
                final Progress progress = (Progress) o;
                // progress.current is reported against the total spec.durationUs, and
                // plan.isCopy() picks between the copying label and the encoding label.
                ProgressReporter.reportProgress(exporter, progress.current, spec.durationUs,
                        plan.isCopy()
                                ? (LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u06a9\u067e\u06cc") : "Copying")
                                : (LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc") : encodingLabel),
                        null, null, progress.size, 24);
                return done;
            }
            case 14: {
                final JoinViewModel opener = (JoinViewModel) owner;
                final ClipRequester requester = (ClipRequester) callback;
                final State state = (MutableState) target;
                final ClipSegment clipItem = (ClipSegment) o;
                final List loaded = ((ClipListState) state.getValue()).items;
                found: {
                    // Searches the loaded items for a clip with the same id. A match sends the
                    // clip straight to handleClip. A null or empty list, or no match, falls
                    // through to the request below.
                    if (loaded != null && !loaded.isEmpty()) {
                        final Iterator iterator = loaded.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break found;
                            }
                        } while (((ClipSegment) iterator.next()).id != clipItem.id);
                        opener.handleClip(clipItem);
                        return done;
                    }
                }
                // The ActionTask built with opcode 6 carries the opener and the clip, so the
                // requester can act on them later.
                requester.request(clipItem, new ActionTask(6, opener, clipItem));
                return done;
            }
            case 18: {
                final Content content = (Content) owner;
                final Ref.IntRef counter = (Ref.IntRef) callback;
                final Ref.ObjectRef holder = (Ref.ObjectRef) target;
                final Float value = (Float) o;
                // The size of the holder's item list is read at call time, so items added after
                // this function was built are counted.
                content.update(counter.element, ((ItemStore) holder.element).items.size(), value);
                return done;
            }
            case 19: {
                final EditProcessor converter = (EditProcessor) owner;
                final Function1 onValue = (Function1) callback;
                final Ref.ObjectRef holder = (Ref.ObjectRef) target;
                final List commands = (List) o;
                final TextInputSession listener = (TextInputSession) holder.element;
                // The edit commands are applied to the processor's buffer to produce the new
                // value.
                final TextFieldValue value = converter.apply(commands);
                // The session sees the new state before onValue runs; with no session, only the
                // callback is notified.
                if (listener != null) {
                    listener.updateState(null, value);
                }
                onValue.invoke(value);
                return done;
            }
            default:
                // Any opcode without a case, such as 4, ends here after Logger.noWhenBranch().
                Logger.noWhenBranch();
                return null;
        }
    }
}
