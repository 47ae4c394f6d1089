/*
 * Runs one of four callbacks chosen by the stored kind, working on four values captured at
 * construction and, for some kinds, on the argument passed to invoke. Kind 1 looks up an item by
 * id in a list state and copies its size into a float holder. Kind 4 wires a listener into a
 * session and a binding. Kind 6 sums child sizes along one axis and advances a counter. Kind 12
 * follows a scroll offset and, under two conditions, hides content and runs a transition.
 */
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
 * An editor drag's start (kind 1: which item it is can't be told) and copies of library layout
 * callbacks (text-field input session, flow-row sizes, swipe decay) split off ActionRunner2, whose
 * kinds they keep. The four captured values
 * are cast to different types in each branch.
 */
public final class LibraryLayoutActions implements Function1 {
    /**
     * Picks the switch branch in invoke; the kind-6 constructor sets it to 6 whatever int it is
     * given.
     */
    public final int kind;
    /**
     * The four captured values must match the types the chosen branch casts them to, or invoke
     * throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds an instance that always runs the size-summing branch, with the target list, counter,
     * reference list and axis configuration in that order.
     */
    public LibraryLayoutActions(ArrayList firstArg, Ref.IntRef secondArg, List thirdArg, int kind, ListConfig fourthArg) {
        this.kind = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object input) {
        // Most branches return this shared value. Branches 1 and 4 return something else.
        Unit unit = Unit.INSTANCE;
        // Captured values are copied to locals once, so every branch reads the same references.
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;

        switch (this.kind) {
            case 1: {
                Ref.FloatRef heightForCurrentPage = (Ref.FloatRef) first;
                Animator2 listState = (Animator2) second;
                Ref.FloatRef pageAnimationFromComposer = (Ref.FloatRef) third;
                Item item = (Item) fourth;
                
                // The list state's current value is cast twice to reach its items; a value of
                // another shape fails with ClassCastException before any search.
                java.util.Iterator it = ((List) ((ItemState) listState.stateView.getValue()).state.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reached only when no item carries the same id as the captured item,
                        // including when the list is empty.
                        Logger.throwNoSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    Object next = it.next();
                    if (((Item) next).id == item.id) {
                        Item currentPageItem = (Item) next;
                        // The first match by id wins; later duplicates with the same id are never
                        // examined.
                        heightForCurrentPage.element = currentPageItem.size;
                        pageAnimationFromComposer.element = 0.0f;
                        return unit;
                    }
                }
            }

            case 4: {
                Session session = (Session) first;
                Binding binding = (Binding) second;
                vx2 value = (vx2) third;
                Params params = (Params) fourth;

                if (session.isReady()) {
                    TypedHolder gallery = session.playlist;
                    Range monthRange = session.start;
                    Range textSelectionRange = session.end;
                    
                    Ref.ObjectRef beyondBoundsLayoutInfo = new Ref.ObjectRef();
                    // The reference starts empty so the lambda can capture it before the listener
                    // exists; its element is filled at the line that assigns listener2, after
                    // attach has run.
                    TextFieldActionLambda textFieldActionLambda = new TextFieldActionLambda(gallery, monthRange, beyondBoundsLayoutInfo, 19);
                    
                    Controller state = binding.controller;
                    state.attach(value, params, textFieldActionLambda, textSelectionRange);
                    
                    Listener listener2 = new Listener(binding, state);
                    // The same listener is stored in the binding's pending slot, in the captured
                    // reference and on the session, so all three see one instance.
                    binding.pending.set(listener2);
                    
                    beyondBoundsLayoutInfo.element = listener2;
                    session.listener = listener2;
                }
                // The Result2 value is returned whether or not the session was ready.
                return new Result2(1);
            }

            case 6: {
                List sizes = (List) first;
                Ref.IntRef itemCount = (Ref.IntRef) second;
                List itemWidth = (List) third;
                ListConfig crossAxisAlignment = (ListConfig) fourth;
                
                k52 arrangeLessThan = (k52) input;
                Measure measure = arrangeLessThan.e;
                // A missing measure counts as zero children, so the loop is skipped and 0 is still
                // appended to sizes.
                int size = measure != null ? measure.count() : 0;
                
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    cy1 orientation = crossAxisAlignment.orientation;
                    int size2;
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    if (orientation == cy1.Vertical) {
                        Measure measure2 = arrangeLessThan.e;
                        // Example: a packed value of (40L << 32) | 25 gives 25 here for a vertical
                        // orientation and 40 on the other path.
                        size2 = (int) (4294967295L & (measure2 != null ? measure2.sizeAt(i2) : 0L));
                    } else {
                        Measure measure3 = arrangeLessThan.e;
                        size2 = (int) ((measure3 != null ? measure3.sizeAt(i2) : 0L) >> 32);
                    }
                    i += size2;
                }
                
                if (sizes != null) {
                    // A null target list simply drops the computed total.
                    sizes.add(Integer.valueOf(i));
                }
                
                // Advances the counter by one per call until it equals the reference list's size,
                // then holds it there; with size 3, a counter of 2 becomes 3 and stays 3.
                if (itemCount.element != ((List) itemWidth).size()) {
                    itemCount.element++;
                }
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
                
                // The change since the last stored offset; example: offset 10 and stored 4 give 6.
                float decayVelocity = ((Number) offsetState.getValue()).floatValue() - previousScrollOffset.element;
                if (!MiscUtils.isNearZero(decayVelocity)) {
                    boolean stopDecay = true;
                    // When c returns a value within near-zero of the change (say 6 for a change of
                    // 6), decay continues; any other value (say 2) leaves 4 and stops it.
                    if (!MiscUtils.isNearZero(decayVelocity - decayAnimationSpec.c(availableVelocity, decayVelocity))) {
                        stopDecay = false;
                    }
                    if (!stopDecay) {
                        visibleState.setValue(Boolean.FALSE);
                        transition.invoke();
                        return unit;
                    }
                    // Folds the change into the stored offset, so with the numbers above it
                    // becomes 10 and the next call measures from there.
                    previousScrollOffset.element = decayVelocity + previousScrollOffset.element;
                }
                
                // Runs even when the change was near zero, so the predicate can still hide content
                // at an unchanged offset.
                if (((Boolean) onTransitionEvent.b(Float.valueOf(previousScrollOffset.element))).booleanValue()) {
                    visibleState.setValue(Boolean.FALSE);
                    transition.invoke();
                }
                return unit;
            }

        }
        return unit;
    }

    /**
     * Any kind other than 1, 4, 6 and 12 returns the shared unit value.
     */
    public LibraryLayoutActions(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        // The kind chosen here decides which casts invoke applies to the four values.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
