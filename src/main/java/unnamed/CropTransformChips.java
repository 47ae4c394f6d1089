/*
 * Draws the crop panel's transform chips inside a flow row when called as a composable lambda.
 * invoke's switch has a single default branch, so every kind follows the same path. It casts first
 * to a Clip, second to the CombineViewModel, third to a MutableFloatState and fourth to a
 * MutableState, then emits four selectable chips. Rotate and both flips get CropTransformAction
 * kinds 11 to 13, and Reset crop gets ActionTask2 kind 3. Each action is remembered in the
 * composition and rebuilt only when its keys change.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import top.dewinerpunk.cutline.R;


/** Rotate, flip and reset-crop chips of the editor's crop panel, moved out of ComposableLambda (kind 3). */
public final class CropTransformChips implements Function3 {
    /**
     * Chosen by the caller, but with one branch in invoke it does not change what is drawn.
     */
    public final int kind;
    /**
     * The clip whose rotation and flip flags set the chip labels and selected states.
     */
    public final Object first;
    /**
     * Read as the CombineViewModel that every chip action works on.
     */
    public final Object second;
    /**
     * Read as a MutableFloatState, which is handed to the reset action and used as a remember key.
     */
    public final Object third;
    /**
     * Read as a MutableState, which is handed to the reset action and used as a remember key.
     */
    public final Object fourth;

    /**
     * state goes to fourth and the third argument to third. That is the layout the branches read:
     * cropState or settings from fourth, and host or segment from third.
     */
    public CropTransformChips(Object first, AndroidViewModel viewModel, MutableState state, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = viewModel;
        this.fourth = state;
        this.third = third;
    }

    /**
     * The caller picks kind and must supply values of the types that branch casts first to fourth
     * into.
     */
    public CropTransformChips(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        // Starts as null. Case 0 uses it to hold a scheduler found on the view tag, and case 4
        // returns it.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for an empty slot, so each comparison with empty
        // detects a first composition.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                {
                    // These casts fail with ClassCastException if the fields hold other types.
                    Clip clip = (Clip) first;
                    CombineViewModel viewModel = (CombineViewModel) second;
                    MutableState cropState = (MutableState) fourth;
                    MutableFloatState host = (MutableFloatState) third;
                    FlowRowScope scope = (FlowRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // getClass() on the receiver throws NullPointerException if it is null; the
                    // scope is not otherwise used.
                    scope.getClass();
                    // The chips are redrawn unless changed & 0x11 is exactly 16, which means bit 4
                    // set and force bit 0 clear. shouldExecute also receives bit 0.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String rotateLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u27f3 \u0686\u0631\u062e\u0634 \u06f9\u06f0\u00b0")
                                : "\u27f3 Rotate 90\u00b0";
                        int rotation = clip.rotation;
                        // The suffix from StringFormatter.format is added only for a nonzero rotation. At rotation
                        // 0 an empty string is passed instead.
                        String rotateText = Intrinsics.stringPlus(rotateLabel, rotation != 0 ? StringFormatter.format(rotation, " \u00b7 ", "\u00b0") : "");
                        // The rotate chip shows as selected whenever rotation is nonzero.
                        boolean rotated = clip.rotation != 0;
                        // The action is keyed on viewModel only, because CropTransformAction looks
                        // up the selected clip from the view model when clicked. A changed clip
                        // therefore needs no new action.
                        boolean rotateChanged = composer.changedInstance(viewModel);
                        Object rememberedRotate = composer.rememberedValue();
                        if (rotateChanged || rememberedRotate == empty) {
                            // Kind 11 adds 90 degrees modulo 360, so a rotation of 270 becomes 0.
                            rememberedRotate = new CropTransformAction(viewModel, 11);
                            composer.updateRememberedValue(rememberedRotate);
                        }
                        // Changed 0 leaves the selected flag and the action uncertain, and default
                        // mask 4 puts parameter 2, the null, at its default.
                        EglGlUtils.selectableChip(rotateText, rotated, null, (Function0) rememberedRotate, composer, 0, 4);
                        String flipHorizontalLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0622\u06cc\u0646\u0647 \u2194") : "Flip \u2194";
                        // Selected while the clip is mirrored left to right.
                        boolean flipHorizontal = clip.flipH;
                        boolean flipHorizontalChanged = composer.changedInstance(viewModel);
                        Object rememberedFlipHorizontal = composer.rememberedValue();
                        if (flipHorizontalChanged || rememberedFlipHorizontal == empty) {
                            // Kind 12 toggles flipH and keeps flipV as it is.
                            rememberedFlipHorizontal = new CropTransformAction(viewModel, 12);
                            composer.updateRememberedValue(rememberedFlipHorizontal);
                        }
                        EglGlUtils.selectableChip(flipHorizontalLabel, flipHorizontal, null, (Function0) rememberedFlipHorizontal, composer, 0, 4);
                        String flipVerticalLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u0622\u06cc\u0646\u0647 \u2195") : "Flip \u2195";
                        // Selected while the clip is upside down.
                        boolean flipVertical = clip.flipV;
                        boolean flipVerticalChanged = composer.changedInstance(viewModel);
                        Object rememberedFlipVertical = composer.rememberedValue();
                        if (flipVerticalChanged || rememberedFlipVertical == empty) {
                            // Kind 13 toggles flipV and keeps flipH as it is.
                            rememberedFlipVertical = new CropTransformAction(viewModel, 13);
                            composer.updateRememberedValue(rememberedFlipVertical);
                        }
                        EglGlUtils.selectableChip(flipVerticalLabel, flipVertical, null, (Function0) rememberedFlipVertical, composer, 0, 4);
                        String resetLabel = LocaleFormatter.isPersian() ? LocaleFormatter.localize("\u062d\u0630\u0641 \u0628\u0631\u0634") : "Reset crop";
                        // The non-short-circuit | runs all three changed checks on every pass, so
                        // each key is recorded. The reset action is rebuilt when the crop state,
                        // the float state or viewModel differs.
                        boolean resetChanged = composer.changed(cropState) | composer.changed(host) | composer.changedInstance(viewModel);
                        Object rememberedReset = composer.rememberedValue();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new ActionTask2(viewModel, cropState, host, 3);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        // Selected is the constant false, so the reset chip never shows as
                        // selected. Flags 48 put 0b011 in the second parameter's bits 4 to 6,
                        // marking it static.
                        EglGlUtils.selectableChip(resetLabel, false, null, (Function0) rememberedReset, composer, 48, 4);
                    } else {
                        // Nothing changed, so the group's previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
