/*
 * Dispatches on kind to run one of two bodies with two arguments. Kind 1 is a composable body: it
 * lays out the current content held in a MutableState payload under a semantics modifier, or skips
 * when the composer allows. Kind 4 is one step of a modifier fold: it appends one element to an
 * accumulated Modifier and expands ComposedModifier factories with the Composer held as payload.
 * Any other kind throws IllegalArgumentException, so the payload's type must match the kind chosen
 * at construction.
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



/**
 * Copies of Compose library bodies (the dialog layout, the composed-modifier fold), moved out of ComposableLambda.TwoArg (kinds 1 and 4).
 */
public final class ComposeLibraryTwoArg extends Lambda implements Function2 {
    public final int kind;
    /**
     * Holds a MutableState whose value is a Function2 for kind 1, and a Composer for kind 4; the
     * matching cast runs in invoke.
     */
    public final Object payload;

    public ComposeLibraryTwoArg(int kind, Object payload) {
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        // Serves as the base for the semantics modifier in kind 1 and as the receiver passed to
        // each composed factory in kind 4.
        Modifier.Companion identityModifier = Modifier.Companion;
        boolean result = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                Composer extractNested = (Composer) composer;
                int bitId = ((Number) flags).intValue();
                // The low two bits of flags decide whether parameters count as changed: flags 2
                // gives (2 & 3) == 2, so false is passed and the composer may skip, while flags 3
                // gives true.
                if (extractNested.shouldExecute((bitId & 3) != 2, bitId & 1)) {
                    Object obj = extractNested.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // NO_OP is remembered only on first composition, so the semantics callback
                    // keeps the same identity across recompositions.
                    if (obj == emptyMarker) {
                        obj = DefaultLambdas.NO_OP;
                        extractNested.updateRememberedValue(obj);
                    }
                    // The payload state is read on each run, so a new Function2 stored there is
                    // laid out on the next recomposition; mergeDescendants is false.
                    ConstraintsFactoryAlt.layout(SemanticsModifierKt.semantics(identityModifier, false, (Function1) obj), (Function2) ((MutableState) this.payload).getValue(), extractNested, 0);
                } else {
                    // Skipping keeps the group's existing content, so nothing is recomposed.
                    extractNested.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Fold step: composed modifiers are expanded with this composer before being
                // chained onto the accumulated modifier.
                Modifier thisComposer = (Modifier) composer;
                // A value that is not a Modifier.Element fails this cast with ClassCastException.
                Modifier next = (Modifier.Element) flags;
                Composer extractNested = (Composer) this.payload;
                Modifier composed = next;
                if (next instanceof ComposedModifier) {
                    Function3 factory = ((ComposedModifier) next).factory;
                    // The factory must accept three arguments before it is invoked.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    // The factory result is materialized with the same composer, and 0 is passed
                    // as its changed flags.
                    composed = ComposedModifierKt.materializeModifier(extractNested, (Modifier) factory.invoke(identityModifier, extractNested, 0));
                }
                // The element goes after the accumulated modifier, so fold order decides chain
                // order.
                return thisComposer.then(composed);
            }
            default:
                // The message carries the unknown kind, for example "kind 2".
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * tag is not stored, so (h, 5, 1) behaves the same as (1, h).
     */
    public ComposeLibraryTwoArg(Function2 handler, int tag, int kind) {
        super(2);
        this.kind = kind;
        this.payload = handler;
    }
}
