/*
 * Holds a tag and up to four captured values, and when invoked as a composable lambda with a
 * composer and change flags, runs the branch the tag selects. Only tag 0 has a branch; every other
 * tag throws. Tag 0 reads first as a Modifier, second as a MutableState, third as the content
 * lambda and fourth as a controls object. It emits one layout node with a top-start Box measure
 * policy, composes the content inside it, then calls the controls with a callback built over the
 * state. Both callbacks live in remembered slots, so the two reads must keep the same order on
 * every composition.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import android.content.res.Configuration;
import android.net.Uri;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * ComposeLambdaWrapper's case 0, moved out with its constructor: compose-foundation's
 * ProvideBasicTextContextMenu content (Box over the content, whose coordinates feed
 * BasicTextContextMenuProvider.ContextMenu); z9 and x9 are its private synthetic lambdas.
 */
public final class ComposeRestartLambdas implements Function2 {
    /**
     * The captured values are typed only by the casts in invoke. For tag 0, passing values of
     * other types fails with ClassCastException there.
     */
    public final int tag; public final Object first; public final Object second;
    public final Object third; public final Object fourth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int tag = this.tag;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) second;
                    Function2 content = (Function2) third;
                    qj controls = (qj) fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // A value of 2 in the low two bits means the caller reports nothing changed,
                    // so the body may be skipped, while bit 0 forces it to run. For example, flags
                    // 2 may skip, but 3 or 0 runs.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // rememberedValue() returns the remembered slot value, or empty on first composition.
                        // The callback is stored with updateRememberedValue so the same instance survives
                        // recompositions.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new z9(state, 1);
                            composer.updateRememberedValue(onChange);
                        }
                        // The node's modifier combines the caller's modifier with the remembered
                        // change callback, and that result is what gets materialized below.
                        Modifier root = bg.K(modifier, (Function1) onChange);
                        // The true argument makes the Box pass minimum constraints on to its
                        // children.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        // Long.hashCode folds the 64-bit key hash into an int by XORing its high
                        // and low halves, which is the form the key-hash setter takes.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, root);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The reusable node opened here must be closed by endNode at the end of
                        // the branch. When inserting, a new node is built from the factory;
                        // otherwise the node already at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
                        // The content is emitted before the controls, both inside the one node
                        // closed by endNode().
                        content.invoke(composer, 0);
                        // This second remembered slot is read after the content is emitted, so its
                        // position in the slot table sits behind the content's groups. It holds
                        // the action callback built over the same state.
                        Object onAction = composer.rememberedValue();
                        if (onAction == empty) {
                            onAction = new x9(state, 1);
                            composer.updateRememberedValue(onAction);
                        }
                        controls.b((Function0) onAction, composer, 6);
                        composer.endNode();
                    } else {
                        // When skipping, the node and its content stay as they were last composed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // A lambda built with any tag other than 0 throws IllegalStateException on its
                // first invocation.
                throw new IllegalStateException();
        }
    }

    /**
     * General constructor: the caller supplies tag, and the extra int is ignored.
     */
    public ComposeRestartLambdas(Object first, Object second, Function third, Function fourth, int unused, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
