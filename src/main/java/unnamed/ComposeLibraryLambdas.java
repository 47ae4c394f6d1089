/*
 * Runs one of three bodies chosen by kind. Kind 7 and every kind other than 7 or 9 build a
 * Modifier inside a replace group of the Composer passed as p2. Kind 9 puts a typeface span on a
 * Spannable and returns Unit. first and second hold each body's captured values and are cast per
 * kind, so a kind paired with the wrong values throws ClassCastException. Both composable bodies
 * read their remembered slots in a fixed order, and that order must stay the same on every
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Copies of Compose library lambdas (magnifier animation, font span, pointer input), moved out of ComposableLambda2 (kinds 7, 9 and 11). */
public final class ComposeLibraryLambdas implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLibraryLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 reads p1, p2 and p3 as span style, start and end. The composable bodies use only p2,
     * as the Composer, and never read p1 or p3.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 7: {
                Function0 bind = (Function0) this.first;
                Function1 factory = (Function1) this.second;
                Composer composer = (Composer) p2;
                // Everything remembered below sits inside this replace group. endReplaceGroup
                // closes it just before the return, so no exit may come between the two.
                composer.startReplaceGroup(759876635);
                Object rememberedBind = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The derived state is built only on the first composition. A different bind
                // arriving later in first is ignored, because this slot is never refreshed.
                if (rememberedBind == empty) {
                    rememberedBind = SnapshotStateKt.derivedStateOf(bind);
                    composer.updateRememberedValue(rememberedBind);
                }
                State currentBind = (State) rememberedBind;
                Object rememberedAnimation = composer.rememberedValue();
                // The cb is seeded once with the value the derived state holds at first
                // composition, together with uh2.b and a jv1 wrapping uh2.c.
                if (rememberedAnimation == empty) {
                    jv1 initial = (jv1) currentBind.getValue();
                    long packedInitial = initial.a;
                    o43 converter = uh2.b;
                    long threshold = uh2.c;
                    jv1 thresholdValue = new jv1(threshold);
                    rememberedAnimation = new cb(initial, converter, thresholdValue, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                cb animation = (cb) rememberedAnimation;
                Unit unit = Unit.INSTANCE;
                boolean animationChanged = composer.changedInstance(animation);
                Object effect = composer.rememberedValue();
                // The effect lambda is replaced when the cb instance differs. LaunchedEffect is
                // keyed on Unit, though, so its coroutine starts once when the group enters
                // composition, and a replaced lambda never restarts it.
                if (animationChanged || effect == empty) {
                    effect = new i(currentBind, animation, null, 19);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
                bc animationState = animation.c;
                boolean stateChanged = composer.changed(animationState);
                Object valueProvider = composer.rememberedValue();
                if (stateChanged || valueProvider == empty) {
                    valueProvider = new th2(animationState, 0);
                    composer.updateRememberedValue(valueProvider);
                }
                // This returns the modifier from factory instead of Unit.INSTANCE. valueProvider is
                // rebuilt only when f reports a change for animation.c.
                Modifier result = (Modifier) factory.invoke((Function0) valueProvider);
                composer.endReplaceGroup();
                return result;
            }
            case 9: {
                Spannable spannable = (Spannable) this.first;
                s91 params = (s91) this.second;
                ko2 spanStyle = (ko2) p1;
                // start and end are unboxed from Integer, so a null p2 or p3 throws
                // NullPointerException before any font lookup.
                int start = (Integer) p2;
                int end = (Integer) p3;
                fs0 fontFamily = spanStyle.f;
                FontWeight weight = spanStyle.c;
                // When the span leaves a field null, the defaults are weight FontWeight.Companion.getNormal(), style 0 and
                // synthesis 65535.
                FontWeight fontWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
                ct0 styleValue = spanStyle.d;
                int fontStyle = styleValue != null ? styleValue.a : 0;
                dt0 synthesisValue = spanStyle.e;
                int fontSynthesis = synthesisValue != null ? synthesisValue.a : 65535;
                h8 fontHolder = (h8) params.k;
                e53 result = ((gs0) fontHolder.n).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // A d53 result gives its typeface through j. Any other result replaces
                // fontHolder.s with an nd built from the result and the previous fontHolder.s, and
                // the typeface is read from that new nd's m.
                if (!(result instanceof d53)) {
                    nd previous = fontHolder.s;
                    Object value = (fontHolder.s = new nd(result, previous)).m;
                    typeface = (Typeface) value;
                } else {
                    Object value = ((d53) result).j;
                    typeface = (Typeface) value;
                }
                spannable.setSpan(new is0(1, typeface), start, end, 33);
                return Unit.INSTANCE;
            }
            default: {
                xw2 observed = (xw2) this.first;
                fr1 key = (fr1) this.second;
                Composer composer = (Composer) p2;
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The scope and the pending state, which starts as null, are created only once.
                // Both are then shared with the i82 and the bx2 built below.
                if (rememberedScope == empty) {
                    rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState pending = (MutableState) rememberedState;
                // rememberUpdatedState keeps one State object and writes observed into it on every
                // pass. latest therefore stays the same object while its value tracks the newest
                // observed.
                MutableState latest = SnapshotStateKt.rememberUpdatedState(observed, composer);
                boolean keyChanged = composer.changed(key);
                Object disposable = composer.rememberedValue();
                // The i82 passed to DisposableEffect is rebuilt only when key changes.
                if (keyChanged || disposable == empty) {
                    disposable = new i82(7, pending, key);
                    composer.updateRememberedValue(disposable);
                }
                // DisposableEffect disposes and reruns the i82 whenever key differs from the
                // previous composition.
                EffectsKt.DisposableEffect(key, (Function1) disposable, composer, 0);
                Modifier.Companion modifier = Modifier.Companion;
                // Each changed call reads its own slot, so key is checked here separately from
                // keyChanged. The non-short-circuit | makes all three calls run on every pass,
                // which keeps the slot order fixed. changed(latest) is normally false after the
                // first pass, since latest is always the same State object.
                boolean invalid = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latest);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new bx2(scope, pending, key, latest);
                    composer.updateRememberedValue(handler);
                }
                // The chain starts from Modifier.Companion rather than from p1. key is the
                // pointerInput key, so the pointer-input coroutine restarts whenever key changes.
                Modifier result = SuspendingPointerInputFilterKt.pointerInput(modifier, key, (PointerInputEventHandler) handler);
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
