/*
 * Runs one of several small deferred actions chosen by kind, each using the two objects given at
 * construction. invoke switches on kind, casts first and second to the types that case needs, and
 * returns either a computed value or Unit. The longest case finds where a text selection handle
 * should be drawn: it reads the handle's text offset from a packed selection, maps it through the
 * layout, and holds the horizontal coordinate to the line it lands on. Another case fires a text
 * classification's intent through a PendingIntent, and a cancelled send is handled differently
 * below API 34 and from API 34 on.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ActionTask's cases whose types exist nowhere in the tree or the libraries under these names,
 * or are private to their library (text context menu, text selection handle, Regex), moved out
 * of ActionTask. Same kinds as in ActionTask.
 */
public final class UnplacedActionTask implements Function0<Object> {

    /**
     * Selects the case run by invoke; first and second must hold the types that case casts them
     * to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public UnplacedActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                CodecSets.configure((Context) first, ((ServiceRequest) second).context);
                return Unit.INSTANCE;
            // The result is written into the shared Ref.ObjectRef instead of being returned, so a
            // caller holding the same ref reads it after invoke; Launcher.compute gets the block
            // together with Dispatchers.getDefault().
            case 2:
                ((Ref.ObjectRef) first).element = Launcher.compute((Block) second, Dispatchers.getDefault());
                return Unit.INSTANCE;
            case 3: {
                StateFlowHolder stateFlowHolder = (StateFlowHolder) first;
                Presenter presenter = (Presenter) second;
                ViewStateValue viewStateValue = (ViewStateValue) stateFlowHolder.getValue();
                SettingsValue settingsValue = (SettingsValue) presenter.model.settings.getValue();
                // The pair puts the settings first and the view state second, and DerivedState
                // also receives the view state read above on its own.
                Pair valuePair = new Pair(settingsValue, viewStateValue);
                return new DerivedState(presenter, viewStateValue, valuePair);
            }
            case 4:
                return new Transformed((Store) this.first, Alignment2.DEFAULT, (Reducer) this.second);
            case 8: {
                History history = (History) this.first;
                Completion completion = (Completion) this.second;
                // The completion fires only when the counter read from history is exactly zero;
                // any other count, negative included, leaves it untouched.
                if (((AtomicCounter) history.value).get() == 0) {
                    completion.complete();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Pattern pattern = (Pattern) ((Holder) this.first).value;
                // The search starts at index 0 of the same char sequence the matcher was built on.
                Matcher matcher = pattern.matcher((CharSequence) this.second);
                return Regexes.findMatch(matcher, 0, (CharSequence) this.second);
            }
            case 17: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // The text's hash serves as the PendingIntent request code, so classifications of
                // different text usually get different PendingIntents; null text uses 0.
                int intent = text != null ? text.hashCode() : 0;
                PendingIntent pendingIntent = PendingIntent.getActivity(context, intent, textClassification.getIntent(), 201326592);
                // From API 34 the send carries an options bundle built from
                // ActivityOptions.makeBasic() through ActivityOptionsHelper.apply, and a cancelled
                // PendingIntent is only logged; below 34 the same failure is rethrown unchecked
                // through sneakyThrow and leaves invoke.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.apply(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                // CoroutineStart.UNDISPATCHED runs the new coroutine on the calling thread until
                // its first suspension, before launch returns.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Coroutine2((Function1) this.second, null, 14));
                return Unit.INSTANCE;
            case 19: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                // The size is read once from the state; its high 32 bits are used below as a
                // width, and half of that width bounds how far the x coordinate may be pulled in
                // by clamping.
                long componentSize = ((SizeValue) ((MutableState) this.second).getValue()).packed;
                PackedOffset currentOffset = viewModelHolder.currentOffset();
                // Each missing input from here on returns the same fixed packed value rather than
                // null: no current offset, no text content, empty text, no or unmapped drag mode,
                // no session, no layout or no snapshot text.
                if (currentOffset == null) {
                    return new PackedOffset(9205357640488583168L);
                }
                long currentPos = currentOffset.packedXy;
                TextContent content = viewModelHolder.textContent();
                if (content == null) {
                    return new PackedOffset(9205357640488583168L);
                }
                if (content.text.length() == 0) {
                    return new PackedOffset(9205357640488583168L);
                }
                DragMode currentedge = (DragMode) viewModelHolder.dragMode.getValue();

                // The drag mode's ordinal is translated through ModeIndexMap.modeMap, and a null
                // mode is treated as -1 like an unmapped one.
                int edgeIdx = currentedge == null ? -1 : ModeIndexMap.modeMap[currentedge.ordinal()];
                if (edgeIdx == -1) {
                    return new PackedOffset(9205357640488583168L);
                }

                int handleOffset;
                // Mapped values 1 and 2 both take the high 32 bits of the packed selection as the
                // handle offset, and 3 takes the low 32 bits; any other value reaches
                // Logger.unreachable and invoke returns null.
                if (edgeIdx != 1) {
                    if (edgeIdx != 2) {
                        if (edgeIdx != 3) {
                            Logger.unreachable();
                            return null;
                        }
                        long boundaryPacked = viewModelHolder.selection().packedValue;
                        int defaultValue = SplitIndex.DEFAULT;
                        handleOffset = (int) (boundaryPacked & 0xFFFFFFFFL);
                    } else {
                        long boundaryPacked = viewModelHolder.selection().packedValue;
                        int defaultValue = SplitIndex.DEFAULT;
                        handleOffset = (int) (boundaryPacked >> 32);
                    }
                } else {
                    long boundaryPacked = viewModelHolder.selection().packedValue;
                    int defaultValue = SplitIndex.DEFAULT;
                    handleOffset = (int) (boundaryPacked >> 32);
                }

                Session session = viewModelHolder.session;
                if (session == null) {
                    return new PackedOffset(9205357640488583168L);
                }
                LayoutResult layout = session.layoutResult();
                if (layout == null) {
                    return new PackedOffset(9205357640488583168L);
                }

                Session sessionLocal = viewModelHolder.session;
                if (sessionLocal == null) {
                    return new PackedOffset(9205357640488583168L);
                }
                TextContent currentContent = (TextContent) sessionLocal.snapshot.text;
                if (currentContent == null) {
                    return new PackedOffset(9205357640488583168L);
                }

                // The handle offset is mapped through the layout and clamped to the snapshot text,
                // so for text of length 10 a mapped 12 becomes 10 and a mapped -1 becomes 0.
                int transformedOffset = MathUtil.clampInt(viewModelHolder.layout.offsetAt(handleOffset), 0, currentContent.text.length());

                // The high 32 bits of the packed text position are read as a float and then held
                // within the line's left and right.
                float rawX = Float.intBitsToFloat((int) (layout.toTextPosition(currentPos) >> 32));
                LineMetrics metrics = layout.metrics;

                Lines lineMapping = metrics.lines;

                // The line comes from the clamped handle offset, not from the current position, so
                // x is held to the line that holds the handle.
                int lineForOffset = lineMapping.lineForOffset(transformedOffset);
                float lineLeft = lineMapping.lineLeft(lineForOffset);
                float lineRight = lineMapping.lineRight(lineForOffset);
                // Taking min and max keeps the clamp range valid even if left and right come back
                // inverted.
                float minX = Math.min(lineLeft, lineRight);
                float maxX = Math.max(lineLeft, lineRight);
                float clampedX = MathUtil.clampFloat(rawX, minX, maxX);

                // The point is kept when SizeValue.isUnset reports no size or when clamping moved
                // x by at most half the width. With a width of 100 the limit is 50, so a raw x of
                // 230 on a line from 0 to 200 clamps to 200 and is kept, while a raw x of 260
                // moves 60 and yields the fixed value. Odd widths round down, so 101 also gives
                // 50.
                if (SizeValue.isUnset(componentSize, 0L) || !(Math.abs(rawX - clampedX) > (int) (componentSize >> 32) / 2)) {
                    float lineTop = metrics.lineTop(lineForOffset);
                    float lineBottom = metrics.lineBottom(lineForOffset);

                    // The other coordinate is the line's vertical midpoint: top 10 and bottom 50
                    // give 30.
                    float centerY = (lineBottom - lineTop) / 2 + lineTop;
                    // clampedX goes into the high 32 bits and the midpoint into the low 32.
                    long dp = (((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL));
                    return new PackedOffset(dp);
                }

                return new PackedOffset(9205357640488583168L);
            }
        }
        // Any kind without a case, such as 5 or 9, ends here and returns Unit without touching
        // first or second.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged; the RuntimeException return type only lets a caller write throw
        // sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
