/*
 * Packs many one-argument callbacks into one Function1 whose behaviour is fixed by the case number
 * given at construction. invoke switches on that number, casts the two captured objects and the
 * argument to the types that branch expects, and runs its body. The branches fall into groups:
 * completion handlers that unregister a job, observer, handler or delayed task; input dispatch
 * that tracks whether any handler consumed an event; a font matcher that picks the nearest weight
 * and caches loaded typefaces; lazy-grid span and placement helpers; registry updates; and a
 * surface callback that starts a renderer. The object holds only its three final fields, so any
 * state a branch keeps lives in the captured objects (Ref holders, queues, caches).
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Typeface;
import android.os.Build;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Copies of library callbacks (coroutine completion handlers, input dispatch, font matching,
 * lazy-grid spans, snapshot registries, offset placement, the player surface's size callback)
 * split off SwitchingFunction (the last one off OverlayPreviewCallbacks), whose cases keep their
 * numbers. capturedFirst and capturedSecond must hold the types the branch
 * casts them to.
 */
public final class LibraryCallbacks implements Function1 {
    /**
     * Picks the branch of invoke. Any value without its own case runs the default branch, which
     * expects a CoroutineScope and a MutableState2.
     */
    public final int caseId;
    /**
     * Its type depends on caseId. A mismatched pairing fails with ClassCastException on the first
     * invoke, not at construction.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Stores the case number and the captured values as given; nothing is checked here.
     */
    public LibraryCallbacks(int switchId, Object first, Object second) {
        this.caseId = switchId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Each branch casts arg to its own type and returns Unit.INSTANCE, a computed value, or
     * null. The locals update, parsedMs and result are shared scratch space. update starts at 0,
     * acts as a flag in cases 6 and 7, and is the loop index in case 19.
     */
    @Override
    public final Object invoke(Object arg) {
        int id = this.caseId;
        int update = 0;
        Long parsedMs = null;
        Object result = null;
        // Every listed case returns from inside its block, so only the default branch reaches the
        // final return.
        switch (id) {
            // Completion handler. When the job ends, normally or with the Throwable cause, it is
            // taken off the event bus; the cause is not inspected.
            case 0:
                {
                    EventBus eventBus = (EventBus) this.capturedFirst;
                    Job2 job = (Job2) this.capturedSecond;
                    Throwable cause = (Throwable) arg;
                    eventBus.remove(job);
                    return Unit.INSTANCE;
                }
            // Runs when an action result arrives. It first cancels any still-pending job, then
            // completes the waiting signal with Unit. Both references are nulled afterwards, so a
            // second call finds nothing to cancel or complete.
            case 1:
                {
                    ActionState actionState = (ActionState) this.capturedFirst;
                    ActionHolder actionHolder = (ActionHolder) this.capturedSecond;
                    ActionResult actionResult = (ActionResult) arg;
                    Unit unit = Unit.INSTANCE;
                    Job pendingJob = actionState.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    actionState.pendingJob = null;
                    CompletionSignal completion = actionHolder.completion;
                    if (completion != null) {
                        completion.complete(unit);
                    }
                    actionHolder.completion = null;
                    return unit;
                }
            // Prefers an existing subscription for the child task's callback. Without one it falls
            // back to the back-callback registry's flow, wrapping a resume of the task queue in a
            // queued action that is both recorded in the queue and attached to the flow. Either
            // way it returns a SuspendedResult of kind 0 tying the state to the child task.
            case 2:
                {
                    ContinuationState continuationState = (ContinuationState) this.capturedFirst;
                    ChildTask childTask = (ChildTask) this.capturedSecond;
                    Context22 context = (Context22) arg;
                    Subscription subscription = continuationState.subscription;
                    if (subscription != null) {
                        Subscription.attach(subscription, childTask.callback);
                    } else {
                        BackCallbackRegistry registry = continuationState.backRegistry;
                        // With neither a subscription nor a registry, the case logs and returns
                        // null, which is still the initial value of result.
                        if (registry == null) {
                            ErrorLog.report("Unreachable");
                            return result;
                        }
                        TaskQueue taskQueue = childTask.taskQueue;
                        // getClass() only forces a NullPointerException when the queue is missing,
                        // before any action is built.
                        taskQueue.getClass();
                        ResumeAction resumeAction = new ResumeAction(taskQueue, null);
                        QueuedAction queuedAction = new QueuedAction(taskQueue, resumeAction);
                        taskQueue.actions.add(queuedAction);
                        Subscription.attach(registry.getCallbackFlow(), queuedAction);
                    }
                    result = new SuspendedResult(0, continuationState, childTask);
                    return result;
                }
            // Completion handler that removes the message handler from its source's queue once the
            // awaiting work ends for any reason.
            case 5:
                {
                    MessageSource messageSource = (MessageSource) this.capturedFirst;
                    MessageHandler messageHandler = (MessageHandler) this.capturedSecond;
                    Throwable cause = (Throwable) arg;
                    messageSource.queue.remove(messageHandler);
                    return Unit.INSTANCE;
                }
            // Called once per input handler with a shared flag. Each handler's onKeyInput runs
            // even after the event was consumed. The flag records whether any handler so far
            // returned true, and the result is true only while none has. Trace: flag false,
            // handler false, returns true; next handler true, flag becomes true, returns false;
            // every later call returns false whatever its handler says.
            case 6:
                {
                    KeyInput keyInput = (KeyInput) this.capturedFirst;
                    Ref.BooleanRef flag = (Ref.BooleanRef) this.capturedSecond;
                    boolean handled = ((InputHandler) arg).onKeyInput(keyInput);
                    if (flag.element || handled) {
                        update = 1;
                    }
                    flag.element = update != 0;
                    return (update ^ 1) != 0;
                }
            // Same accumulation as case 6, applied to pointer events through onPointerInput.
            case 7:
                {
                    PointerInput pointerInput = (PointerInput) this.capturedFirst;
                    Ref.BooleanRef flag = (Ref.BooleanRef) this.capturedSecond;
                    boolean handled = ((InputHandler) arg).onPointerInput(pointerInput);
                    if (flag.element || handled) {
                        update = 1;
                    }
                    flag.element = update != 0;
                    return (update ^ 1) != 0;
                }
            // Turns a packed size into a scroll delta along the layout's axis and hands it to the
            // animator's consumer. A reversed layout negates both components first.
            case 12:
                {
                    Animator animator = (Animator) this.capturedFirst;
                    Layout3 layout = (Layout3) this.capturedSecond;
                    long size = ((Size2) arg).packed;
                    long scaled;
                    if (layout.reversed) {
                        scaled = PackedOffset.timesScalar(-1.0f, size);
                    } else {
                        scaled = PackedOffset.timesScalar(1.0f, size);
                    }
                    Axis axis = layout.orientation;
                    ScrollSettings settings = ScrollConfig.defaults;
                    // Take the packed component that lies along the layout's axis.
                    float delta = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 4294967295L : scaled >> 32));
                    animator.consumer.accept(delta);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    EventBus eventBus = (EventBus) this.capturedFirst;
                    EventObserver observer = (EventObserver) this.capturedSecond;
                    Throwable cause = (Throwable) arg;
                    eventBus.remove(observer);
                    return Unit.INSTANCE;
                }
            // Resolves a typeface request. A font-list family is matched to one font by weight,
            // loaded through the cache or the platform loader, and synthesized. Any other family
            // goes to the platform path further down. The result is a Success, or null after
            // logging when nothing can be produced.
            case 15:
                {
                    Resolver resolver = (Resolver) this.capturedFirst;
                    TypefaceRequest fontRequest = (TypefaceRequest) this.capturedSecond;
                    Function1 actionCallback2 = (Function1) arg;
                    Loader loader = resolver.loader;
                    FontLoader2 platformLoader = resolver.platformLoader;
                    FallbackResolver fallback = resolver.fallback;
                    FontFamily fontSource = fontRequest.getFontFamily();
                    Object resolved;
                    // Only explicit font lists go through matching. For every other family
                    // resolved stays null, so the platform path after this block handles it.
                    if (!(fontSource instanceof FontListFontFamily)) {
                        resolved = null;
                    } else {
                        List fonts = ((FontListFontFamily) fontSource).getFonts();
                        FontWeight fontWeight = fontRequest.getFontWeight();
                        int style = fontRequest.style;
                        int size = fonts.size();
                        ArrayList arrayList = new ArrayList<>(size);
                        int count = fonts.size();
                        for (int index = 0; index < count; index++) {
                            Object fontEntry = fonts.get(index);
                            // Exact match: a font whose weight equals the request's, kept only
                            // while the requested style is 0.
                            if (Intrinsics.areEqual(((Font) fontEntry).getWeight(), fontWeight) && style == 0) {
                                arrayList.add(fontEntry);
                            }
                        }
                        // With no exact match, the candidates are narrowed by style where
                        // possible, and then the nearest weight is chosen according to which side
                        // of normal the request lies.
                        if (arrayList.isEmpty()) {
                            int size2 = fonts.size();
                            ArrayList arrayList2 = new ArrayList<>(size2);
                            int count2 = fonts.size();
                            for (int index = 0; index < count2; index++) {
                                Object fontEntry = fonts.get(index);
                                ((Font) fontEntry).getClass();
                                if (style == 0) {
                                    arrayList2.add(fontEntry);
                                }
                            }
                            // When the style filter leaves nothing, the full list is kept rather
                            // than an empty one.
                            if (!arrayList2.isEmpty()) {
                                fonts = arrayList2;
                            }
                            // belowNormal is negative for requests lighter than FontWeight.Normal
                            // (400), and those prefer lighter fonts. Requests above Medium (500)
                            // prefer heavier fonts. Requests from 400 to 500 look first at fonts
                            // no heavier than 500.
                            int belowNormal = fontWeight.compareTo(FontWeight.Companion.getNormal());
                            int targetWeight = fontWeight.getWeight();
                            if (belowNormal < 0) {
                                // Closest weight, lighter ones preferred.
                                int count3 = fonts.size();
                                FontWeight lower = null;
                                FontWeight higher = null;
                                // One pass finds lower, the heaviest weight below the target, and
                                // higher, the lightest weight at or above it; an exact match sets
                                // both and stops the pass. For example, weights 200, 300 and 700
                                // with target 350 give lower 300 and higher 700.
                                for (int index = 0; index < count3; index++) {
                                    FontWeight candidate = ((Font) fonts.get(index)).getWeight();
                                    int candidateWeight = candidate.getWeight();
                                    if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                        if (lower == null || Intrinsics.compare(candidateWeight, lower.getWeight()) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Intrinsics.compare(candidateWeight, higher.getWeight()) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // The heavier neighbour wins only when nothing lighter exists, so
                                // target 350 with fonts 300 and 700 picks 300.
                                if (lower == null) {
                                    lower = higher;
                                }
                                int size3 = fonts.size();
                                arrayList = new ArrayList<>(size3);
                                int count4 = fonts.size();
                                for (int index = 0; index < count4; index++) {
                                    Object fontEntry = fonts.get(index);
                                    // Every font of the chosen weight is kept, so several fonts of
                                    // one weight can remain. With an empty list the choice is null
                                    // and no font is kept.
                                    if (Intrinsics.areEqual(((Font) fontEntry).getWeight(), lower)) {
                                        arrayList.add(fontEntry);
                                    }
                                }
                            } else {
                                FontWeight medium = FontWeight.Companion.getMedium();
                                if (fontWeight.compareTo(medium) > 0) {
                                    // Closest weight, heavier ones preferred.
                                    int count3 = fonts.size();
                                    FontWeight lower = null;
                                    FontWeight higher = null;
                                    for (int index = 0; index < count3; index++) {
                                        FontWeight candidate = ((Font) fonts.get(index)).getWeight();
                                        int candidateWeight = candidate.getWeight();
                                        if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                            if (lower == null || Intrinsics.compare(candidateWeight, lower.getWeight()) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Intrinsics.compare(candidateWeight, higher.getWeight()) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                    // Here the heavier neighbour wins whenever one exists. Target
                                    // 600 with fonts 300 and 700 picks 700, while target 800 with
                                    // the same fonts falls back to 300.
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    int size3 = fonts.size();
                                    arrayList = new ArrayList<>(size3);
                                    int count4 = fonts.size();
                                    for (int index = 0; index < count4; index++) {
                                        Object fontEntry = fonts.get(index);
                                        if (Intrinsics.areEqual(((Font) fontEntry).getWeight(), lower)) {
                                            arrayList.add(fontEntry);
                                        }
                                    }
                                } else {
                                    // Closest weight up to medium first.
                                    int count3 = fonts.size();
                                    FontWeight lower = null;
                                    FontWeight higher = null;
                                    for (int index = 0; index < count3; index++) {
                                        FontWeight candidate = ((Font) fonts.get(index)).getWeight();
                                        // Fonts heavier than Medium are ignored in this pass.
                                        if (Intrinsics.compare(candidate.getWeight(), medium.getWeight()) <= 0) {
                                            int candidateWeight = candidate.getWeight();
                                            if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                if (lower == null || Intrinsics.compare(candidateWeight, lower.getWeight()) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                    lower = candidate;
                                                    higher = lower;
                                                    break;
                                                }
                                                if (higher == null || Intrinsics.compare(candidateWeight, higher.getWeight()) < 0) {
                                                    higher = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // Prefers the closest weight at or above the target among
                                    // fonts up to 500. Target 400 with 300, 500 and 700 picks 500;
                                    // with only 300 and 700 it picks 300.
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    int size3 = fonts.size();
                                    arrayList = new ArrayList<>(size3);
                                    int count4 = fonts.size();
                                    for (int index = 0; index < count4; index++) {
                                        Object fontEntry = fonts.get(index);
                                        if (Intrinsics.areEqual(((Font) fontEntry).getWeight(), lower)) {
                                            arrayList.add(fontEntry);
                                        }
                                    }
                                    // The list is empty only when no font weighs 500 or less. The
                                    // next pass then looks at 500 and up, again preferring the
                                    // closest heavier weight.
                                    if (arrayList.isEmpty()) {
                                        // Nothing up to medium: fall back to medium and above.
                                        FontWeight minimum = FontWeight.Companion.getMedium();
                                        int count5 = fonts.size();
                                        FontWeight lower2 = null;
                                        FontWeight higher2 = null;
                                        for (int index = 0; index < count5; index++) {
                                            FontWeight candidate = ((Font) fonts.get(index)).getWeight();
                                            if (minimum == null || Intrinsics.compare(candidate.getWeight(), minimum.getWeight()) >= 0) {
                                                int candidateWeight = candidate.getWeight();
                                                if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                    if (lower2 == null || Intrinsics.compare(candidateWeight, lower2.getWeight()) > 0) {
                                                        lower2 = candidate;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                        lower2 = candidate;
                                                        higher2 = lower2;
                                                        break;
                                                    }
                                                    if (higher2 == null || Intrinsics.compare(candidateWeight, higher2.getWeight()) < 0) {
                                                        higher2 = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        // Target 450 with only 600 and 800 available ends on 600.
                                        if (higher2 != null) {
                                            lower2 = higher2;
                                        }
                                        int size4 = fonts.size();
                                        arrayList = new ArrayList<>(size4);
                                        int count6 = fonts.size();
                                        for (int index = 0; index < count6; index++) {
                                            Object fontEntry = fonts.get(index);
                                            if (Intrinsics.areEqual(((Font) fontEntry).getWeight(), lower2)) {
                                                arrayList.add(fontEntry);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The chosen font's typeface is looked up in two caches under one lock: an
                        // LRU store holding loaded typefaces and a permanent map holding fonts
                        // whose result was null.
                        History history = loader.cache;
                        Pair pair;
                        if (arrayList.size() > 0) {
                            // When several fonts share the chosen weight, the first in list order
                            // is used.
                            Font font = (Font) arrayList.get(0);
                            font.getClass();
                            CacheLock lock = (CacheLock) history.lock;
                            Object typeface;
                            lookup: {
                                synchronized (lock) {
                                    CacheKey cacheKey = new CacheKey(font);
                                    CachedValue cached = (CachedValue) ((LruStore) history.resultCache).get(cacheKey);
                                    if (cached == null) {
                                        cached = (CachedValue) ((ObjectMap) history.permanentCache).get(cacheKey);
                                    }
                                    // A hit ends the lookup even when the cached value is null; a
                                    // null then goes to the fallback resolver below.
                                    if (cached != null) {
                                        typeface = cached.value;
                                        break lookup;
                                    }
                                }
                                // The lock is released before loading, so the blocking platform
                                // load runs outside it. A load that throws is replaced by the
                                // fallback resolver's result for the whole request.
                                try {
                                    typeface = platformLoader.loadBlocking(font);
                                } catch (Exception ex) {
                                    typeface = fallback.resolve(fontRequest);
                                }
                                history.getClass();
                                CacheKey cacheKey = new CacheKey(font);
                                synchronized ((CacheLock) history.lock) {
                                    // A null result is recorded in the permanent map and any
                                    // typeface in the LRU store, so later requests for this font
                                    // skip the load while the entry stays cached.
                                    if (typeface == null) {
                                        ((ObjectMap) history.permanentCache).set(cacheKey, new CachedValue(null));
                                    } else {
                                        ((LruStore) history.resultCache).put(cacheKey, new CachedValue(typeface));
                                    }
                                }
                            }
                            Object loaded = typeface == null ? fallback.resolve(fontRequest) : typeface;
                            // Synthesis receives the request's own weight and style together with
                            // the chosen font, not the font's weight.
                            Object synthesized = CodecSets.applySynthesis(fontRequest.synthesis, loaded, font, fontRequest.getFontWeight(), fontRequest.style);
                            pair = new Pair(null, synthesized);
                        } else {
                            // No font survived matching, so the request goes straight to the
                            // fallback resolver.
                            Object loaded = fallback.resolve(fontRequest);
                            pair = new Pair(null, loaded);
                        }
                        List pendingFonts = (List) pair.getFirst();
                        Object obj = pair.getSecond();
                        if (pendingFonts == null) {
                            // A null pending-font list means the typeface is ready now, so the
                            // result is a completed Success.
                            resolved = new Success(obj, true);
                        } else {
                            History history2 = loader.cache;
                            LoadTask loadTask = new LoadTask(pendingFonts, obj, fontRequest, history2, actionCallback2, platformLoader);
                            BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Coroutine2(loadTask, null, 2));
                            resolved = new Pending(loadTask);
                        }
                    }
                    // Platform path for families that are not font lists. No family or the default
                    // family uses the platform default, a named source is created by its family
                    // name, and any other kind leaves success null.
                    if (resolved == null) {
                        FontFamily source = fontRequest.getFontFamily();
                        int fallbackStyle = fontRequest.style;
                        FontWeight fallbackWeight = fontRequest.getFontWeight();
                        Success success;
                        platform: {
                            Typeface platformTypeface;
                            if (source != null && !(source instanceof DefaultFontFamily)) {
                                if (!(source instanceof NamedFontSource)) {
                                    success = null;
                                    break platform;
                                }
                                platformTypeface = TypefaceFactory.create(((NamedFontSource) source).family, fallbackWeight, fallbackStyle);
                            } else {
                                platformTypeface = TypefaceFactory.create(null, fallbackWeight, fallbackStyle);
                            }
                            success = new Success(platformTypeface, true);
                        }
                        if (success != null) {
                            result = success;
                        } else {
                            // Nothing could be produced. After logging, result is still null, and
                            // that is what this case returns.
                            ErrorLog.report("Could not load font");
                        }
                    } else {
                        result = resolved;
                    }
                    return result;
                }
            // Completion handler that removes the delayed task from the owner's Android Handler,
            // so a pending post of it is dropped once the awaiting work ends.
            case 16:
                {
                    Handler2 owner = (Handler2) this.capturedFirst;
                    DelayedTask delayedTask = (DelayedTask) this.capturedSecond;
                    Throwable cause = (Throwable) arg;
                    owner.handler.removeCallbacks(delayedTask);
                    return Unit.INSTANCE;
                }
            // Called once per regex match. startCounter, while still -1, takes the first match's
            // start, and counter always takes the latest match's end, so together they span from
            // the first match to the last. Matches at 2 to 5 and 8 to 10 leave 2 and 10.
            case 17:
                {
                    Ref.IntRef startCounter = (Ref.IntRef) this.capturedFirst;
                    Ref.IntRef counter = (Ref.IntRef) this.capturedSecond;
                    RegexMatch match = (RegexMatch) arg;
                    if (startCounter.element == -1) {
                        Matcher matcher = match.matcher;
                        startCounter.element = RangesKt.until(matcher.start(), matcher.end()).getFirst();
                    }
                    Matcher matcher = match.matcher;
                    // getLast() + 1 of the range start until end equals the end offset. This holds
                    // even for an empty match, whose range is empty and whose getLast() is start
                    // minus 1.
                    counter.element = RangesKt.until(matcher.start(), matcher.end()).getLast() + 1;
                    // Each match is answered with an empty string.
                    return "";
                }
            // For one line of a lazy grid, pairs each item index with the constraints for its
            // slot, with offsets accumulating over the spans. First index 4 with spans 1 and 2
            // yields (4, constraints at offset 0 span 1) and (5, constraints at offset 1 span 2).
            case 19:
                {
                    Layout2 layout2 = (Layout2) this.capturedFirst;
                    Measure2 measure2 = (Measure2) this.capturedSecond;
                    Segments segments = layout2.segmentsFor((Integer) arg);
                    int itemIndex = segments.firstIndex;
                    List items = segments.items;
                    int size = items.size();
                    ArrayList list = new ArrayList<>(size);
                    int count = items.size();
                    int offset = 0;
                    // update serves as the item counter here, which relies on it still holding its
                    // initial 0.
                    for (; update < count; update++) {
                        int span = (int) ((Segment) items.get(update)).span;
                        Integer key = itemIndex;
                        long constraints = measure2.childConstraints(offset, span);
                        ConstraintValue constraintValue = new ConstraintValue(constraints);
                        list.add(new Pair(key, constraintValue));
                        itemIndex++;
                        offset += span;
                    }
                    return list;
                }
            // Measures a single item as if alone on its line: offset 0, the item's own span, and
            // the placement's lanes.
            case 20:
                {
                    Measure2 measure2 = (Measure2) this.capturedFirst;
                    Placement placement = (Placement) this.capturedSecond;
                    int intValue = (Integer) arg;
                    Layout2 layout22 = (Layout2) measure2.layout;
                    int itemCount = layout22.itemCount;
                    int span = layout22.spanOf(intValue);
                    long constraints = measure2.childConstraints(0, span);
                    return placement.measureItem(intValue, 0, span, placement.lanes, constraints);
                }
            // Registers the captured value as pending on the transformed store and returns a
            // SuspendedResult of kind 1 linking the two.
            case 21:
                {
                    Transformed transformed = (Transformed) this.capturedFirst;
                    Object value = this.capturedSecond;
                    Context22 context = (Context22) arg;
                    transformed.pending.register(value);
                    return new SuspendedResult(1, transformed, value);
                }
            // Builds a Transformed from the captured store and reducer, with the argument as its
            // map.
            case 22:
                {
                    Store store = (Store) this.capturedFirst;
                    Reducer reducer = (Reducer) this.capturedSecond;
                    Map mapper = (Map) arg;
                    return new Transformed(store, mapper, reducer);
                }
            // Registration callback: each argument it receives becomes an entry tied to the one
            // captured key.
            case 24:
                {
                    Registry2 registry2 = (Registry2) this.capturedFirst;
                    Key key = (Key) this.capturedSecond;
                    registry2.entries.add(new Entry2(arg, key));
                    return Unit.INSTANCE;
                }
            // For an argument in the captured set, every key the registry's key map holds for it
            // is queued as pending. An argument outside the set, or one with no entry, changes
            // nothing.
            case 25:
                {
                    Set set = (Set) this.capturedFirst;
                    Registry2 registry2 = (Registry2) this.capturedSecond;
                    if (set.contains(arg)) {
                        ObjectMap keyMap = registry2.keyMap;
                        Group pending = registry2.pending;
                        Object found = keyMap.get(arg);
                        if (found != null) {
                            // A key map value is either a single key or a Group holding several
                            // keys, so both forms are handled.
                            if (found instanceof Group) {
                                Group group = (Group) found;
                                Object[] elements = group.elements;
                                long[] metadata = group.metadata;
                                // lastIndex is two below the metadata length, and the walk ends
                                // after the group at that index.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int slotGroup = 0;
                                    // Walk the hash metadata 8 slots at a time and visit every occupied slot.
                                    while (true) {
                                        long word = metadata[slotGroup];
                                        // A group whose test shows none of its eight slots
                                        // occupied is skipped whole.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Each group visits eight slots except the group at
                                            // lastIndex, which visits seven and ends the walk.
                                            // With lastIndex 1, group 0 visits 8 slots and group 1
                                            // visits 7.
                                            int slotCount = 8 - (~(slotGroup - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // A byte with its high bit clear marks an occupied
                                                // slot, whose element index is group times 8 plus
                                                // slot.
                                                if ((0xffL & word) < 128L) {
                                                    pending.add((Key) elements[(slotGroup << 3) + slot]);
                                                }
                                                // Shifting by 8 moves the next slot's byte into the
                                                // low position.
                                                word >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        // This also ends the walk when the last group was skipped
                                        // by the test above.
                                        if (slotGroup == lastIndex) {
                                            break;
                                        }
                                        slotGroup++;
                                    }
                                }
                            } else {
                                // A single key is queued directly.
                                pending.add((Key) found);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Places the child at the draw's offsets rounded to whole pixels. When rtlAware is
            // set, the relative form is used, which mirrors the position in right-to-left layouts.
            case 26:
                {
                    Draw draw = (Draw) this.capturedFirst;
                    Placeable placedItem = (Placeable) this.capturedSecond;
                    Scope scope = (Scope) arg;
                    boolean z = draw.rtlAware;
                    float f = draw.offsetX;
                    if (z) {
                        Scope.placeRelativeOffset(scope, placedItem, scope.roundToPx(f), scope.roundToPx(draw.offsetY));
                    } else {
                        Scope.placeOffset(scope, placedItem, scope.roundToPx(f), scope.roundToPx(draw.offsetY));
                    }
                    return Unit.INSTANCE;
                }
            // Evaluates the offset lambda in the placement scope on every call, so each layout
            // pass gets a fresh position. The result is unpacked with x in the high 32 bits and y
            // in the low 32 bits.
            case 27:
                {
                    FixedSizeLayoutModifier fixedSizeLayoutModifier = (FixedSizeLayoutModifier) this.capturedFirst;
                    Placeable placedItem = (Placeable) this.capturedSecond;
                    Scope scope = (Scope) arg;
                    long offsetOffset = ((PackedPosition) fixedSizeLayoutModifier.offset.invoke(scope)).packed;
                    if (fixedSizeLayoutModifier.rtlAware) {
                        Scope.placeRelative(scope, placedItem, (int) (offsetOffset >> 32), (int) (offsetOffset & 4294967295L));
                    } else {
                        Scope.place(scope, placedItem, (int) (offsetOffset >> 32), (int) (offsetOffset & 4294967295L), null, 12);
                    }
                    return Unit.INSTANCE;
                }
            // Same placement as case 26, reading its offsets from a ShadowOffset.
            case 28:
                {
                    ShadowOffset shadow = (ShadowOffset) this.capturedFirst;
                    Placeable placedItem = (Placeable) this.capturedSecond;
                    Scope scope = (Scope) arg;
                    boolean z2 = shadow.rtlAware;
                    float f2 = shadow.offsetX;
                    if (z2) {
                        Scope.placeRelativeOffset(scope, placedItem, scope.roundToPx(f2), scope.roundToPx(shadow.offsetY));
                    } else {
                        Scope.placeOffset(scope, placedItem, scope.roundToPx(f2), scope.roundToPx(shadow.offsetY));
                    }
                    return Unit.INSTANCE;
                }
            // Surface callback for the player. It runs for every case number not listed above,
            // including gaps in the numbering.
            default:
                {
                    CoroutineScope previewScope = (CoroutineScope) this.capturedFirst;
                    MutableState2 state = (MutableState2) this.capturedSecond;
                    SurfaceView view = (SurfaceView) arg;
                    // getClass() makes a null surface fail here with a NullPointerException.
                    view.getClass();
                    // Only on API 34 devices, never under Robolectric.
                    if (Build.VERSION.SDK_INT == 34 && !IntStringParserKt.contains(Build.FINGERPRINT, "robolectric")) {
                        CoroutineDispatcher dispatcherRef = Dispatchers.getDefault();
                        // The renderer coroutine runs on the main dispatcher inside the preview
                        // scope, so it is cancelled along with that scope.
                        BuildersKt.launch(previewScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Renderer(view, state, null));
                    }
                    // Unit is returned whether or not a renderer was started.
                    result = Unit.INSTANCE;
                    break;
                }
        }
        return result;
    }
}
