package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One callback whose behaviour is picked by kind. The four captured values are cast to different
 * types in each branch, so a value that does not match its kind throws ClassCastException when
 * run.
 */
public final class ActionRunner2 implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ActionRunner2(ArrayList firstArg, Counter secondArg, List thirdArg, int kind, ListConfig fourthArg) {
        // kind is always 6 here and the kind parameter is ignored, so this constructor only ever
        // builds the size-summing branch.
        this.kind = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object input) {
        // Most branches return this shared value. Branches 1, 4, 7 and default return something
        // else.
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;

        switch (this.kind) {
            case 0: {
                Float volume = (Float) first;
                Float pitch = (Float) second;
                Float tempo = (Float) third;
                Float speed = (Float) fourth;
                Clip clip = (Clip) input;

                // A null override keeps the clip's own value. Either way the result is clamped to
                // [-1, 1], so a stored 1.5 becomes 1.0.
                float gain = RangesKt.coerceIn(volume != null ? volume.floatValue() : clip.temperature, -1.0f, 1.0f);
                // Pitch, tempo and speed get the same null fallback and clamp as volume. Those
                // four are the only values computed here.
                return Clip.copy(clip, 0, null, null, null, 0L, 0L, 0L, 0, 0, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 0.0f,
                        0.0f, 0, false, false, RangesKt.coerceIn(pitch != null ? pitch.floatValue() : clip.brightness, -1.0f, 1.0f),
                        RangesKt.coerceIn(tempo != null ? tempo.floatValue() : clip.contrast, -1.0f, 1.0f),
                        RangesKt.coerceIn(speed != null ? speed.floatValue() : clip.saturation, -1.0f, 1.0f), null, 0.0f, null, null, null,
                        0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, false, gain, -14680065, 31);
            }

            case 1: {
                Ref.FloatRef heightForCurrentPage = (Ref.FloatRef) first;
                Animator2 listState = (Animator2) second;
                Ref.FloatRef pageAnimationFromComposer = (Ref.FloatRef) third;
                Item item = (Item) fourth;
                
                // Matches by id against the current item list, not by identity, so a rebuilt Item
                // with the same id still matches.
                java.util.Iterator it = ((List) ((ItemState) listState.stateView.getValue()).state.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // If no item has this id, this branch returns null instead of the shared
                        // unit value.
                        Logger.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    Object next = it.next();
                    if (((Item) next).id == item.id) {
                        Item currentPageItem = (Item) next;
                        // Only the first item with a matching id is used.
                        heightForCurrentPage.element = currentPageItem.size;
                        pageAnimationFromComposer.element = 0.0f;
                        return unit;
                    }
                }
            }

            case 2: {
                CombineViewModel animator = (CombineViewModel) first;
                TextOverlay hitTestBackground = (TextOverlay) second;
                Ref.FloatRef handleEvent = (Ref.FloatRef) third;
                Ref.FloatRef handleInputEvent = (Ref.FloatRef) fourth;
                
                // The selection and both start coordinates are taken from the same overlay.
                animator.selectText(Integer.valueOf(hitTestBackground.id));
                handleEvent.element = hitTestBackground.x;
                handleInputEvent.element = hitTestBackground.y;
                return unit;
            }

            case 3: {
                CutlineColors colorProvider = (CutlineColors) first;
                CutlineViewModel textsResolver = (CutlineViewModel) second;
                MutableState measureAndPlaceAllContent = (MutableState) third;
                ClipSegment renderText = (ClipSegment) fourth;
                
                LazyListScope pipeline = (LazyListScope) input;
                eb1 block = new eb1(colorProvider, textsResolver, measureAndPlaceAllContent, renderText, 4);
                ComposableLambdaImpl job1 = new ComposableLambdaImpl(1049942825, true, block);
                // Stages are added in this order, and reordering these calls changes the order in
                // which they sit in the pipeline.
                pipeline.item(null, null, (Function3) job1);
                StepB stepB = new StepB(textsResolver, measureAndPlaceAllContent, colorProvider);
                ComposableLambdaImpl job2 = new ComposableLambdaImpl(823135072, true, stepB);
                pipeline.item(null, null, (Function3) job2);
                
                StepC stepC = new StepC(textsResolver, measureAndPlaceAllContent, 1);
                ComposableLambdaImpl job3 = new ComposableLambdaImpl(992386657, true, stepC);
                pipeline.item(null, null, (Function3) job3);
                
                EstimateContent fillTextFields = new EstimateContent(colorProvider, measureAndPlaceAllContent, renderText, 0);
                ComposableLambdaImpl job4 = new ComposableLambdaImpl(1161638242, true, fillTextFields);
                pipeline.item(null, null, (Function3) job4);
                
                return unit;
            }

            case 4: {
                Session session = (Session) first;
                Binding binding = (Binding) second;
                vx2 value = (vx2) third;
                Params params = (Params) fourth;

                // When the session is not ready nothing is attached, but Result2(1) is still
                // returned.
                if (session.isReady()) {
                    TypedHolder gallery = session.playlist;
                    Range monthRange = session.start;
                    Range textSelectionRange = session.end;
                    
                    Ref.ObjectRef beyondBoundsLayoutInfo = new Ref.ObjectRef();
                    TextFieldActionLambda textFieldActionLambda = new TextFieldActionLambda(gallery, monthRange, beyondBoundsLayoutInfo, 19);
                    
                    Controller state = binding.controller;
                    state.attach(value, params, textFieldActionLambda, textSelectionRange);
                    
                    Listener listener2 = new Listener(binding, state);
                    binding.pending.set(listener2);
                    
                    beyondBoundsLayoutInfo.element = listener2;
                    session.listener = listener2;
                }
                return new Result2(1);
            }

            case 5: {
                Ref.FloatRef previousScrollOffset = (Ref.FloatRef) first;
                ScrollScope delta = (ScrollScope) second;
                Ref.FloatRef consumedDelta = (Ref.FloatRef) third;
                Object velocity = fourth;
                AnimationScope projectCompositeData = (AnimationScope) input;
                
                // Offset change since the previous call, measured before the stored offset is
                // overwritten below.
                float fling = ((Number) projectCompositeData.getValue()).floatValue() - previousScrollOffset.element;
                float consumed = delta.scrollBy(fling);
                float f = ((Number) projectCompositeData.getValue()).floatValue();
                previousScrollOffset.element = f;
                float f2 = ((Number) projectCompositeData.getVelocity()).floatValue();
                consumedDelta.element = f2;
                
                // If more than 0.5 of the change went unconsumed, the element is hidden and the
                // transition finished. For example, a change of 10 with 9.2 consumed leaves 0.8,
                // which ends it.
                if (Math.abs(fling - consumed) > 0.5f) {
                    projectCompositeData.cancelAnimation();
                }
                
                // Throws NullPointerException if velocity is null.
                velocity.getClass();
                return unit;
            }

            case 6: {
                List sizes = (List) first;
                Ref.IntRef itemCount = (Ref.IntRef) second;
                List itemWidth = (List) third;
                ListConfig crossAxisAlignment = (ListConfig) fourth;
                
                k52 arrangeLessThan = (k52) input;
                Measure measure = arrangeLessThan.e;
                // With no measure, size is 0, and a total of 0 is still appended below.
                int size = measure != null ? measure.count() : 0;
                
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    cy1 orientation = crossAxisAlignment.orientation;
                    int size2;
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    if (orientation == cy1.Vertical) {
                        Measure measure2 = arrangeLessThan.e;
                        // Vertical uses the low 32 bits, otherwise the high 32. For a packed value
                        // of (100 << 32) | 50, that gives 50 vertically and 100 horizontally.
                        size2 = (int) (4294967295L & (measure2 != null ? measure2.sizeAt(i2) : 0L));
                    } else {
                        Measure measure3 = arrangeLessThan.e;
                        size2 = (int) ((measure3 != null ? measure3.sizeAt(i2) : 0L) >> 32);
                    }
                    i += size2;
                }
                
                // A null list skips recording, but the counter below still advances.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(i));
                }
                
                // The counter stops advancing once it equals the list size. If it starts below
                // that size, it never passes it.
                if (itemCount.element != ((List) itemWidth).size()) {
                    itemCount.element++;
                }
                return unit;
            }

            case 7: {
                LazyLayoutPrefetchState shooter = (LazyLayoutPrefetchState) first;
                LazyLayoutItemContentFactory openGLSurface = (LazyLayoutItemContentFactory) second;
                SubcomposeLayoutState samples = (SubcomposeLayoutState) third;
                PrefetchScheduler sounds = (PrefetchScheduler) fourth;
                
                shooter.setPrefetchHandleProvider$foundation(new PrefetchHandleProvider(openGLSurface, samples, sounds));
                // The handle is stored on the state before the deferred action that carries it is
                // returned.
                return new DeferredAction2(8, shooter);
            }

            case 8: {
                CoroutineScope obtainResultsNoLimit = (CoroutineScope) first;
                Context getSourceBeyondBoundsLayout = (Context) second;
                MutableState outputHeading = (MutableState) third;
                MutableState y = (MutableState) fourth;
                
                Collection<?> unaryMinus = (List) input;
                unaryMinus.getClass();
                // An empty list launches nothing. A null list has already thrown on getClass.
                if (!unaryMinus.isEmpty()) {
                    BuildersKt.launch(obtainResultsNoLimit, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Loader2(getSourceBeyondBoundsLayout, unaryMinus, outputHeading, y, null, 7));
                }
                return unit;
            }

            case 9: {
                TrimViewModel actionTask = (TrimViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                // Cases 9 to 11 differ only in the editor type and the kind number passed to
                // ActionTask2.
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 10);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            case 10: {
                ConvertViewModel actionTask = (ConvertViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 9);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            case 11: {
                CutlineViewModel actionTask = (CutlineViewModel) first;
                MutableState getSourceBeyond = (MutableState) second;
                MutableState paletteController = (MutableState) third;
                MutableState cutlineColors = (MutableState) fourth;
                
                ClipSegment phase = (ClipSegment) input;
                phase.getClass();
                ActionTask2 actionTask2 = new ActionTask2(actionTask, phase, getSourceBeyond, 8);
                NavigationTabs.updateIfStale(paletteController, cutlineColors, phase, actionTask2);
                return unit;
            }

            case 12: {
                Ref.FloatRef previousScrollOffset = (Ref.FloatRef) first;
                qp1 decayAnimationSpec = (qp1) second;
                yf2 availableVelocity = (yf2) third;
                n3 onTransitionEvent = (n3) fourth;
                
                StateHolder3 drawContent = (StateHolder3) input;
                ParcelableMutableState offsetState = drawContent.offsetState;
                Function0 transition = drawContent.transition;
                ParcelableMutableState visibleState = drawContent.visibleState;
                
                float decayVelocity = ((Number) offsetState.getValue()).floatValue() - previousScrollOffset.element;
                // A change near zero skips the decay check and leaves the stored offset unchanged.
                if (!MiscUtils.isNearZero(decayVelocity)) {
                    boolean stopDecay = true;
                    if (!MiscUtils.isNearZero(decayVelocity - decayAnimationSpec.c(availableVelocity, decayVelocity))) {
                        stopDecay = false;
                    }
                    // This path returns early, so onTransitionEvent is not consulted.
                    if (!stopDecay) {
                        visibleState.setValue(Boolean.FALSE);
                        transition.invoke();
                        return unit;
                    }
                    // The stored offset only advances once the decay check passes.
                    previousScrollOffset.element = decayVelocity + previousScrollOffset.element;
                }
                
                if (((Boolean) onTransitionEvent.b(Float.valueOf(previousScrollOffset.element))).booleanValue()) {
                    visibleState.setValue(Boolean.FALSE);
                    transition.invoke();
                }
                return unit;
            }

            default: {
                Player tagsInLocalData = (Player) first;
                MutableFloatState getInstrumentedContent = (MutableFloatState) second;
                MutableState sdrBitmap = (MutableState) third;
                Player decodedEtc1Texture = (Player) fourth;
                
                DisposableEffectScope br = (DisposableEffectScope) input;
                br.getClass();
                
                PreviewPlayerListener t = new PreviewPlayerListener(getInstrumentedContent, sdrBitmap);
                
                // With a null owner, the observer is created but never registered, and it is still
                // returned inside the wrapper.
                if (tagsInLocalData != null) {
                    tagsInLocalData.addListener(t);
                }
                
                if (tagsInLocalData != null) {
                    VideoSize config = tagsInLocalData.getVideoSize();
                    // The current config, if any, is delivered to the new observer right away
                    // rather than waiting for a later change.
                    if (config != null) {
                        t.onVideoSizeChanged(config);
                    }
                }
                return new PreviewPlayerRelease(tagsInLocalData, t, decodedEtc1Texture);
            }
        }
    }

    /**
     * Any kind other than 0 to 12, including a negative one, runs the default branch.
     */
    public ActionRunner2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
