/*
 * Holds two slots, first and second, whose contents depend on kind, and serves several callback
 * interfaces at once: emoji span matching, a filtering flow, scroll settings and set pruning. It
 * also handles typeface result dispatch, an animated scroll offset and text edit application.
 * Constructors fill the slots for one role and methods cast them back, so each method works only
 * for the kind that stored matching objects. The scroll methods keep a Job in first and an
 * AnimatedValue in second, cancelling the old job before replacing either. applyEdits keeps its
 * last produced value in first and the edit buffer in second.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Assertions;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextRangeKt;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;

/**
 * Moved out of TypedHolder (lines unchanged): copies of compose (animation, text editing, scroll), emoji2, core fonts and content-capture internals, by kind.
 */
public class UiTypedHolder implements SpanMatchCallback, ValueFlow, CompositorSettings, SetPrunePolicy {
    /**
     * Chooses the role; each constructor sets it once.
     */
    public final int kind;
    /**
     * Role-specific slots, public and mutable; seekBy, reset, onMatch, applyEdits and
     * replaceIfEqual replace them in place.
     */
    public Object first;
    public Object second;

    /**
     * Stores the slots as given, with no check against kind.
     */
    public UiTypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 29 starts with a float animation at 0 in second, and kind 14 with two zero IntHolders.
     * Kind 20 starts with an empty map in first and ValueTable.EMPTY in second; other kinds leave
     * both slots null.
     */
    public UiTypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29: // '\035'
                final ValueConverter converter = Launcher.floatConverter;
                final Float zero = 0.0f;
                this.second = new AnimatedValue(converter, zero, (AnimVector) converter.toVector.convert(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;

            case 14:
                this.first = new IntHolder(0);
                this.second = new IntHolder(0);
                return;

            case 20:
                this.first = new HashMap<>();
                this.second = ValueTable.EMPTY;
                return;
            }
    }

    /**
     * Returns a new ValueTable holding only the entries whose key is in keys, working on a HashMap
     * copy so the input table is left as it was. Listed keys that are absent simply don't appear:
     * entries {a, b, c} with keys [a, c, d] give {a, c}.
     */
    public static ValueTable retainKeys(ValueTable table, List keys) {
        table.getClass();
        Map entries;
        HashMap hashmap = new HashMap(entries = table.entries);
        HashSet hashset = new HashSet(keys);
        for (String key : (Set<String>) entries.keySet()) {
            if (!hashset.contains(key)) {
                hashmap.remove(key);
            }
        }
        return new ValueTable(hashmap);
    }

    /**
     * A nonzero result code posts a FailureTask with that code to the executor in second; zero
     * posts a CallbackTask carrying the typeface. In both cases the callback in first is handed to
     * the task rather than called here.
     */
    public void dispatchResult(TypefaceResult result) {
        TaskExecutor executor = (TaskExecutor) second;
        FontCallback callback = (FontCallback) first;
        int resultCode = result.result;
        if (resultCode != 0) {
            executor.execute(new FailureTask(callback, resultCode));
        } else {
            Typeface typeface = result.typeface;
            executor.execute(new CallbackTask(1, callback, typeface));
        }
    }

    /**
     * Cancels any job in first, then restarts second as a float animation at 0; first still refers
     * to the cancelled job afterwards.
     */
    public void reset() {
        Job job = (Job) first;
        if (job != null) {
            job.cancel(null);
        }
        this.second = new AnimatedValue(Launcher.floatConverter, Float.valueOf(0.0F), null, 60);
    }

