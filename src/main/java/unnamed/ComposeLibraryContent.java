/*
 * Implements a three-argument function whose behaviour is chosen by the kind field, using four
 * values supplied at construction and cast differently in each branch. Kind 0 takes a
 * SaveableStateHolder receiver, remembers a cb1 and a zs2, and adds a prefetch scheduler and
 * effect when a prefetch state is given. It then emits a SubcomposeLayout and returns Unit. Any
 * other kind takes a Modifier receiver and returns either a drawWithContent modifier or
 * Modifier.Companion. Both branches depend on the Composer matching rememberedValue and changed
 * calls by position, so the order and number of these calls must stay the same on each
 * composition.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.animation.EnterExitState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import top.dewinerpunk.cutline.R;


/** Copies of Compose library content lambdas (LazyLayout, the text-field cursor modifier), moved out of ComposableLambda (kind 0 and any other kind). */
public final class ComposeLibraryContent implements Function3 {
    /**
     * Chooses the branch: 0 selects the layout branch and every other value falls through to the
     * default branch.
     */
    public final int kind;
    /**
     * The meaning of these four values depends on kind: for 0 they are a nullable
     * LazyLayoutPrefetchState, a Modifier, an aa1 and a MutableState; otherwise a co2, an sc1, a
     * TextFieldValue and an mv1. A value of the wrong type throws ClassCastException only when
     * invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values without checks, so type errors show up only at invoke.
     */
    public ComposeLibraryContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The first argument is the receiver, the second must be a Composer, and the third is the
     * changed-flags Integer. The result is Unit for kind 0 and a Modifier for every other kind.
     */
    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // This is the marker that rememberedValue returns for a slot that has not been written
        // yet.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    aa1 policy = (aa1) third;
                    MutableState providerState = (MutableState) fourth;
                    SaveableStateHolder stateHolder = (SaveableStateHolder) receiverObj;
                    // The flags are only cast and dereferenced, so a null or non-Integer value
                    // throws, but their bits are never read.
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The value from composer.rememberedValue() is kept unless it is the empty marker, and only
                    // then is a new cb1 built and handed to updateRememberedValue. The same read, compare and store
                    // pattern repeats for each stored object below, where a changed input also
                    // forces a rebuild.
                    Object rememberedFactory = composer.rememberedValue();
                    // No key is checked here, so a later stateHolder or providerState does not
                    // replace the cb1 stored on first composition.
                    if (rememberedFactory == empty) {
                        rememberedFactory = new cb1(stateHolder, new x9(providerState, 22));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    cb1 factory = (cb1) rememberedFactory;
                    Object rememberedLayoutState = composer.rememberedValue();
                    if (rememberedLayoutState == empty) {
                        // Built once from the first factory. Since factory itself is never
                        // rebuilt, the two stay paired.
                        rememberedLayoutState = new zs2(new q31(factory));
                        composer.updateRememberedValue(rememberedLayoutState);
                    }
                    zs2 layoutState = (zs2) rememberedLayoutState;
                    // When prefetchState is null, the scheduler lookup and the effect are skipped
                    // entirely, and an empty group is emitted instead.
                    if (prefetchState != null) {
                        // Every startReplaceGroup call in this branch is paired with one endReplaceGroup(). Three are
                        // opened here and closed by the two calls after the scheduler lookup and
                        // the one after the effect. The else branch keeps the same one-to-one
                        // pairing with its own number.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // A non-null n52.a is used directly as the scheduler, and the View is
                        // never consulted.
                        l52 scheduler = n52.a;
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The scheduler is looked up again when the View instance changes, not
                            // just on first composition.
                            if (viewChanged || rememberedScheduler == empty) {
                                // Reuse a scheduler already attached to the view, else attach a new one
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof l52) {
                                    result = (l52) tag;
                                }
                                // Because result starts as null, only a tag that is an l52 is
                                // reused. For example, the first layout in a View stores a new a9
                                // as the tag, and a second layout in the same View finds that tag
                                // and shares it.
                                if (result == null) {
                                    rememberedScheduler = new a9(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = result;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (l52) rememberedScheduler;
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        Object[] keys = {prefetchState, factory, layoutState, scheduler};
                        // The non-short-circuit | makes all four changed calls run every time,
                        // which keeps the slot positions stable. prefetchState is compared with
                        // changed, while the other three are compared by identity with
                        // changedInstance.
                        boolean effectChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new pt(prefetchState, factory, layoutState, scheduler, 7);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        Function1 effect = (Function1) rememberedEffect;
                        // Each key is checked again with changed, so keysChanged can differ from
                        // effectChanged, which used identity checks for three of the keys.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object rememberedDisposable = composer.rememberedValue();
                        if (keysChanged || rememberedDisposable == empty) {
                            // A new ud0 wrapping the current effect is stored, but the local
                            // rememberedDisposable is not updated and is not read afterwards.
                            composer.updateRememberedValue(new ud0(effect));
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int defaultValue = nb1.a;
                    if (prefetchState != null) {
                        // The p23 is added after the incoming modifier with c. A null result falls
                        // back to the unmodified modifier.
                        Modifier withPrefetch = modifier.c(new p23(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The w12 passed as the measure function is rebuilt whenever either the
                    // factory or policy changes.
                    boolean policyChanged = composer.changed(factory) | composer.changed(policy);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (policyChanged || rememberedPolicy == empty) {
                        rememberedPolicy = new w12(13, factory, policy);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    // Uses the remembered layoutState, so subcomposition state carries over
                    // between recompositions.
                    SubcomposeLayoutKt.SubcomposeLayout(layoutState, modifier, (Function2) rememberedPolicy, composer, 8, 0);
                    return unit;
                }
            default:
                {
                    co2 pointerInfo = (co2) first;
                    sc1 fieldState = (sc1) second;
                    TextFieldValue fieldValue = (TextFieldValue) third;
                    // The selection is read as a long. It is later tested with ry2.c and wrapped
                    // in an ry2 to key the effect.
                    long selection = UiBridge.selection(fieldValue);
                    mv1 positionState = (mv1) fourth;
                    Modifier modifier = (Modifier) receiverObj;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // This group is closed by the endReplaceGroup just before the return, after
                    // the inner branch group.
                    composer.startReplaceGroup(-84507373);
                    // The value comes from the e10.x composition local. The y50 holder is rebuilt
                    // only when that value changes.
                    boolean flag = (Boolean) composer.consume(e10.x);
                    boolean flagChanged = composer.changed(flag);
                    Object rememberedHolder = composer.rememberedValue();
                    if (flagChanged || rememberedHolder == empty) {
                        rememberedHolder = new y50(flag);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    y50 holder = (y50) rememberedHolder;
                    // typeFlag is 0 only when pointerInfo.a equals 16. For example, a = 16 gives 0
                    // and skips the draw branch, while any other value gives 1.
                    int typeFlag = pointerInfo.a == 16L ? 0 : 1;
                    // All four tests must pass: the boolean state held in the e10.u local,
                    // fieldState.b(), ry2.c(selection), and a non-zero typeFlag. Because &&
                    // short-circuits, the later tests are not evaluated once an earlier one fails.
                    if ((Boolean) ((lc1) (ob3) composer.consume(e10.u)).a.getValue() && fieldState.b() && ry2.c(selection) && typeFlag != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedString text = fieldValue.getAnnotatedString();
                        ry2 range = new ry2(selection);
                        boolean holderChanged = composer.changedInstance(holder);
                        Object rememberedEffect = composer.rememberedValue();
                        if (holderChanged || rememberedEffect == empty) {
                            rememberedEffect = new f80(holder, null, 13);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The f80 effect restarts whenever either the text or the selection range
                        // changes, and also whenever a new holder forces a new f80.
                        EffectsKt.LaunchedEffect(text, range, (Function2) rememberedEffect, composer, 0);
                        // As with the prefetch keys, | evaluates every check so each one keeps its
                        // slot. fieldValue and pointerInfo are compared by equality, and the other
                        // three by identity.
                        boolean inputsChanged = composer.changedInstance(holder) | composer.changedInstance(positionState) | composer.changed(fieldValue) | composer.changedInstance(fieldState) | composer.changed(pointerInfo);
                        Object rememberedModifier = composer.rememberedValue();
                        if (inputsChanged || rememberedModifier == empty) {
                            // The n3 draw lambda captures all five inputs, so a change in any one
                            // of them rebuilds it.
                            rememberedModifier = new n3(holder, positionState, fieldValue, fieldState, pointerInfo, 4);
                            composer.updateRememberedValue(rememberedModifier);
                        }
                        // Only here does the returned value depend on the receiver modifier. When
                        // the branch is skipped, Modifier.Companion is returned and the incoming modifier is
                        // not used.
                        baseModifier = DrawModifierKt.drawWithContent(modifier, (Function1) rememberedModifier);
                        composer.endReplaceGroup();
                    } else {
                        // This empty group stands in for the draw branch, keeping the group count
                        // equal on both paths.
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return baseModifier;
                }
        }
    }
}
