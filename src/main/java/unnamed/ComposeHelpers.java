/*
 * Static helpers for a Compose video-editor UI, grouped around three concerns. ExportPanel and
 * SplitPanel read view-model state and emit a column: the shared ActionRow header first, then a
 * weighted LazyColumn, then a bottom pill button whose enabled flag comes from validating that
 * state. The timed callout helpers (ring, ripple, zoom, arrow) all check a ButtonSettings window
 * with isInRange and share the ramp from rippleProgress. The rest are small pieces: two floats
 * packed into one long, Kotlin collection and error helpers, coroutine exception reporting, and
 * varint length-prefixing of an OBU payload; subclasses supply onError and onEvent.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.DragEvent;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import java.util.Comparator;
import android.view.View;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.internal.Symbol;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import androidx.media3.common.util.Assertions;
import androidx.media3.container.ObuParser;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class ComposeHelpers {
    /**
     * A TypedArray obtained with one of these attribute arrays is indexed by position in the
     * array, so reordering entries shifts every index a reader relies on.
     */
    public static final int[] vectorAttrs = {
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };
    public static final int[] groupAttrs = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };
    public static final int[] pathAttrs = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
    };
    public static final int[] clipPathAttrs = {
            android.R.attr.name, android.R.attr.pathData
    };
    /**
     * Sentinel objects compared by identity; the name passed in only affects how the symbol
     * prints.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /**
     * Holds the state object of a fresh JobSupport built with false, and LOCKED below the one
     * built with true; both are computed once at class load.
     */
    public static final Object UNLOCKED = new JobSupport(false).getState$kotlinx_coroutines_core();
    public static final Object LOCKED = new JobSupport(true).getState$kotlinx_coroutines_core();
    /**
     * Orders LazyLayoutMeasuredItem instances by ascending getIndex(); filterByIndex sorts its
     * result with it.
     */
    public static final Comparator DEFAULT_CONFIG = (a, b) -> Integer.compare(((LazyLayoutMeasuredItem) a).getIndex(), ((LazyLayoutMeasuredItem) b).getIndex());
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    /**
     * Shared zero-length array; an empty array has no elements to change, so one instance can be
     * handed out repeatedly.
     */
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
    public static final byte[] EXPIRED_TAG = {0x30, 0x31, 0x35, 0x00};
    public static final byte[] CLIP_UNSUPPORTED_TAG = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] SPEED_OUT_OF_RANGE_TAG = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] SPEED_OUT_TAG = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] NO_AUDIO_TAG = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] NO_VIDEO_TAG = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] TOO_LARGE_TAG = {0x30, 0x30, 0x32, 0x00};

    public static final long getKey(Composer composer) {
        // Returns the composite key hash of the composer's current position; the composables below
        // narrow it with Long.hashCode before storing it on a node.
        return composer.getCompositeKeyHashCode();
    }

    public static int lastIndex(List<?> collection) {
        // Yields -1 for an empty list, so a loop up to and including lastIndex runs zero times.
        return collection.size() - 1;
    }

    public static final long packDragPosition(DragAndDropEvent usePointerPosition) {
        // Packs the drag event's x into the high 32 bits and y into the low 32 bits, each as raw
        // float bits; for example x = 1.0f contributes 0x3F800000 shifted into the top half.
        DragEvent k = DragAndDrop_androidKt.toAndroidDragEvent(usePointerPosition);
        float x = k.getX();
        float y = k.getY();
        long xp = (long) Float.floatToRawIntBits(x) << 32;
        long yp = (long) Float.floatToRawIntBits(y);
        // The mask is needed because a negative y has a negative int bit pattern, and widening it
        // to long sign-extends ones into the top half, which would overwrite x in the OR.
        long yp1 = 0xFFFFFFFFL;
        return xp | (yp & yp1);
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable e) {
        // Each platform handler gets the exception in turn; a failing handler is reported on the
        // spot and the loop continues with the next handler.
        for (CoroutineExceptionHandler handler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                handler.handleException(context, e);
            } catch (Throwable handlerError) {
                Throwable throwable;
                // If the handler rethrew the original exception it is reported as is; otherwise
                // the handler's failure is wrapped and the original is attached as suppressed, so
                // neither is lost.
                if (e == handlerError) {
                    throwable = e;
                } else {
                    throwable = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionsKt.addSuppressed(throwable, e);
                }
                // Uses the current thread's uncaught handler; Java falls back to the thread group
                // when none is set explicitly.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
            }
        }

        try {
            // Attaching the context as a suppressed diagnostic adds coroutine details to the final
            // report; any failure while attaching is swallowed so the report below still happens.
            ExceptionsKt.addSuppressed(e, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }

        // The original exception always reaches the uncaught handler last, even when every
        // platform handler succeeded.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    public static final boolean isInBounds(int x, int y, long constraints) {
        int minWidth = InlineValues.minWidth(constraints);
        // Both axes use inclusive bounds: with min width 0 and max width 100, x = 100 passes and x
        // = 101 fails. A point outside on the width axis is rejected before height is read.
        if (x <= InlineValues.maxWidth(constraints) && minWidth <= x) {
            int minHeight = InlineValues.minHeight(constraints);
            if (y <= InlineValues.maxHeight(constraints) && minHeight <= y) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhitespaceOrSpace(char c) {
        // Character.isWhitespace rejects no-break spaces while isSpaceChar accepts them, so
        // combining the two covers both ordinary whitespace and Unicode space separators.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static <T> List<T> singletonListOf(T element) {
        // The returned list is immutable and has exactly one element, which may be null.
        List<T> listOf = Collections.singletonList(element);
        return listOf;
    }

    public static <T> List<T> asListOrEmpty(T... elements) {
        List result;
        // A non-empty vararg becomes a fixed-size view backed by the array; an empty one maps to
        // the shared EmptyList.
        if (elements.length > 0) {
            result = Arrays.asList(elements);
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    public static <T> ArrayList<T> listOfNonNull(T... elements) {
        // Null entries are dropped and the rest keep their order; the result is always a fresh,
        // mutable list, even when every input is null.
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }

        return result;
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        ArrayList result;
        // An empty vararg gets a plain new ArrayList; otherwise Kotlin's arrayListOf copies the
        // elements into a new mutable list.
        if (elements.length == 0) {
            result = new ArrayList();
        } else {
            result = CollectionsKt.arrayListOf(elements);
        }

        return result;
    }

    public static boolean isInRange(ButtonSettings transition, long currentTimeUs) {
        // Half-open window: with startUs 1,000,000 and endUs 2,000,000, time 1,000,000 is inside
        // and 2,000,000 is not, so touching windows never overlap.
        return currentTimeUs >= transition.startUs && currentTimeUs < transition.endUs;
    }

    public static final <T> List simplifyList(List<? extends T> list) {
        List result;
        // Normalizes by size: empty becomes the shared EmptyList and one element becomes an
        // immutable singleton.
        switch (list.size()) {
            case 0:
                result = EmptyList.INSTANCE;
                break;
            case 1:
                result = (List) singletonListOf((T) list.get(0));
                break;
            // Two or more elements return the same list object without copying, so later changes
            // to the argument show through the result.
            default:
                result = list;
        }

        return result;
    }

    public static final void checkRangeBounds(int size, int toIndex) {
        // Checks a range whose start is fixed at 0: toIndex equal to size is accepted as an
        // exclusive end.
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            // For size 3 and toIndex 4 this branch throws IndexOutOfBoundsException, while a
            // negative toIndex falls to IllegalArgumentException below, reported as fromIndex 0
            // exceeding it.
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
        throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + toIndex + ").");
    }

    public static final CompositionContext rememberSnapshotState(Composer composer) {
        // The copied body reads the composer's private slots and context fields; Composer's own
        // buildContext keeps the same holder in the same group.
        return composer.buildContext();
    }

    public static final View getAndroidView(DelegatableNode node) {
        // The View is reachable only while the node is attached; requireView throws otherwise.
        return DelegatableNode_androidKt.requireView(node);
    }

    public static Float ringAnimationValue(ButtonSettings transition, long currentTimeUs) {
        // Only applies to Ring callouts inside their window; the result ramps from 0 up to 1 over
        // at most 0.25 s and back down before the end. Returns null rather than 0 outside, so
        // callers can tell that nothing should be drawn.
        if (transition.mode == CalloutStyle.Ring && isInRange(transition, currentTimeUs)) {
            return rippleProgress(transition, currentTimeUs, 250000L);
        }
        return null;
    }

    public static Pair rippleAnimationState(ButtonSettings transition, long currentTimeUs) {
        // For Ripple callouts, returns a pair of a size term and an alpha-like term; null when the
        // mode differs or the time is outside the window.
        if (transition.mode == CalloutStyle.Ripple && isInRange(transition, currentTimeUs)) {
            // Phase of a repeating 0.7 s cycle
            float phase = (currentTimeUs - transition.startUs) % 700000L / 700000.0F;
            // The first value grows from 0.02 to 0.10 across each cycle, and the second fades as
            // the cycle advances. Example: startUs 0, endUs 2,000,000, time 350,000 gives phase
            // 0.5, so the first value is 0.06; the ramp is already capped at 1, so the second
            // value is 0.5.
            return new Pair(0.08F * phase + 0.02F, rippleProgress(transition, currentTimeUs, 250000L) * (1.0F - phase));
        }
        return null;
    }

    public static void trimStackTrace(RuntimeException exception, String className) {
        // Finds the last frame whose class matches className and keeps only the frames after it,
        // so the trace starts at whoever called into that class.
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }

        // With no match, lastIndex stays -1 and becomes 0 here, so the full trace is kept.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    public static final long subtractOffset(float by, long value) {
        // Unpacks both float halves, subtracts by from each and clamps at zero. For example, a
        // packed (10, 3) with by = 5 becomes (5, 0).
        float xp = Math.max(0.0F, Float.intBitsToFloat((int) (value >> 32)) - by);
        float yp = Math.max(0.0F, Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) - by);
        // Repacks with the same layout as packDragPosition; the mask keeps the y bits from
        // sign-extending into x.
        long ret = (long) Float.floatToRawIntBits(xp) << 32;
        long yBits = (long) Float.floatToRawIntBits(yp);
        long mask = 0xFFFFFFFFL;
        return ret | (yBits & mask);
    }

    public static final Modifier applyPointerInput(Modifier modifier, Object key1, Object key2,
            Object[] keys, PointerInputEventHandler pointerInputHandler) {
        // The pointer handler's coroutine is keyed on key1, key2 and keys; it restarts when any of
        // them changes between compositions.
        return modifier.then(new SuspendPointerInputElement(key1, key2, keys, pointerInputHandler));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwUninitialized(String propertyName) {
        // Builds the same message Kotlin produces for an unset lateinit property, and trims this
        // class's frames so the trace points at the caller.
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(message);
        trimStackTrace(e, ComposeHelpers.class.getName());
        throw e;
    }

    public static final Bitmap.Config toBitmapConfig(int i) {
        // Maps 0 to 4 onto bitmap configs; any other value, negative ones included, falls back to
        // ARGB_8888.
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        } else if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        } else if (i == 2) {
            return Bitmap.Config.RGB_565;
        } else if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        } else {
            return i == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        }
    }

    public static final void traceSectionIfSupported(long traceTag, String sectionName) {
        // Opens a trace section only on SDK 29 and above; below that nothing is started.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.beginSection(sectionName);
        }
    }

    public static final void ExportPanel(CombineViewModel viewModel, Function0 onBack, Function1 onExport, Composer composer,
            int changed) {
        // The group key must stay constant so the slot table can match this call's groups between
        // recompositions.
        composer.startRestartGroup(-459392180);
        // Each argument gets its own bit field: 4, 32 or 256 when it changed, and 2, 16 or 128
        // when it did not. These are ORed onto the caller's changed bits.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onExport) ? 256 : 128);
        // Mask 0x93 picks the three argument fields and bit 0; the value 146 means all three
        // reported unchanged, which lets the composer skip the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Reads the theme colors from the ThemeColors.fallbackTheme composition local.
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            // Collecting the view model's state subscribes this scope, so each new state value
            // recomposes the panel.
            State screenState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
            OutputSettings settings = ((EditorState) screenState.getValue()).exportSettings;
            Integer resolution = settings.resolution;
            int countLimit = settings.parts;
            int durationLimit = settings.seconds;
            SplitMode limitMode = settings.split;
            int sizeLimitMb = settings.sizeMb;
            // The preview size is asked for at no less than 720, and a null resolution also
            // becomes 720. When no size comes back, 1280x720 is used for the estimate.
            Pair outputSize = viewModel.previewSize((CombineModel) viewModel.history.current,
                    Math.max(720, resolution != null ? resolution.intValue() : 0));
            if (outputSize == null) {
                Integer defaultWidth = 1280;
                Integer defaultHeight = 720;
                outputSize = new Pair(defaultWidth, defaultHeight);
            }
            int width = ((Number) outputSize.getFirst()).intValue();
            int height = ((Number) outputSize.getSecond()).intValue();
            long totalDuration = ((EditorState) screenState.getValue()).model.getTotalDuration();
            BitrateEstimate estimate = BitrateEstimator.estimate(width, height, totalDuration, settings);
            // Turns the megabyte limit into bytes with 1 MiB = 1,048,576; for example, 3 MB gives
            // 3,145,728 bytes.
            long sizeLimitBytes = sizeLimitMb * 1048576L;
            // Video bitrate plus 128 kbit/s of audio, in bytes per second
            long bytesPerSecond = (estimate.videoBitrate + 128000) / 8L;
            // A warning is set only in Size mode, and only when the limit cannot hold four seconds
            // of output at the estimated rate.
            String sizeWarning;
            if (limitMode == SplitMode.Size) {
                long minimumBytes = 4L * bytesPerSecond;
                if (sizeLimitBytes < minimumBytes) {
                    // Rounds up to whole megabytes. Example: an 8,000,000 bit/s video gives
                    // 1,016,000 bytes/s, so the minimum is 4,064,000 bytes; that is 3 after
                    // integer division, plus 1, giving 4 MB.
                    long minimumMb = minimumBytes / 1024L / 1024L + 1L;
                    sizeWarning = "Too small for this quality \u2014 at least " + minimumMb + " MB";
                    // Localized counterpart of the warning; it replaces the English text only when
                    // the locale check passes.
                    String localizedWarning = "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a \u062e\u06cc\u0644\u06cc \u06a9\u0648\u0686\u06a9 \u0627\u0633\u062a \u2014 \u062f\u0633\u062a\u200c\u06a9\u0645 "
                            + minimumMb + " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a";
                    if (LocaleFormatter.isPersianLocale()) {
                        sizeWarning = LocaleFormatter.localizeText(localizedWarning);
                    }
                } else {
                    sizeWarning = null;
                }
            } else {
                sizeWarning = null;
            }
            boolean settingsValid;
            if (sizeWarning == null) {
                // Validation goes by enum ordinal: ordinal 2 needs a count of at least 1, ordinal
                // 3 needs a duration from 2 to 500 inclusive, and any other ordinal is valid.
                // Reordering SplitMode constants changes which rule applies.
                int ordinal = limitMode.ordinal();
                settingsValid = ordinal != 2 ? ordinal != 3 || 2 <= durationLimit && durationLimit < 501 : countLimit >= 1;
            } else {
                settingsValid = false;
            }
            // The three rememberedValue reads are positional slots and must stay in this order on
            // every composition.
            Object sizeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeValue == empty) {
                // Each text-field state is seeded from the settings only when its slot is first
                // created; later changes to the settings do not reseed it.
                sizeValue = SnapshotStateKt.mutableStateOf(String.valueOf(sizeLimitMb), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeValue);
            }
            MutableState sizeInput = (MutableState) sizeValue;
            Object countValue = composer.rememberedValue();
            if (countValue == empty) {
                countValue = SnapshotStateKt.mutableStateOf(String.valueOf(countLimit), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(countValue);
            }
            MutableState countInput = (MutableState) countValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                durationValue = SnapshotStateKt.mutableStateOf(String.valueOf(durationLimit), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(durationValue);
            }
            MutableState durationInput = (MutableState) durationValue;
            // Emits the outer column node that fills the screen; every child below is composed
            // inside it until the matching endNode.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused. The setters below then update only the properties whose
            // values changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Title and subtitle switch to localized text when the Persian locale check passes.
            boolean persian = LocaleFormatter.isPersianLocale();
            String exportLabel = "Export";
            String title = persian ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc") : "Export";
            int clipCount = ((EditorState) screenState.getValue()).model.clips.size();
            long durationMs = totalDuration / 1000L;
            // The duration is total microseconds divided by 1000 to get milliseconds, then by 1000
            // again to get seconds for formatDuration.
            String subtitle = clipCount + " clips \u00b7 " + TimeFormatter.formatDuration(durationMs / 1000L, false);
            String localizedSubtitle = ((EditorState) screenState.getValue()).model.clips.size()
                    + " \u0648\u06cc\u062f\u06cc\u0648 \u00b7 " + TimeFormatter.formatDuration(durationMs / 1000L, false);
            // The shift moves onBack's change bits (16/32) into ActionRow's third argument field
            // (128/256); the mask clears the other fields, so ActionRow checks title and subtitle
            // itself.
            ActionRow(title, LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(localizedSubtitle) : subtitle,
                    onBack, composer, dirty << 3 & 0x380);
            // The list takes the leftover height through the weight, so the button below stays
            // pinned to the bottom.
            Modifier listModifier = DpModifiers.padding(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            Arrangement.HorizontalOrVertical arrangement = DpModifiers.spacedBy(10.0F);
            // viewModelBits equal to 4 means the caller already reported the view model as
            // changed.
            int viewModelBits = dirty & 0xe;
            // Non-short-circuit OR makes every changed() call run on every pass; each call
            // consumes a slot, so skipping one would shift the slots read after it.
            boolean listInvalid = composer.changed(colors) | composer.changedInstance(settings)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(width)
                    | composer.changed(height) | composer.changed(screenState) | composer.changed(sizeWarning)
                    | composer.changedInstance(estimate) | composer.changed(totalDuration);
            Object listContent = composer.rememberedValue();
            // The list content captures all of these values and the three text states, so it is
            // rebuilt whenever any captured input changes.
            if (listInvalid || listContent == empty) {
                listContent = new ExportListContent(colors, settings, viewModel, width, height, screenState, sizeWarning,
                        sizeInput, countInput, durationInput, estimate, totalDuration);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, arrangement, null, null, true, null, (Function1) listContent,
                    composer, 24576, 494);
            String buttonLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc") : exportLabel;
            // The click action is rebuilt when onExport's field shows 256 (changed) or when the
            // view model changed.
            boolean actionInvalid = (dirty & 0x380) == 256 | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object onClick = composer.rememberedValue();
            if (actionInvalid || onClick == empty) {
                onClick = new TaskAction(7, viewModel, onExport);
                composer.updateRememberedValue(onClick);
            }
            Function0 exportAction = (Function0) onClick;
            Modifier buttonModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
            // Export is enabled only when the settings validate and the model has at least one
            // clip.
            boolean enabled = settingsValid && !((EditorState) screenState.getValue()).model.clips.isEmpty();
            EglGlUtils.pillButton(buttonLabel, exportAction, buttonModifier, ButtonVariant.Primary, null, false, enabled,
                    composer, 3072, 48);
            // Closes the outer column opened above; every startReusableNode needs a matching
            // endNode.
            composer.endNode();
        } else {
            // In the skip path the composer jumps over this group's slots and reuses what the last
            // composition emitted.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group read state; the registered block lets Compose
        // recompose the panel on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestart(viewModel, onBack, onExport, changed, 2));
        }
    }

    public static final Object unwrapValue(Object stateOrValue) {
        // Delegates to kotlinx's unboxState, which unwraps a job state box into its value.
        return JobSupportKt.unboxState(stateOrValue);
    }

    public static final List filterByIndex(int min, int max, ArrayList list, List initial) {
        // An empty list returns EmptyList even when initial holds items, so initial is dropped in
        // that case.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The result starts as a copy of initial, then gets every item whose index lies in [min,
        // max] inclusive.
        ArrayList result = new ArrayList(initial);
        int size = list.size();
        for (int position = 0; position < size; position++) {
            LazyLayoutMeasuredItem item = (LazyLayoutMeasuredItem) list.get(position);
            int index = item.getIndex();
            if (min <= index && index <= max) {
                result.add(item);
            }
        }

        // Sorts initial and the matched items together by index; the sort is stable, so equal
        // indices keep insertion order. Example: initial [5], items 2, 9, 3 with range 0..4 give
        // [2, 3, 5].
        CollectionsKt.sortWith(result, DEFAULT_CONFIG);
        return result;
    }

    public static final Modifier withFocusRequester(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    public static final void SplitProgress(SplitViewState state, long color, int index, Function1 action, Composer composer,
            int changed) {
        // Mask 0x493 covers bit 0 and the fields of the first four arguments; the value 1170 means
        // every examined field reported unchanged.
        composer.startRestartGroup(-563669983);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            // The card's content lambda is remembered under a fixed key, and its captured state,
            // colors, color, index and action are refreshed on each pass.
            EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1125393689, true, new SplitPartsCard(state, colors, color, index, action), composer, 54),
                    composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers the block that recomposes this card with the same arguments.
            restartScope.updateScope(new SplitRestart(state, color, index, action, changed));
        }
    }

    public static ZoomTransform zoomTransform(ButtonSettings transition, long currentTimeUs) {
        if (transition.mode == CalloutStyle.Zoom && isInRange(transition, currentTimeUs)) {
            // The larger box side decides the zoom, so a small highlight box zooms in more.
            float maxScale = Math.max(transition.width, transition.height);
            // 1 / side is held within 1.2 to 3, and the side is floored at 0.05 first so the
            // division stays finite. Example: width 0.5 and height 0.25 give 2, so zoomAmount is
            // 1. Any side of 0.05 or less gives the cap, zoomAmount 2.
            float zoomAmount = RangesKt.coerceIn(1.0F / (maxScale < 0.05F ? 0.05F : maxScale), 1.2F, 3.0F) - 1.0F;
            // The zoom ramps in over at most 0.5 s and out before endUs.
            float progress = rippleProgress(transition, currentTimeUs, 500000L);
            // Smoothstep easing of the zoom
            float scale = (3.0F - progress * 2.0F) * (progress * progress) * zoomAmount + 1.0F;
            // Maps x from 0..1 onto -1..1; y is flipped so 0 maps to the top, +1.
            float offsetX = transition.x * 2.0F - 1.0F;
            float offsetY = 1.0F - transition.y * 2.0F;
            // The translation is clamped to ±(scale − 1). Example: scale 1.5 and x = 1 give an
            // offset of -1.5, which is clamped to -0.5.
            float limit = scale - 1.0F;
            float negativeScale = -scale;
            float negativeLimit = -limit;
            return new ZoomTransform(scale, RangesKt.coerceIn(offsetX * negativeScale, negativeLimit, limit),
                    RangesKt.coerceIn(negativeScale * offsetY, negativeLimit, limit));
        }
        return null;
    }

    public static final void ActionRow(String title, String subtitle, Function0 onBack, Composer composer, int changed) {
        // Unlike the panels, ActionRow computes a field only when the caller left it at 0; a
        // caller that already knows an argument's state passes those bits through unchanged.
        composer.startRestartGroup(-843405986);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            Modifier modifier = Modifier.Companion;
            // Full-width row with asymmetric padding: 16 start, 4 top, 16 end, 8 bottom, all in
            // dp.
            Modifier rowModifier = DpModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F, 16.0F, 8.0F, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 afterCreate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, afterCreate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // Back button: a 48 dp box clipped to 16 dp rounded corners, filled with the glass
            // color and outlined with a 1 dp border in the line color.
            Modifier backModifier = withBorder(DpModifiers.background(EglGlUtils.clip(DpModifiers.size(modifier, 48.0F),
                    DpModifiers.rounded(16.0F)), colors.glass, RectangleShapeKt.getRectangleShape()), 1.0F, colors.line,
                    DpModifiers.rounded(16.0F));
            // Shifts the subtitle's bits (16/32) down into the first field (2/4), so the subtitle
            // text call can read them with mask 0xe.
            int subtitleDirty = dirty >> 3;
            // Tapping the box calls onBack, and the press-scale modifier animates the box on
            // touch.
            Modifier clickableBack = EglGlUtils.pressScaleClickable(backModifier, onBack, false, composer, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int backKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifierKt.materializeModifier(composer, clickableBack);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, backLocalMap);
            NodeUpdater.updateKeyHash(backKeyHash, composer, setKeyHash, composer, afterCreate);
            NodeUpdater.set(setModifier, composer, backMaterialized);
            Material3.icon(Icons.back,
                    LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u06af\u0634\u062a") : "Back",
                    DpModifiers.size(modifier, 24.0F), colors.ink, composer, 384, 0);
            // Closes the back box before the text column starts, making the column the row's
            // second child.
            composer.endNode();
            // The weighted column takes the width left after the back button, with a 12 dp gap at
            // its start.
            Modifier textModifier = DpModifiers.padding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, textLocalMap);
            NodeUpdater.updateKeyHash(textKeyHash, composer, setKeyHash, composer, afterCreate);
            NodeUpdater.set(setModifier, composer, textMaterialized);
            TextStyle titleStyle = AppTypography.titleStyle();
            // The title's change bits pass straight through because they already sit in the first
            // field.
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty & 0xe, 0, 131066);
            TextStyle subtitleStyle = AppTypography.bodyStyle();
            Material3.text(subtitle, null, colors.ink2, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                    subtitleStyle, composer, subtitleDirty & 0xe, 24960, 110586);
            // The two endNode calls close the text column and then the row, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers the block that recomposes the row with the same title, subtitle and
            // onBack.
            restartScope.updateScope(new PanelRestart(title, subtitle, onBack, changed, 12));
        }
    }

    public static final void SplitPanel(SplitViewModel state, boolean showPreview, Function0 onBack, Function1 onSplit,
            Composer composer, int changed) {
        composer.startRestartGroup(1312381958);
        // Four argument fields (4/2, 32/16, 256/128, 2048/1024) are ORed onto the caller's bits.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(showPreview) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onSplit) ? 2048 : 1024);
        ScopeUpdateScope restartScope;
        SplitRestart scopeBlock;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CutlineColors colors = (CutlineColors) composer.consume(ThemeColors.fallbackTheme);
            // Collecting the view model's state subscribes this scope to each new SplitViewState.
            State viewState = SnapshotStateKt.collectAsState(state.state, null, composer, 0, 1);
            ClipSegment clip = ((SplitViewState) viewState.getValue()).clip;
            // With no clip, the restart group is closed early and nothing is emitted. The restart
            // block is still registered, so the panel recomposes once the state gets a clip.
            if (clip == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    scopeBlock = new SplitRestart(state, showPreview, onBack, onSplit, changed, 0);
                    restartScope.updateScope(scopeBlock);
                    return;
                }
                return;
            }
            // The accent color comes from the Split navigation icon and is passed to the part
            // list.
            long color = NavIcons.Split.color;
            Object selectedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedValue == empty) {
                // The selected part starts at -1; the remembered state keeps the choice across
                // recompositions.
                selectedValue = SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(selectedValue);
            }
            MutableIntState selectedPart = (MutableIntState) selectedValue;
            MediaProbe result = ((SplitViewState) viewState.getValue()).segments;
            MediaInfo stream;
            if (result != null) {
                stream = result.info;
            } else {
                stream = null;
            }
            // Builds a meta line joined with middle dots: name, size, duration, then resolution
            // and codec when a video stream is known.
            StringBuilder builder = new StringBuilder(clip.name);
            builder.append(" \u00b7 ");
            builder.append(TimeFormatter.formatSize(clip.size));
            builder.append(" \u00b7 ");
            builder.append(TimeFormatter.formatDuration(clip.durationMs / 1000L, false));
            if (stream != null) {
                StreamInfo info = stream.videoStream();
                if (info != null) {
                    // The smaller side is used as the p number, so a 1920x1080 H.264 stream reads
                    // "1080p H264" whatever its orientation.
                    int min = Math.min(info.width, info.height);
                    String codec = info.codec.toUpperCase(Locale.ROOT);
                    builder.append(" \u00b7 " + min + "p " + codec);
                }
            }
            String meta = builder.toString();
            CutScreenContent listContent = new CutScreenContent(colors, state, color, (MutableState) viewState, selectedPart, clip);
            // The part-list lambda is remembered under a fixed key, and both list branches below
            // wrap it.
            ComposableLambda partList = ComposableLambdaKt.rememberComposableLambda(807498550, true, listContent, composer, 54);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 afterCreate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, afterCreate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            boolean persian = LocaleFormatter.isPersianLocale();
            String splitLabel = "Split";
            // onBack's field is already in ActionRow's third slot (128/256), so it passes straight
            // through with the mask.
            ActionRow(persian ? LocaleFormatter.localizeText("\u062a\u0642\u0633\u06cc\u0645") : "Split", meta, onBack, composer,
                    dirty & 0x380);
            // The box between the header and the button takes the remaining height through the
            // weight.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdater.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, afterCreate);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            if (showPreview) {
                // The two branches use replace groups with different keys, so switching
                // showPreview discards the other layout's slots.
                composer.startReplaceGroup(-1290869387);
                Modifier rowModifier = DpModifiers.padding(fillMaxSize, 16.0F, 0.0F, 2);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(16.0F),
                        Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, afterCreate);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                Modifier previewModifier = new LayoutWeightElement(1.0F, true);
                MeasurePolicy previewPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, previewPolicy);
                NodeUpdater.set(setLocalMap, composer, previewLocalMap);
                NodeUpdater.updateKeyHash(previewKeyHash, composer, setKeyHash, composer, afterCreate);
                NodeUpdater.set(setModifier, composer, previewMaterialized);
                Uri uri = clip.uri;
                int height = clip.height;
                // The aspect ratio is width over height; a height of 0 or less falls back to 16:9
                // (1.7777778).
                MediaPreviewUtils.MediaPreview(uri, null, null, height > 0 ? (float) clip.width / height : 1.7777778F, null, null, composer,
                        0, 54);
                composer.endNode();
                Modifier listModifier = new LayoutWeightElement(1.0F, true);
                Object listBody = composer.rememberedValue();
                // In the preview layout the list body is created once with a null clip and never
                // rebuilt.
                if (listBody == empty) {
                    listBody = new SplitPartsList(partList, null);
                    composer.updateRememberedValue(listBody);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, true, null, (Function1) listBody,
                    composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1290857377);
                Modifier listModifier = DpModifiers.padding(fillMaxSize, 16.0F, 0.0F, 2);
                Arrangement.HorizontalOrVertical arrangement = DpModifiers.spacedBy(12.0F);
                // Without the preview, the list body is rebuilt whenever a different clip instance
                // arrives.
                boolean clipChanged = composer.changedInstance(clip);
                Object listBody = composer.rememberedValue();
                if (clipChanged || listBody == empty) {
                    listBody = new SplitPartsList(partList, clip);
                    composer.updateRememberedValue(listBody);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, arrangement, null, null, true, null, (Function1) listBody,
                    composer, 24582, 494);
                composer.endReplaceGroup();
            }
            // Closes the weighted box; the button below is emitted as the column's last child.
            composer.endNode();
            CutPlan plan = ((SplitViewState) viewState.getValue()).parts;
            // partCount stays null until a cut plan exists, and the label and enabled checks below
            // depend on that.
            Integer partCount = plan != null ? Integer.valueOf(plan.parts.size()) : null;
            CutPlan currentPlan = ((SplitViewState) viewState.getValue()).parts;
            boolean needsReencode = currentPlan != null && currentPlan.needsReencode;
            String label;
            // Label priority: indexing, then no plan yet, then a chosen target height, then a
            // needed re-encode, and finally the part count.
            if (((SplitViewState) viewState.getValue()).indexing) {
                label = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026")
                        : "Indexing\u2026";
            } else if (partCount == null) {
                label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0642\u0633\u06cc\u0645")
                        : splitLabel;
            } else if (((SplitViewState) viewState.getValue()).targetHeight != null) {
                // When a target height is set, the label names that height and is localized under
                // the Persian locale.
                label = "Re-encode to " + ((SplitViewState) viewState.getValue()).targetHeight + "p, then split";
                String localizedLabel = "\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u0628\u0647 "
                        + ((SplitViewState) viewState.getValue()).targetHeight
                        + "p\u060c \u0628\u0639\u062f \u062a\u0642\u0633\u06cc\u0645";
                if (LocaleFormatter.isPersianLocale()) {
                    label = LocaleFormatter.localizeText(localizedLabel);
                }
            } else if (needsReencode) {
                // A plan that needs re-encoding with no target height chosen gets a prompt, and
                // the button stays disabled below.
                label = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u2014 \u06cc\u06a9 \u06a9\u06cc\u0641\u06cc\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
                        : "Needs re-encoding \u2014 choose a Quality";
            } else {
                // A count of exactly 1 reads "Split into 1 part"; any other count, 0 included,
                // takes the plural.
                String plural = partCount.intValue() == 1 ? "" : "s";
                label = "Split into " + partCount + " part" + plural;
                String localizedLabel = "\u062a\u0642\u0633\u06cc\u0645 \u0628\u0647 " + partCount + " \u0642\u0637\u0639\u0647";
                if (LocaleFormatter.isPersianLocale()) {
                    label = LocaleFormatter.localizeText(localizedLabel);
                }
            }
            // The action is rebuilt when the state instance changed or when onSplit's field shows
            // 2048 (changed); the non-short-circuit OR keeps the changedInstance slot consumed.
            boolean actionInvalid = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | (dirty & 0x1c00) == 2048;
            Object onClick = composer.rememberedValue();
            if (actionInvalid || onClick == empty) {
                onClick = new ActionTask(16, state, onSplit);
                composer.updateRememberedValue(onClick);
            }
            Function0 action = (Function0) onClick;
            Modifier padded = WindowInsetsPadding_androidKt.navigationBarsPadding(
                    DpModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F));
            // Enabled only with a plan, no indexing in progress, and either no re-encode needed or
            // a target height already picked.
            boolean enabled = partCount != null
                    && (!needsReencode || ((SplitViewState) viewState.getValue()).targetHeight != null)
                    && !((SplitViewState) viewState.getValue()).indexing;
            EglGlUtils.pillButton(label, action, padded, ButtonVariant.Primary, null, false, enabled, composer, 3072, 48);
            // Closes the outer column opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The final restart registration; the early-return path above registers the same kind of
        // block.
        scopeBlock = new SplitRestart(state, showPreview, onBack, onSplit, changed, 1);
        restartScope.updateScope(scopeBlock);
    }

    public static boolean floatEquals(float value, Float other) {
        // A null other is never equal. Float == treats NaN as unequal to itself and 0.0 as equal
        // to -0.0.
        return other != null && value == other.floatValue();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Null-safe equality: two nulls are equal; otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static <T> ArrayList<T> arrayListOfAll(T... elements) {
        ArrayList result;
        // An empty vararg gives a plain new ArrayList; otherwise Kotlin's arrayListOf copies the
        // elements into a fresh mutable list.
        if (elements.length == 0) {
            result = new ArrayList();
        } else {
            result = CollectionsKt.arrayListOf(elements);
        }

        return result;
    }

    public static ArrowState arrowTransform(ButtonSettings transition, long currentTimeUs) {
        if (transition.mode == CalloutStyle.Arrow && isInRange(transition, currentTimeUs)) {
            // Arrow callouts ramp over at most 0.25 s and return null when the mode differs or the
            // time is outside the window.
            float progress = rippleProgress(transition, currentTimeUs, 250000L);
            // The second value is 1 minus the eased progress: 1 at the window's edges and 0 once
            // the ramp is full. For example, progress 0.5 gives 0.5.
            return new ArrowState(progress, 1.0F - (3.0F - 2.0F * progress) * (progress * progress));
        }
        return null;
    }

    public static final Bitmap unwrapBitmap(ImageBitmap s) {
        // Returns the Android Bitmap behind a Compose ImageBitmap.
        return AndroidImageBitmap_androidKt.asAndroidBitmap(s);
    }

    public static final Modifier withAlpha(Modifier modifier, float alpha, boolean clip) {
        // Delegates to ComposeCalls.alphaLayer with the given alpha and clip flag.
        return ComposeCalls.alphaLayer(modifier, alpha, clip);
    }

    public static final Modifier withBorder(Modifier modifier, float width, long color, Shape shape) {
        // Border drawn with the given width, color and shape; ActionRow uses it for the back
        // button outline.
        return DpModifiers.border(modifier, width, color, shape);
    }

    public static List finalizeBuilder(List builder) {
        // Finishes a list from createList10; after build, the builder is read-only and further
        // writes throw.
        return CollectionsKt.build(builder);
    }

    public static void checkRadix(int radix) {
        // Accepts radix 2 to 36 inclusive; anything else throws, and the message prints the valid
        // range as 2..36.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    public static int compareLongs(long a, long b) {
        // Returns exactly -1, 0 or 1, unlike subtraction, which can overflow for far-apart values.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static final float getScaleFactor(long small, long big) {
        // Per-axis ratio of big to small using the packed width in the high half and height in the
        // low half. The smaller ratio is the scale that fits big's proportions without overflowing
        // either axis.
        float widthRatio = Float.intBitsToFloat((int) (big >> 32)) / Float.intBitsToFloat((int) (small >> 32));
        float heightRatio = Float.intBitsToFloat((int) (big & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (small & 0xFFFFFFFFL));
        // Example: small (100, 50) and big (300, 100) give ratios 3 and 2, so the result is 2. A
        // zero in small makes that ratio infinite, or NaN for 0/0, which Math.min then returns.
        return Math.min(widthRatio, heightRatio);
    }

    public static List createList10() {
        // Starts a Kotlin list builder with capacity 10; pass it to finalizeBuilder when done.
        return CollectionsKt.createListBuilder(10);
    }

    public static float rippleProgress(ButtonSettings transition, long currentTimeUs, long baseDurationUs) {
        // The ramp length is the base duration, shortened to half the window when the window is
        // short, and floored at 1 µs so the division below never divides by zero.
        long adaptiveDuration = Math.max(1L, Math.min(baseDurationUs, (transition.endUs - transition.startUs) / 2L));
        // Progress is the distance to the nearer window edge over the ramp length, capped at 1,
        // giving a rise, a plateau and a fall. Example: window 0 to 300,000 with base 250,000
        // gives a ramp of 150,000, so at 100,000 the progress is about 0.667.
        return Math.min(1.0F, (float) Math.min(currentTimeUs - transition.startUs, transition.endUs - currentTimeUs) / adaptiveDuration);
    }

    public static final boolean charsEqualIgnoreCase(char c1, char c2, boolean ignoreCase) {
        // Identical chars match right away; without ignoreCase nothing else matches.
        if (c1 == c2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upper1 = Character.toUpperCase(c1);
            char upper2 = Character.toUpperCase(c2);
            // The lowercase comparison catches letters whose uppercase forms differ while their
            // lowercase forms agree.
            return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
        }
    }

    public static ByteBuffer encodeLengthDelimited(ObuParser.Obu field) {
        // Writes a tag byte, then the payload length as a base-128 varint, then the payload bytes.
        ByteBuffer data = field.payload;

        // Capacity is the payload plus 9 bytes, enough for the tag byte and any length prefix that
        // passes the checks below.
        ByteBuffer buffer = ByteBuffer.allocate(data.remaining() + 9);
        // Tag with wire type 2 (length-delimited)
        buffer.put((byte) (field.type << 3 | 2));

        // An empty payload fails this argument check before any length bytes are written.
        int remaining = data.remaining();
        Assertions.checkArgument(remaining > 0);

        int shifted = remaining;
        int byteCount = 0;
        // Counts 7-bit groups: 300 shifts to 2, then to 0, so it takes 2 bytes.
        do {
            ++byteCount;
            shifted >>= 7;
        } while (shifted != 0);

        ByteBuffer lengthBytes = ByteBuffer.allocate(byteCount);
        // At most 7 length bytes are accepted.
        Assertions.checkState(byteCount < 8);

        // Varint encoding of the payload length
        for (int index = 0; index < byteCount; index++) {
            // Low 7 bits first, with the high bit set while more bits remain: 300 encodes as 0xAC
            // then 0x02.
            int value = (byte) (remaining & 0x7f);
            remaining >>= 7;
            if (remaining != 0) {
                value |= 0x80;
            }
            lengthBytes.put((byte) value);
        }

        ((Buffer) lengthBytes).flip();
        // Writes the flipped length bytes, then the payload through a duplicate, so the caller's
        // payload position is not advanced.
        buffer.put(lengthBytes);
        buffer.put(data.duplicate());
        ((Buffer) buffer).flip();
        // The buffer is flipped before return, so it reads from the tag byte up to the last
        // payload byte.
        return buffer;
    }

    /**
     * Subclass hook that receives a failure.
     */
    public abstract void onError(Throwable error);

    /**
     * Subclass hook that receives an event object.
     */
    public abstract void onEvent(Object sr);

}
