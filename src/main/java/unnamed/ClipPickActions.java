/*
 * For kind 3, this one-argument function fills a lazy list. It takes the LazyListScope as input
 * and adds four items in a fixed order: the bitrate section, StepB, StepC and EstimateContent. All
 * four are built from the colours, CutlineViewModel, MutableState and clip held in the
 * constructor's four arguments. Those arguments are stored untyped and cast only inside invoke, so
 * a wrong type shows up as a ClassCastException when the list is built, not when the object is
 * made. Every other kind adds nothing.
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
 * The Compress screen's list content (kind 3), split off ActionRunner2, whose kinds it keeps.
 */
public final class ClipPickActions implements Function1 {
    /**
     * Picks the branch in invoke; only kind 3 does anything.
     */
    public final int kind;
    /**
     * For kind 3 these hold the CutlineColors, CutlineViewModel, MutableState and ClipSegment, in
     * that order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final Object invoke(Object input) {
        // Every branch here returns this shared value, and so does an unknown
        // kind.
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;

        switch (this.kind) {
            case 3: {
                // The casts follow the argument order; the MutableState goes to all four items,
                // the clip only to the first and last.
                CutlineColors colorProvider = (CutlineColors) first;
                CutlineViewModel textsResolver = (CutlineViewModel) second;
                MutableState measureAndPlaceAllContent = (MutableState) third;
                ClipSegment renderText = (ClipSegment) fourth;
                
                LazyListScope pipeline = (LazyListScope) input;
                CompressBitrateSection block = new CompressBitrateSection(colorProvider, textsResolver, measureAndPlaceAllContent, renderText, 4);
                // A fixed key with tracking on lets Compose match this lambda to its earlier
                // instance across recompositions.
                ComposableLambdaImpl job1 = new ComposableLambdaImpl(1049942825, true, block);
                // Stages are added in this order, and reordering these calls changes the order in
                // which they sit in the pipeline.
                pipeline.item(null, null, (Function3) job1);
                StepB stepB = new StepB(textsResolver, measureAndPlaceAllContent, colorProvider);
                ComposableLambdaImpl job2 = new ComposableLambdaImpl(823135072, true, stepB);
                pipeline.item(null, null, (Function3) job2);
                
                // StepC takes no colours and no clip, only the view model and the shared state.
                StepC stepC = new StepC(textsResolver, measureAndPlaceAllContent, 1);
                ComposableLambdaImpl job3 = new ComposableLambdaImpl(992386657, true, stepC);
                pipeline.item(null, null, (Function3) job3);
                
                EstimateContent fillTextFields = new EstimateContent(colorProvider, measureAndPlaceAllContent, renderText, 0);
                ComposableLambdaImpl job4 = new ComposableLambdaImpl(1161638242, true, fillTextFields);
                pipeline.item(null, null, (Function3) job4);
                
                return unit;
            }
        }
        return unit;
    }

    /**
     * Any kind other than 3 returns the shared unit value.
     */
    public ClipPickActions(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        // Arguments are stored as given, with no checks; all reading happens in invoke.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
