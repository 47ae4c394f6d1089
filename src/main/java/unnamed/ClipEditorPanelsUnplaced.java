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
import androidx.compose.ui.text.style.TextAlign;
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
 * ClipEditorPanels' drawCombineVideos, moved out with its lines unchanged: its video list
 * ClipChipRow.chips, ToggleSelection and Layouts.column exist nowhere in the tree or the
 * libraries, and nothing calls it. It extends ClipEditorPanels so the body still reaches its
 * helpers unqualified.
 */
public abstract class ClipEditorPanelsUnplaced extends ClipEditorPanels {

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

}