    /**
     * Ignores moves of at most one dp, converted to pixels through density. The current value is
     * read with the current snapshot made non-observable, and the previous one is restored in
     * finally. A running animation gets AnimatedValues.withValue at the current value minus f,
     * while an idle one restarts at -f. Any old job is cancelled and a new Coroutine2 launched in
     * scope is kept in first; for example, at 30 px and running, seekBy(12) sets 18.
     */
    public void seekBy(float f, ScreenDensity density, CoroutineScope scope) {
        if (f <= density.toPx(1.0F)) {
            return;
        }
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 actionCallback = null;
        if (snapshot != null) {
            actionCallback = snapshot.getReadObserver();
        }
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValue) second).state.getValue()).floatValue();
            Job job = (Job) first;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValue animated = (AnimatedValue) second;
            if (animated.running) {
                second = AnimatedValues.withValue(animated, floatValue - f);
            } else {
                second = new AnimatedValue(Launcher.floatConverter, -f, null, 60);
            }
            Coroutine2 coroutine2 = new Coroutine2(this, null, 4);
            first = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine2);
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, actionCallback);
        }
    }

    /**
     * Returns the SpanBuilder built by onMatch, or null if no match has added a span yet.
     */
    @Override
    public Object getResult() {
        return (SpanBuilder) first;
    }

    /**
     * A match with flag bit 4 set is accepted without a span. Otherwise the SpanBuilder is created
     * on first use, using the text itself when it is already Spannable or a SpannableString copy
     * when it isn't. A GlyphReplacementSpan from match then covers i to j, and every path returns
     * true.
     */
    @Override
    public boolean onMatch(CharSequence charsequence, int i, int j, GlyphMatch match) {
        if ((match.flags & 4) > 0) {
            return true;
        }
        if ((SpanBuilder) first == null) {
            first = new SpanBuilder(charsequence instanceof Spannable
                    ? (Spannable) charsequence
                    : new SpannableString(charsequence));
        }
        ((SpanFactory) second).getClass();
        GlyphReplacementSpan replacementSpan = new GlyphReplacementSpan(match);
        ((SpanBuilder) first).setSpan(replacementSpan, i, j, 33);
        return true;
    }

    /**
     * Collects upstream through a FilteringCollector that shares one BooleanRef across the whole
     * collection, with second as the filter. A suspended result is passed up so the caller
     * suspends too; otherwise the result is Unit.
     */
    @Override
    public Object collect(final ValueCollector it, final Continuation $completion) {
        final Ref.BooleanRef owned = new Ref.BooleanRef();
        final ValueFilter collector = (ValueFilter) second;
        Object collect = ((UpstreamFlow) this.first).collect(new FilteringCollector(owned, it, collector, 1), $completion);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps at most seven elements per key, taking each element's key from first and counting it
     * in second, which is cleared at the start of every call. The walk follows links from head
     * until the Integer.MAX_VALUE end marker, and an element is removed once its key's count has
     * reached 7. Because the next link is read before any removal, removing the current element
     * doesn't break the walk. Ten elements sharing one key keep the first seven in link order.
     */
    @Override
    public void prune(TrackedSet holderB) {
        CountMap counts = (CountMap) second;
        counts.clear();
        LinkedArraySet set = (LinkedArraySet) holderB.backing;
        Object[] objectArr = set.elements;
        long[] jArr = set.links;
        int index = set.head;
        while (index != Integer.MAX_VALUE) {
            // The next index of the linked entries is packed into the upper bits.
            int next = (int) ((jArr[index] >> 31) & 2147483647L);
            Object objectInSet = objectArr[index];
            Object apply = ((cb1) this.first).b(objectInSet);

            int slot = counts.findIndex(apply);
            int number = slot >= 0 ? counts.values[slot] : 0;
            if (number == 7) {
                holderB.remove(objectInSet);
            } else {
                counts.put(number + 1, apply);
            }
            index = next;
        }
    }

    /**
     * Two objects are the same key when first yields equal values for them, compared with
     * ComposeHelpers.objectsEqual.
     */
    @Override
    public boolean isSameKey(Object strategy, Object strategy2) {
        cb1 keySelector = (cb1) this.first;
        return ComposeHelpers.objectsEqual(keySelector.b(strategy), keySelector.b(strategy2));
    }

    /**
     * Applies each edit in order to the buffer in second, then builds a new value from the
     * buffer's text, selection and composition, stores it in first and returns it. When the
     * previous value's b isn't collapsed, the selection is kept as is. Otherwise it is normalised
     * so start is the smaller end, so a reversed 8..3 becomes 3..8.
     */
    public vx2 applyEdits(List list) {
        TextSpan selectionWithinComposition = null;
        BufferEdit edit = null;
        try {
            int size = list.size();
            edit = null;
            for (int i = 0; i < size; i++) {
                edit = (BufferEdit) list.get(i);
                edit.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((GapText) ((EditBuffer) this.second).text).length();
            String str = String.valueOf(((EditBuffer) this.second).composition());
            EditBuffer buffer = (EditBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + str
                    + ", selection="
                    + TextSpan.describe(TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new Fetcher(9, edit, this), 60);
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }
        EditBuffer textFieldBufferWithSelection = (EditBuffer) this.second;
        textFieldBufferWithSelection.getClass();

        StyledText annotatedString = new StyledText(((GapText) textFieldBufferWithSelection.text).toString());
        EditBuffer buffer = (EditBuffer) this.second;
        long selection = TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd);
        TextSpan newSelection = new TextSpan(selection);
        if (!TextSpan.isCollapsed(((vx2) this.first).b)) {
            selectionWithinComposition = newSelection;
        }
        long j = selectionWithinComposition != null
                ? selectionWithinComposition.packed
                : TextRangeKt.TextRange(TextSpan.min(selection), TextSpan.max(selection));
        vx2 value = new vx2(annotatedString, j, ((EditBuffer) this.second).composition());
        this.first = value;
        return value;
    }

    /**
     * Below API 29 the result is null. Otherwise CaptureCompat builds the id from the session in
     * second, the view's own autofill id in first and j.
     */
    public AutofillId getAutofillId2(long j) {
        if(Build.VERSION.SDK_INT >= 29)
            return CaptureCompat.newAutofillId((ContentCaptureSession) second, ((View)first).getAutofillId(), j);
        else
            return null;
    }

    /**
     * Kind 0: the view goes in first and a lazy value built through DeferredValue(6, this) in
     * second, which getInputMethodManager later reads.
     */
    public UiTypedHolder(View view) {
        kind = 0;
        this.first = view;
        this.second = RulerFormatter.createLazy(new DeferredValue(6, this));
    }

    public UiTypedHolder(ContentCaptureSession contentcapturesession, View view) {
        kind = 5;
        this.second = contentcapturesession;
        this.first = view;
    }

    /**
     * Kind 28, used by prune and isSameKey: the key source goes in first and a fresh CountMap in
     * second.
     */
    public UiTypedHolder(cb1 keySelector) {
        kind = 28;
        this.first = keySelector;
        CountMap emptyMap = CountMaps.EMPTY;
        this.second = new CountMap();
    }

    /**
     * Kind 17 attaches a TextChangeWatcher to the edit text and installs one process-wide
     * SpanEditableFactory. The factory is created once under SpanEditableFactory.LOCK with a
     * double null check, so concurrent callers share one instance. Failing to load
     * DynamicLayout$ChangeWatcher leaves watcherClass unset, and the factory is still installed.
     */
    public UiTypedHolder(AppEditText editText) {
        kind = 17;
        this.first = editText;
        final TextChangeWatcher watcher;
        this.second = (watcher = new TextChangeWatcher(editText));
        editText.addTextChangedListener(watcher);
        if(SpanEditableFactory.instance == null){
            Object obj = SpanEditableFactory.LOCK;
            synchronized(obj)
            {
                if(SpanEditableFactory.instance == null)
                {
                    SpanEditableFactory factory = new SpanEditableFactory();
                    try
                    {
                        SpanEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanEditableFactory.class.getClassLoader());
                    }
                    catch(Throwable throwable)
                    {
                        // The watcher class is optional.
                    }
                    SpanEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance);
    }

    public UiTypedHolder(StateSource source) {
        kind = 13;
        second = source;
    }

    /**
     * Kind 26 keeps the scrollable host in first and wraps the position in a state from
     * MiscUtils.createState, which substitutionCurve reads back.
     */
    public UiTypedHolder(ScrollableHost scrollablestate, MeasurePolicy2 scrollerposition)
    {
        kind = 26;
        first = scrollablestate;
        second = MiscUtils.createState(scrollerposition);
    }

    public MeasurePolicy2 substitutionCurve() {
        return (MeasurePolicy2) ((ParcelableMutableState) second).getValue();
    }

    /**
     * Only valid for kind 0, whose second is the lazy value set by the view constructor.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) second).getValue();
    }

    /**
     * Iterates over a copy of the map in first. For each null-keyed entry, conditions and the
     * current table in second are compared over that entry's key list, and a mismatch throws. A
     * non-null key calls u01.s() and returns without replacing second; only a full pass stores
     * conditions.
     */
    public void replaceIfEqual(ValueTable conditions) {
        for (Iterator iterator = new HashMap((HashMap) first).entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keyList = (List) entry.getValue();
                if (!retainKeys(conditions, keyList).equals(retainKeys((ValueTable) second, keyList))) {
                    throw null;
                }
                continue;
            }
            u01.s();
            return;
        }
        second = conditions;
    }

    /**
     * Kind 2 prints the end reason from second and the end state from first; other kinds use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 2: // '\002'
                return "AnimationResult(endReason=" + (EndReason) second + ", endState=" + (AnimatedValue) first + ')';
        }
        return super.toString();
    }
}
