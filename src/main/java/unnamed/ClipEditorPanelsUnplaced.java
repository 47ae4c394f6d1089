package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * The editor panels of ClipEditorPanels that name content and action classes which exist nowhere in
 * the tree or the libraries (listed in /work/outnew/ed-ui.md), moved out of ClipEditorPanels with
 * their lines unchanged. It extends ClipEditorPanels so the moved bodies still reach its helpers
 * and tables unqualified.
 */
public abstract class ClipEditorPanelsUnplaced extends ClipEditorPanels {

    public static final void AnnotationPanel(EditorState state, Clip clip, CombineViewModel combineViewModel, Composer it, int i) {
        it.startRestartGroup(-363179017);
        int dirty = i | (it.changedInstance(clip) ? 32 : 16) | (it.changedInstance(combineViewModel) ? 256 : 128);
        // The mask 0x91 covers only the clip and combineViewModel slots, so a change to state
        // alone does not stop the body from being skipped.
        if (it.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            Object obj = it.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                // null means no dialog is open; a Boolean value opens it.
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                it.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            String sb = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0646\u0634\u0627\u0646\u0647\u200c\u06af\u0630\u0627\u0631\u06cc \u00b7 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Annotate \u00b7 added at the playhead";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(sb, null, extras.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-58394852, true, new AnnotationToolsContent(combineViewModel, clip, mutableState, 0), it, 54), it, 1573296, 57);
            String sb2 = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0628\u0639\u062f \u0627\u0632 \u0627\u0641\u0632\u0648\u062f\u0646\u060c \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u060c \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u06cc\u0627 \u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0634\u0648\u062f.")
                    : "Select an item afterwards to move, resize or retime it.";
            TextStyle captionStyle = AppTypography.captionStyle();
            Material3.text(sb2, null, extras.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, it, 0, 0, 131066);
            Boolean bool = (Boolean) mutableState.getValue();
            // Both branches open a replace group with their own key, so the dialog's slots are
            // dropped cleanly when it closes.
            if (bool == null) {
                it.startReplaceGroup(-442038360);
                it.endReplaceGroup();
            } else {
                it.startReplaceGroup(-442038359);
                boolean booleanValue = bool;
                // The dialog gets the clip's current annotation only when the flag is true and a
                // clip is present; false or no clip passes null.
                AnnotationItem sel = booleanValue && clip != null ? clip.annotation : null;
                Object dismiss = it.rememberedValue();
                if (dismiss == empty) {
                    // Built once, because it captures only mutableState, which is itself
                    // remembered for the life of this panel.
                    dismiss = new ClickHandler(mutableState, 2);
                    it.updateRememberedValue(dismiss);
                }
                AndroidDialog_androidKt.Dialog((Function0) dismiss, null,
                        ComposableLambdaKt.rememberComposableLambda(-82691119, true, new AnnotationDialogContent(sel, clip, extras, booleanValue, combineViewModel, mutableState), it, 54),
                        it, 390);
                it.endReplaceGroup();
            }
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new PanelRestarter(state, clip, combineViewModel, i, 3));
        }
    }

    // ========================================================================
    //  EFFECT PANEL UI
    // ========================================================================
    public static final void drawEffectHint(
            final ButtonSettings settings,
            final CombineViewModel viewModel,
            Composer composer,
            final int $changed
    ) {
        composer.startRestartGroup(734226876);
        int $dirty = $changed;
        $dirty |= (composer.changed(settings) ? 4 : 2);
        $dirty |= (composer.changed(viewModel) ? 32 : 16);

        // The body is skipped only when the masked bits read 0x12: settings marked unchanged (2),
        // viewModel marked unchanged (16), and bit 0 clear. Any other combination recomposes the
        // panel.
        if (composer.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 0x1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // Only ordinals 0 to 3 have a label. Any other ordinal calls Logger.fail and returns
            // at once, so nothing further is drawn.
            int modeIdx = settings.mode.ordinal();

            String modeName;
            if (modeIdx == 0) {
                modeName = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0644\u0645\u0633") : "Tap ripple";
            } else if (modeIdx == 1) {
                modeName = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0628\u0631\u062c\u0633\u062a\u0647") : "Highlight ring";
            } else if (modeIdx == 2) {
                modeName = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc") : "Zoom to region";
            } else if (modeIdx == 3) {
                modeName = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0644\u0634") : "Arrow";
            } else {
                Logger.fail();
                return;
            }

            Material3.text(modeName, null, colors.ink,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeCalls.withWeight(TextStyle.Companion.getDefault(), FontWeight.Companion.getNormal()),
                    composer, 0, 0, 0x1FFFA);

            String spinHint = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0646\u0642\u0637\u0647 \u0631\u0627 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0628\u06a9\u0634\u06cc\u062f \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u0634\u0648\u062f.")
                    : "Drag the dot in the picture to move it.";
            Material3.text(spinHint, null, colors.ink2,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTypography.captionStyle(),
                    composer, 0, 0, 0x1FFFA);

            MeasurePolicy swatchPolicy = RowKt.rowMeasurePolicy(
                    DpModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 6);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier swatchMod = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, swatchPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, swatchMod);

            composer.startReplaceableGroup(2139606277);
            // Every element must be a Number. Its long value is used both as the swatch colour and
            // as the key compared with settings.selectedKey.
            for (Object item : clipAudioKeys) {
                long accentColor = ((Number) item).longValue();

                Modifier swatch = DpModifiers.background(
                        ClipKt.clip(DpModifiers.size(Modifier.Companion, 30.0F), DpModifiers.rounded(15.0F)),
                        ColorKt.Color(accentColor),
                        RectangleShapeKt.getRectangleShape()
                );
                // Only the swatch whose colour equals settings.selectedKey gets the thick primary
                // border (3). Every other swatch gets 1 with the line colour.
                Modifier bordered = ComposeHelpers.withBorder(
                        swatch,
                        settings.selectedKey == accentColor ? 3.0F : 1.0F,
                        settings.selectedKey == accentColor ? colors.primary : colors.line,
                        DpModifiers.rounded(15.0F)
                );

                // ($dirty & 0x70) == 32 means viewModel arrived marked changed. The click action
                // is rebuilt when viewModel or this swatch's colour changes, or when the slot is
                // still empty.
                boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel)) | composer.changed(accentColor);
                Object action = composer.rememberedValue();
                if (stale || action == Composer.Companion.getEmpty()) {
                    action = new KeyframeHandler(viewModel, accentColor, 3);
                    composer.updateRememberedValue(action);
                }

                BoxKt.Box(
                        ComposeCalls.clickable(bordered, null, ComposeCalls.ripple(), true, (Function0) action),
                        composer, 0);
            }
            // Closes the swatch loop group first. The true call then closes the box node opened by
            // startNode. Swapping them would misnest the node and the group.
            composer.endReplaceGroup();
            composer.endNode();

            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1010781111, true, new ComposableLambda2(settings, viewModel), composer, 54), composer, 1573296, 57);

            // The zoom hint shows only in Zoom mode.
            if (settings.mode == CalloutStyle.Zoom) {
                composer.startReplaceableGroup(-913841222);
                String zoomHint = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0647\u0646\u06af\u0627\u0645 \u067e\u062e\u0634 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u06a9\u0627\u062f\u0631 \u062e\u0637\u200c\u0686\u06cc\u0646 \u0646\u0627\u062d\u06cc\u0647 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f.")
                        : "The preview shows the zoom while it plays; the dashed box marks the area.";
                Material3.text(zoomHint, null, colors.ink2,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.captionStyle(),
                        composer, 0, 0, 0x1FFFA);
            } else {
                // The non-zoom branch opens an empty group under its own key. That way the
                // endReplaceGroup() below always has a matching start.
                composer.startReplaceableGroup(-913645178);
            }
            // Closes whichever of the two zoom or non-zoom groups was opened.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener gets the original $changed, not $dirty, so a restart re-runs
            // this panel with the same arguments.
            endSlot.updateScope(new UnplacedLambdaDispatcher(settings, viewModel, $changed, 4));
        }
    }

    // ========================================================================
    //  CANVAS PANEL
    // ========================================================================
    public static final void drawCanvasPreview(
            final EditorState state,
            final CombineViewModel viewModel,
            Composer composer,
            final int $changed
    ) {
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(1470103432);

        int $dirty = $changed;
        $dirty |= (composer.changed(state) ? 4 : 2);
        $dirty |= (composer.changed(viewModel) ? 32 : 16);

        // Same skip rule as the effect panel: the body runs unless state and viewModel are both
        // marked unchanged (2 and 16) and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 0x1)) {
            CutlineColors colors = ThemeColors.current(composer);
            CanvasSpec canvas = state.model.canvas;

            String canvasLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0628\u0648\u0645 \u2014 \u0634\u06a9\u0644 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0631\u0648\u062c\u06cc")
                    : "Canvas \u2014 the shape of the exported video";
            Material3.text(canvasLabel, null, colors.ink,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeCalls.withWeight(TextStyle.Companion.getDefault(), FontWeight.Companion.getNormal()),
                    composer, 0, 0, 0x1FFFA);

            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(138991469, true, new CanvasCornerHandler(canvas, viewModel, 0), composer, 54), composer, 1573296, 57);

            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1506063588, true, new CanvasCornerHandler(canvas, viewModel, 1), composer, 54), composer, 1573296, 57);

            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1712350299, true, new CanvasCornerHandler(canvas, viewModel, 2), composer, 54), composer, 1573296, 57);

            CanvasBackground bgType = canvas.background;
            long bgColor = canvas.color2;
            long textColor = canvas.color;

            Modifier emptyModifier = Modifier.Companion;
            Object EMPTY = Composer.Companion.getEmpty();

            // Gradient and Color are distinct values, so at most one of the two swatch rows shows.
            // Any other fill shows neither.
            if (bgType == CanvasBackground.Gradient) {
                composer.startReplaceableGroup(-274790728);

                MeasurePolicy swatchPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), alignment, composer, 6);
                int hash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier swatchMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);

                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, swatchPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, swatchMod);

                composer.startReplaceableGroup(747557474);
                for (Object pair : gradientPairs) {
                    long startColor = ((Number) ((Pair) pair).getFirst()).longValue();
                    long endColor = ((Number) ((Pair) pair).getSecond()).longValue();

                    Modifier sized = ClipKt.clip(
                            DpModifiers.size(Modifier.Companion, 34.0F),
                            DpModifiers.rounded(17.0F));

                    Object c1 = InlineValues.color(ColorKt.Color(startColor));
                    Object c2 = InlineValues.color(ColorKt.Color(endColor));
                    List stops = ComposeHelpers.asListOrEmpty(new Object[]{c1, c2});
                    Modifier painted = BackgroundKt.background(sized, ComposeCalls.linearGradient(stops, 0L, 9187343241974906880L), RectangleShapeKt.getRectangleShape(), 1.0F);

                    // A pair counts as selected only when canvas.color equals its first colour and
                    // canvas.color2 equals its second. Matching one side is not enough.
                    Modifier bordered = ComposeHelpers.withBorder(
                            painted,
                            textColor == startColor && bgColor == endColor ? 3.0F : 1.0F,
                            textColor == startColor && bgColor == endColor ? colors.primary : colors.line,
                            DpModifiers.rounded(17.0F));

                    // The action is rebuilt when viewModel or either gradient colour changes.
                    // Otherwise the remembered one is reused.
                    boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel))
                            | composer.changed(startColor) | composer.changed(endColor);
                    Object action = composer.rememberedValue();
                    if (stale || action == EMPTY) {
                        action = new UpdateSettingsAction(viewModel, startColor, endColor);
                        composer.updateRememberedValue(action);
                    }

                    BoxKt.Box(
                            ComposeCalls.clickable(bordered, null, ComposeCalls.ripple(), true, (Function0) action),
                            composer, 0);
                }
                // Three closes, innermost first: the swatch loop group, the box node, then the
                // gradient replaceable group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group under a different key keeps the group count equal whether or not
                // the gradient row is shown.
                composer.startReplaceableGroup(71867930);
                composer.endReplaceGroup();
            }

            if (canvas.background == CanvasBackground.Color) {
                composer.startReplaceableGroup(-274774907);

                MeasurePolicy colorPolicy = RowKt.rowMeasurePolicy(
                        DpModifiers.spacedBy(8.0F), alignment, composer, 6);
                int hash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier colorMod = ComposedModifierKt.materializeModifier(composer, emptyModifier);

                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, colorPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, colorMod);

                composer.startReplaceableGroup(-1082581303);
                for (Object color : aspectOptions) {
                    long pathColor = ((Number) color).longValue();

                    Modifier paintedSwatch = DpModifiers.background(
                            ClipKt.clip(DpModifiers.size(Modifier.Companion, 30.0F), DpModifiers.rounded(15.0F)),
                            ColorKt.Color(pathColor),
                            RectangleShapeKt.getRectangleShape());
                    // Selected only when canvas.color equals this swatch's colour. canvas.color2
                    // plays no part in the solid colour row.
                    Modifier bordered = ComposeHelpers.withBorder(
                            paintedSwatch,
                            textColor == pathColor ? 3.0F : 1.0F,
                            textColor == pathColor ? colors.primary : colors.line,
                            DpModifiers.rounded(15.0F));

                    boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel)) | composer.changed(pathColor);
                    Object action = composer.rememberedValue();
                    if (stale || action == EMPTY) {
                        action = new KeyframeHandler(viewModel, pathColor, 0);
                        composer.updateRememberedValue(action);
                    }

                    BoxKt.Box(
                            ComposeCalls.clickable(bordered, null, ComposeCalls.ripple(), true, (Function0) action),
                            composer, 0);
                }
                // Three closes, innermost first: the colour loop group, the box node, then this
                // branch's replaceable group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot structure the same whether or not the colour row
                // is shown.
                composer.startReplaceableGroup(72247866);
                composer.endReplaceGroup();
            }

            String barsHint = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0646\u0648\u0627\u0631\u0647\u0627 \u0648\u0642\u062a\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u06a9\u0647 \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u0645 \u0631\u0627 \u067e\u0631 \u0646\u06a9\u0646\u062f. \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0633\u06cc\u0627\u0647 \u0627\u0633\u062a\u061b \u0631\u0646\u06af \u06cc\u0627 \u062a\u0627\u0631\u06cc \u062f\u0631 \u062e\u0631\u0648\u062c\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                    : "Bars appear when the picture doesn't fill the canvas. The preview shows black; the colour or blur is in the export.";
            Material3.text(barsHint, null, colors.ink2,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    AppTypography.captionStyle(),
                    composer, 0, 0, 0x1FFFA);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener re-runs the canvas panel with the same state, viewModel and
            // original $changed.
            endSlot.updateScope(new CanvasPreviewUpdater(state, viewModel, $changed, 0));
        }
    }

    // ========================================================================
    //  COMBINE VIDEOS SELECTION PANEL
    // ========================================================================
    public static final void drawCombineVideos(
            final int videoList,
            final Function0 onDismiss,
            final Function1 onSuggest,
            final Function1 onCombine,
            Composer composer,
            final int $changed
    ) {
        // Calling getClass on a null reference throws NullPointerException. So a null callback
        // fails here, before any group is opened.
        onDismiss.getClass();
        onSuggest.getClass();
        onCombine.getClass();

        composer.startRestartGroup(1275749289);

        int $dirty = $changed;
        $dirty |= (composer.changed(videoList) ? 4 : 2);
        $dirty |= (composer.changed(onDismiss) ? 32 : 16);
        $dirty |= (composer.changed(onCombine) ? 2048 : 1024);

        // The body is skipped only when the masked bits equal exactly 0x492. The checks above
        // never set 0x80, so a skip also needs the caller to pass that bit in $changed.
        if (composer.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
            // The selection lives in a remembered MutableState that starts empty. It survives
            // recompositions of this panel.
            Object selectionState = composer.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (selectionState == EMPTY) {
                selectionState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionState);
            }
            final MutableState selectedClips = (MutableState) selectionState;

            MeasurePolicy colPolicy = Layouts.column(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int h1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier colMod = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, colPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap1);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, h1);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, colMod);

            String topTitle = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u062a\u0631\u06a9\u06cc\u0628")
                    : "Combine";
            String topSubtitle;
            // With nothing selected, the subtitle is a prompt. Otherwise it shows the count, and
            // both language forms are built before one is picked.
            if (((List) selectedClips.getValue()).isEmpty()) {
                topSubtitle = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u0631\u0627 \u0628\u0647 \u062a\u0631\u062a\u06cc\u0628 \u062f\u0644\u062e\u0648\u0627\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f")
                        : "Tap videos in the order you want them";
            } else {
                topSubtitle = (((List) selectedClips.getValue()).size() + " selected \u00b7 tap again to remove");
                String persianSubtitle = (((List) selectedClips.getValue()).size() + " \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u00b7 \u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062f\u0648\u0628\u0627\u0631\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f");
                if (LocaleFormatter.isPersianLocale()) {
                    topSubtitle = LocaleFormatter.localizeText(persianSubtitle);
                }
            }
            // Shifting left by 3 moves onDismiss's flags from the 0x70 slot into 0x380. For
            // example, changed (32) becomes 256.
            ComposeHelpers.ActionRow(topTitle, topSubtitle, onDismiss, composer, ($dirty << 3) & 0x380);

            Modifier fillWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int h2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowMod = ComposedModifierKt.materializeModifier(composer, fillWeight);
            composer.startNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap2);
            NodeUpdater.updateKeyHash(h2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMod);

            Iterable clips = (List) selectedClips.getValue();
            // Each selected ClipSegment contributes its startMs. List order follows selection
            // order.
            ArrayList<Object> clipIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(clips, 10));
            for (Object clip : clips) {
                clipIds.add(((ClipSegment) clip).id);
            }

            // Built only on the first pass and never rebuilt afterwards. It keeps the onSuggest
            // and selection state it was created with.
            Object actionSlot = composer.rememberedValue();
            if (actionSlot == EMPTY) {
                actionSlot = new ToggleSelection(onSuggest, selectedClips, 0);
                composer.updateRememberedValue(actionSlot);
            }
            // The left shift by 3 moves videoList's flags (2 or 4) into the 0x70 slot. For
            // example, 4 becomes 32.
            ClipChipRow.chips(
                    "", videoList, 24.0F, clipIds,
                    (Function1) actionSlot,
                    composer, (($dirty << 3) & 0x70) | 0x186, 0);

            // Closes the chip row node. The column node stays open until the final endNode(),
            // so the button is laid out in the column.
            composer.endNode();

            String combineLabel;
            // The empty state shows a prompt. Otherwise the label is "Add " plus the count, in the
            // active language.
            if (((List) selectedClips.getValue()).isEmpty()) {
                combineLabel = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u062f\u0633\u062a\u200c\u06a9\u0645 \u06f1 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
                        : "Pick at least 1 video";
            } else {
                combineLabel = ("Add " + ((List) selectedClips.getValue()).size());
                String persianLabel = ("\u0627\u0641\u0632\u0648\u062f\u0646 " + ((List) selectedClips.getValue()).size());
                if (LocaleFormatter.isPersianLocale()) {
                    combineLabel = LocaleFormatter.localizeText(persianLabel);
                }
            }

            // 0x1C00 covers onCombine's bits. 2048 means it changed, so the remembered click
            // action is rebuilt to capture the new callback.
            boolean isChanged = ($dirty & 0x1C00) == 2048;
            Object onClickAction = composer.rememberedValue();
            if (isChanged | (onClickAction == EMPTY)) {
                onClickAction = new TaskAction(13, onCombine, selectedClips);
                composer.updateRememberedValue(onClickAction);
            }
            Function0 combineAction = (Function0) onClickAction;

            Modifier buttonModifier = SizeKt.fillMaxWidth(DpModifiers.padding(
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 16.0F), 1.0F);
            // Enabled only when at least one clip is selected, which matches the empty-state label
            // above.
            boolean buttonEnabled = !((List) selectedClips.getValue()).isEmpty();

            EglGlUtils.pillButton(combineLabel, combineAction, buttonModifier,
                    ButtonVariant.Primary, null, false, buttonEnabled,
                    composer, 0xC00, 0x30);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener gets all four inputs and the original $changed, so a restart
            // re-runs with the same callbacks.
            endSlot.updateScope(new CombineVideosUpdater(videoList, onDismiss, onSuggest, onCombine, $changed));
        }
    }

    /** Header and controls for one effect placed on the timeline. */
    public static final void effectPanel(EffectSpan effect, CombineViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1554977296);
        int dirty = changed | (composer.changedInstance(effect) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // durationUs() / 1000 is long division to milliseconds, so 2,500,900 µs becomes 2500
            // and the sub-millisecond remainder is dropped.
            String englishTitle = "Effect \u00b7 " + filterName(effect.type) + " \u00b7 " + TimeFormatter.formatDuration((effect.end - effect.start) / 1000L, false);
            String persianTitle = "\u0627\u0641\u06a9\u062a \u00b7 " + filterName(effect.type) + " \u00b7 " + TimeFormatter.formatDuration((effect.end - effect.start) / 1000L, false);
            // Both titles are always built, but only the Persian one goes through
            // Localization.shape.
            String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persianTitle) : englishTitle;
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1054787893, true, new ZoomChipsContent(0, model, effect), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorPanelLambda(effect, model, changed, 3));
        }
    }

    /** Effect picker; a chosen effect is added at the playhead. */
    public static final void effectsPicker(CombineViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1445918506);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        // 3 covers bit 0 and both of model's flags. A masked value of 2 means model took the lower
        // flag and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u0641\u06a9\u062a\u200c\u0647\u0627 \u2014 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0628\u0631\u0627\u06cc \u06f2 \u062b\u0627\u0646\u06cc\u0647 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Effects \u2014 added at the playhead for 2 s";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(99386383, true, new ModelContent(model, 4), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelRestart(model, changed, 1));
        }
    }

    /** Filter presets, colour sliders, blur and a colour reset for one clip. */
    public static final void filterPanel(Clip clip, CombineViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(591545892);
        int dirty = changed | (composer.changedInstance(clip) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0641\u06cc\u0644\u062a\u0631 \u0648 \u0631\u0646\u06af \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Filter & colour \u2014 this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1293203657, true, new FilterRowContent(0, clip, model), composer, 54), composer, 1573296, 57);
            // The second filter row is shown only when a preset other than None is applied.
            if (clip.filter != FilterPreset.None) {
                composer.startReplaceGroup(1539938453);
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1009601372, true, new FilterRowContent(1, clip, model), composer, 54), composer, 1573296, 57);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(493744894);
                composer.endReplaceGroup();
            }
            String brightnessLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0648\u0634\u0646\u0627\u06cc\u06cc") : "Brightness";
            float brightness = clip.brightness;
            int modelBits = dirty & 0x70;
            // When the model group equals 32, the && short-circuits and the second check is not
            // run; either way the setter is then rebuilt. The setter is built from model alone, so
            // showing a different clip does not rebuild it.
            int brightnessInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object brightnessSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (brightnessInvalid != 0 || brightnessSetter == empty) {
                brightnessSetter = new ColorValueSetter(model, 0);
                composer.updateRememberedValue(brightnessSetter);
            }
            // Setter indices 0 to 3 go with brightness, contrast, saturation and temperature, in
            // that order. Each index must match the value shown next to its slider.
            percentStepper(brightnessLabel, brightness, (Function1) brightnessSetter, composer, 0);
            String contrastLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u0646\u062a\u0631\u0627\u0633\u062a") : "Contrast";
            float contrast = clip.contrast;
            int contrastInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object contrastSetter = composer.rememberedValue();
            if (contrastInvalid != 0 || contrastSetter == empty) {
                contrastSetter = new ColorValueSetter(model, 1);
                composer.updateRememberedValue(contrastSetter);
            }
            percentStepper(contrastLabel, contrast, (Function1) contrastSetter, composer, 0);
            String saturationLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0634\u0628\u0627\u0639 \u0631\u0646\u06af") : "Saturation";
            float saturation = clip.saturation;
            int saturationInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object saturationSetter = composer.rememberedValue();
            if (saturationInvalid != 0 || saturationSetter == empty) {
                saturationSetter = new ColorValueSetter(model, 2);
                composer.updateRememberedValue(saturationSetter);
            }
            percentStepper(saturationLabel, saturation, (Function1) saturationSetter, composer, 0);
            String temperatureLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062f\u0645\u0627\u06cc \u0631\u0646\u06af") : "Temperature";
            float temperature = clip.temperature;
            int temperatureInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object temperatureSetter = composer.rememberedValue();
            if (temperatureInvalid != 0 || temperatureSetter == empty) {
                temperatureSetter = new ColorValueSetter(model, 3);
                composer.updateRememberedValue(temperatureSetter);
            }
            percentStepper(temperatureLabel, temperature, (Function1) temperatureSetter, composer, 0);
            String blurLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0627\u0631\u06cc") : "Blur";
            TextStyle blurStyle = AppTypography.captionStyle();
            Material3.text(blurLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, blurStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(789517440, true, new FilterRowContent(2, clip, model), composer, 54), composer, 1572912, 61);
            String resetLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u0646\u0634\u0627\u0646\u06cc \u0631\u0646\u06af")
                    : "Reset colour";
            int resetInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object resetAction = composer.rememberedValue();
            if (resetInvalid != 0 || resetAction == empty) {
                resetAction = new ModelAction(model, 2);
                composer.updateRememberedValue(resetAction);
            }
            // The reset action is built from model only and never receives clip.
            EglGlUtils.selectableChip(resetLabel, false, null, (Function0) resetAction, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnplacedPanelRestart(clip, model, changed, 0));
        }
    }

    public static final void KeyframesSection(EditorState editorState, CombineViewModel combineViewModel, Composer composer, int i) {
        composer.startRestartGroup(2093684530);
        // Bit 4 marks a changed editorState and bit 2 an unchanged one; bits 32 and 16 do the same
        // for combineViewModel.
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16);
        // 19 covers bit 1 and the two "unchanged" bits, and 18 means both arguments are unchanged.
        // In that case, and when bit 1 is clear, the body is skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // The first keyframe whose id equals selectedKeyframeId becomes the selection. It
            // stays null when nothing is selected or the id is not in the list; with duplicate ids
            // the earliest wins.
            List list = editorState.model.keyframes;
            Iterator it = list.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                int id = ((Keyframe) candidate).id;
                Integer num = editorState.selectedKeyframe;
                if (num != null && id == num.intValue()) {
                    break;
                }
            }
            Keyframe keyframeItem = (Keyframe) candidate;
            String b = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u2014 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u0648 \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc \u062a\u0635\u0648\u06cc\u0631 \u062f\u0631 \u0637\u0648\u0644 \u0632\u0645\u0627\u0646") : "Keyframes \u2014 zoom and move the picture over time";
            TextStyle a = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(b, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, a, composer, 0, 0, 131066);
            // The keyframe list card is always shown, even when nothing is selected.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1499625001, true, new KeyframeListLambda(combineViewModel, list, keyframeItem, 1), composer, 54), composer, 1573296, 57);
            // With no selection, the hint text depends on whether any keyframes exist yet, and the
            // method returns early.
            if (keyframeItem == null) {
                composer.startReplaceGroup(1441614243);
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u062f\u0631 \u0627\u0628\u062a\u062f\u0627 \u0648 \u06cc\u06a9\u06cc \u0628\u0639\u062f\u062a\u0631 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f: \u062a\u0635\u0648\u06cc\u0631 \u0628\u06cc\u0646 \u062f\u0648 \u062d\u0627\u0644\u062a \u0631\u0648\u0627\u0646 \u062d\u0631\u06a9\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u0631\u0648\u06cc \u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u0628\u0632\u0646\u06cc\u062f.") : (list.isEmpty() ? "Add one keyframe at the start and another later: the picture glides from one look to the other." : "Tap a keyframe to change it.");
                TextStyle f = AppTypography.captionStyle();
                Material3.text(b2, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                // The early return skips the shared ending below, so it must close its replace
                // group and the restart group itself. Leaving either open would unbalance the
                // composer's group stack.
                composer.endReplaceGroup();
                ScopeUpdateScope slot = composer.endRestartGroup();
                if (slot != null) {
                    // Tag 1 separates this restart action from the one on the normal path (tag 2);
                    // both re-run the section with the same arguments.
                    slot.updateScope(new StateSectionRestart(editorState, combineViewModel, i, 1));
                }
                return;
            }
            // An empty group with a different key from the hint branch keeps the group structure
            // at this position distinct for each branch.
            composer.startReplaceGroup(1441934256);
            composer.endReplaceGroup();
            // The two SpeedMenuContent cards differ only in their last argument, 0 or 1, and both
            // edit the selected keyframe.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-2003311218, true, new SpeedMenuContent(keyframeItem, combineViewModel, 0), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1772363791, true, new SpeedMenuContent(keyframeItem, combineViewModel, 1), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1253071504, true, new PlaybackMenuLambda(combineViewModel, 2), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new StateSectionRestart(editorState, combineViewModel, i, 2));
        }
    }

    public static final void tiltControls(Clip entry, CombineViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-209398691);
        // entry uses slot 4/2 and viewModel uses slot 32/16. Mask 0x13 against 18 skips the body
        // only when both report "same" and no forced run is requested.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        boolean noChange = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0648 \u06a9\u062c\u200c\u0634\u062f\u0646 \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Frame & tilt \u2014 this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(67155544, true, new OptionsMenuContent(3, entry, viewModel), composer, 54), composer, 1573296, 57);
            String tiltLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u06a9\u062c\u200c\u0634\u062f\u0646 (\u0686\u0631\u062e\u0634 \u0633\u0647\u200c\u0628\u0639\u062f\u06cc)")
                    : "Tilt (3D turn)";
            TextStyle tiltStyle = AppTypography.captionStyle();
            Material3.text(tiltLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tiltStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1632752001, true, new OptionsMenuContent(4, entry, viewModel), composer, 54), composer, 1573296, 57);
            String orbitLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0686\u0631\u062e\u0634 \u062f\u0648\u0631\u0628\u06cc\u0646 (\u062d\u0648\u0644 \u0632\u0627\u0648\u06cc\u0647\u0654 \u06a9\u062c\u200c\u0634\u062f\u0646)")
                    : "Camera orbit (swings around the tilt)";
            TextStyle orbitStyle = AppTypography.captionStyle();
            Material3.text(orbitLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, orbitStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1580407008, true, new OptionsMenuContent(5, entry, viewModel), composer, 54), composer, 1573296, 57);
            String scrollLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u0633\u06a9\u0631\u0648\u0644 \u0635\u0641\u062d\u0647\u0654 \u0628\u0644\u0646\u062f (\u0628\u0627\u0644\u0627 \u0628\u0647 \u067e\u0627\u06cc\u06cc\u0646)")
                    : "Tall-screen scroll (top to bottom)";
            // Read from entry on every composition, so the switch follows the clip's current
            // value.
            boolean tallScroll = entry.tallScreenScroll;
            // The toggle action is rebuilt when viewModel's slot says "changed", when viewModel or
            // entry is a new instance, or on first composition.
            boolean invalid = ((dirty & 0x70) == 32 || composer.changedInstance(viewModel) ? true : noChange) | composer.changedInstance(entry);
            Object toggleAction = composer.rememberedValue();
            if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                toggleAction = new TiltAction(2, entry, viewModel);
                composer.updateRememberedValue(toggleAction);
            }
            EglGlUtils.selectableChip(scrollLabel, tallScroll, null, (Function0) toggleAction, composer, 0, 4);
            String kenBurnsLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u06a9\u0646\u200c\u0628\u0631\u0646\u0632 (\u0646\u0632\u062f\u06cc\u06a9\u200c\u0634\u062f\u0646 \u0622\u0631\u0627\u0645)")
                    : "Ken Burns (slow push-in)";
            TextStyle kenBurnsStyle = AppTypography.captionStyle();
            Material3.text(kenBurnsLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, kenBurnsStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-498598721, true, new ActionPair(viewModel, 1), composer, 54), composer, 1573296, 57);
            String footnote = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062e\u0631\u0648\u062c\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0627 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u0654 \u06af\u0631\u0627\u062f\u06cc\u0627\u0646 \u0628\u0648\u0645 \u062a\u0631\u06a9\u06cc\u0628 \u06a9\u0646\u06cc\u062f.")
                    : "Shown in the preview and the export; pair it with a gradient canvas background.";
            TextStyle footnoteStyle = AppTypography.captionStyle();
            Material3.text(footnote, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the function is called again with the caller's original changed bits, not
            // the computed dirty value.
            scope.updateScope(new TiltPanelAction(entry, viewModel, changed, 1));
        }
    }

    /**
     * Shows value as a percentage between minus and plus buttons. value is a fraction: 0.375 shows
     * as 38, because Math.round(37.5f) rounds half up.
     */
    public static final void percentStepper(String label, float value, Function1 actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-2020762430);
        // label is compared by equality, not by identity, so an equal string counts as unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the row node, then set its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextStyle labelStyle = AppTypography.bodyStyle();
            long labelColor = colors.ink;
            // dirty & 0xe passes label's change bits on to the text call so it can skip when the
            // label is the same.
            Material3.text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            int callbackBits = dirty & 0x380;
            int valueBits = dirty & 0x70;
            // The decrease action is rebuilt when either value or actionCallback changed, so it
            // never acts on a stale value. Each action is created with the value current at that
            // moment.
            int decreaseInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 256 ? 1 : 0);
            // rememberedValue reads slots in call order. The decrease slot must stay ahead of the
            // increase slot, and neither may be made conditional.
            Object decreaseAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (decreaseInvalid != 0 || decreaseAction == empty) {
                decreaseAction = new StepIncrementAction(actionCallback, value, 0);
                composer.updateRememberedValue(decreaseAction);
            }
            // The label is the Unicode minus sign (U+2212), not a hyphen.
            EglGlUtils.pillButton("\u2212", (Function0) decreaseAction, null, null, null, true, false, composer, 196614, 92);
            Object localeState = null;
            String percent = LocaleFormatter.formatNumberText(LocaleFormatter.localizeDigits(String.valueOf(Math.round(100.0F * value))));
            TextStyle percentStyle = AppTypography.bodyStyle();
            long percentColor = colors.ink;
            Material3.text(percent, DpModifiers.width(modifier, 48.0F), percentColor, 0L, null, 0L, null, new FontSpec(3), 0L, 0, false, 0, 0, percentStyle, composer, 48, 0, 130040);
            int increaseInvalid = (callbackBits == 256 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object increaseAction = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseAction == empty) {
                increaseAction = new StepIncrementAction(actionCallback, value, 1);
                composer.updateRememberedValue(increaseAction);
            }
            EglGlUtils.pillButton("+", (Function0) increaseAction, null, null, null, true, false, composer, 196614, 92);
            // This closes the row node opened by startReusableNode above. Every node start needs
            // exactly one matching end.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PercentStepperAction(label, value, actionCallback, changed, 0));
        }
    }

}
