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

public abstract class ClipEditorPanels {

    /**
     * Each emoji is a String, not a char, because some take more than one UTF-16 unit; "❤️"
     * carries a variation selector.
     */
    public static final List emojis = ComposeHelpers.asListOrEmpty(new String[]{"😀", "😂", "😍", "😎", "🤩", "😭", "🔥", "❤️", "👍", "👏", "🎉", "✨", "⭐", "💯", "🙏", "💪", "🎵", "📍", "⚡", "🌈", "🌹", "🎁", "✅", "❌"});

    // Color lists hold packed ARGB values.
    public static final List clipTransitionKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294967295L, 4278190080L, 4294956554L, 4294919482L, 4281389400L, 4284797695L, 4290730738L});

    /**
     * Brush sizes are fractions paired with labels, ordered smallest first.
     */
    public static final List brushSizes = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(0.04f, "S"), new Pair(0.07f, "M"), new Pair(0.11f, "L"), new Pair(0.16f, "XL")});

    public static final List aspectRatios = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(AspectRatio.Original, "Original"), new Pair(AspectRatio.R9x16, "9:16"), new Pair(AspectRatio.R1x1, "1:1"), new Pair(AspectRatio.R4x5, "4:5"), new Pair(AspectRatio.R16x9, "16:9"), new Pair(AspectRatio.R4x3, "4:3")});

    public static final List gradientPairs = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(4279963976L, 4286336511L), new Pair(4294915935L, 4284374246L), new Pair(4278879487L, 4281389400L), new Pair(4280032286L, 4282927178L), new Pair(4294942474L, 4294915935L)});

    public static final List aspectOptions = ComposeHelpers.asListOrEmpty(new Long[]{4278190080L, 4294967295L, 4280032286L, 4284374246L, 4294915935L, 4281389400L});

    /**
     * Each value doubles the previous one, from 0.25 up to 8.
     */
    public static final List audioTools = ComposeHelpers.asListOrEmpty(new Float[]{0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f});

    /**
     * Label is the factor times 100%, except 0.0, which reads "Mute".
     */
    public static final List blurColors = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(0.0f, "Mute"), new Pair(0.25f, "25%"), new Pair(0.5f, "50%"), new Pair(1.0f, "100%"), new Pair(1.5f, "150%"), new Pair(2.0f, "200%")});

    public static final List accentColors = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(4279509309L, 4278849310L), new Pair(4282002027L, 4279701552L), new Pair(4280244804L, 4278920219L), new Pair(4285213242L, 4280946455L)});

    public static final List clipAudioKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294951175L, 4294967295L, 4294919482L, 4281389400L, 4284797695L});

    // Appends a chevron to the label of the active entry when requested.
    public static final String labelWithChevron(EditorTool tier, EditorTool active, String label, boolean locked) {
        return (label + (tier == active && locked ? " \u25be" : ""));
    }

    public static final void ToolTile(String label, ImageVector icon, boolean enabled, Function0 onClick, Composer it, int i) {
        it.startRestartGroup(171308280);
        // Slot order follows the parameter order: label bits 1-3, icon bits 4-6, enabled bits 7-9,
        // onClick bits 10-12.
        int dirty = i | (it.changed(label) ? 4 : 2) | (it.changed(icon) ? 32 : 16) | (it.changed(enabled) ? 256 : 128)
                | (it.changedInstance(onClick) ? 2048 : 1024);
        // Each parameter has a 3-bit slot in dirty: 2 means unchanged, 4 means changed. The mask
        // 0x493 (1171) keeps bit 0 plus the "unchanged" bit of all four slots, so the body is
        // skipped only when the result is exactly 1170 (2+16+128+1024), meaning every argument is
        // unchanged.
        if (it.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            Shape shape = DpModifiers.rounded(14.0F);
            // Disabled tiles are drawn with a faded content color.
            long tint = ComposeCalls.withAlpha(enabled ? 1.0F : 0.4F, extras.ink);
            Modifier base = Modifier.Companion;
            Modifier modifier = DpModifiers.padding(ComposeCalls.clickable(DpModifiers.border(DpModifiers.background(
                    ClipKt.clip(DpModifiers.width(DpModifiers.height(base, 44.0F), 64.0F), shape),
                    extras.bg2, shape), 1.0F, extras.line, shape), null, ComposeCalls.ripple(), enabled, onClick), 4.0F, 0.0F, 2);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, it, 54);
            int hashCode = Long.hashCode(it.getCompoundKeyHash());
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(it, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            it.startReusableNode();
            // On first composition the layout node is created; after that the existing node is
            // reused and only the setters below run.
            if (it.getInserting()) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), it, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), it, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), it, integer);
            NodeUpdater.init(it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), it, materialized);
            // dirty >> 3 & 0xe moves the icon's slot into the first-parameter position expected by
            // the icon call, so an unchanged icon can be skipped there too.
            Material3.icon(icon, null, DpModifiers.size(base, 18.0F), tint, it, dirty >> 3 & 0xe | 0x1b0, 0);
            Material3.text(label, null, tint, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), 0L, null, null, 0L, 2, false, 1, 0, null, it,
                    dirty & 0xe | 0x186000, 24960, 241578);
            it.endNode();
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            // The restarter keeps the original arguments, including i, so this tile alone can be
            // recomposed with the same inputs.
            slot.updateScope(new ToolTileRestarter(label, icon, enabled, onClick, i));
        }
    }

    public static final String transitionName(OverlayAnimation it) {
        // Labels are keyed on the enum ordinal, so reordering or adding OverlayAnimation
        // constants needs this switch updated; an unmatched ordinal reaches Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return LocalizedStrings.current.pick("None", "\u0647\u06cc\u0686");
            case 4:
                return LocalizedStrings.current.pick("Typewriter", "\u062a\u0627\u06cc\u067e");
            case 3:
                return LocalizedStrings.current.pick("Slide", "\u0644\u063a\u0632\u0634");
            case 1:
                return LocalizedStrings.current.pick("Fade", "\u0645\u062d\u0648");
            case 2:
                return LocalizedStrings.current.pick("Pop", "\u067e\u0627\u067e");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final String filterName(VideoEffect it) {
        // Keyed on VideoEffect ordinals 0-8; any other ordinal falls to Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return LocalizedStrings.current.pick("Black & white", "\u0633\u06cc\u0627\u0647\u200c\u0648\u0633\u0641\u06cc\u062f");
            case 1:
                return LocalizedStrings.current.pick("Invert", "\u0645\u0639\u06a9\u0648\u0633");
            case 2:
                return LocalizedStrings.current.pick("Warm tint", "\u06af\u0631\u0645");
            case 3:
                return LocalizedStrings.current.pick("Cool tint", "\u0633\u0631\u062f");
            case 4:
                return LocalizedStrings.current.pick("Flash", "\u0641\u0644\u0627\u0634");
            case 5:
                return LocalizedStrings.current.pick("Zoom pulse", "\u0632\u0648\u0645");
            case 6:
                return LocalizedStrings.current.pick("Vignette", "\u062d\u0627\u0634\u06cc\u0647 \u062a\u06cc\u0631\u0647");
            case 7:
                return LocalizedStrings.current.pick("Film grain", "\u062f\u0627\u0646\u0647 \u0641\u06cc\u0644\u0645");
            case 8:
                return LocalizedStrings.current.pick("Bloom glow", "\u062f\u0631\u062e\u0634\u0634");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final String wipeName(ClipTransition it) {
        // Keyed on ClipTransition ordinals 0-16; any other ordinal falls to Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return LocalizedStrings.current.pick("None", "\u0647\u06cc\u0686");
            case 1:
                return LocalizedStrings.current.pick("Fade via black", "\u0645\u062d\u0648 \u0627\u0632 \u0633\u06cc\u0627\u0647");
            case 2:
                return LocalizedStrings.current.pick("Flash via white", "\u0641\u0644\u0627\u0634 \u0633\u0641\u06cc\u062f");
            case 3:
                return LocalizedStrings.current.pick("Wipe", "\u067e\u0627\u06a9\u200c\u06a9\u0646");
            case 4:
                return LocalizedStrings.current.pick("Push", "\u0647\u0644 \u062f\u0627\u062f\u0646");
            case 5:
                return LocalizedStrings.current.pick("Cover slide", "\u0644\u063a\u0632\u0634 \u0631\u0648\u06cc");
            case 6:
                return LocalizedStrings.current.pick("Split", "\u062f\u0648 \u0646\u06cc\u0645\u0647");
            case 7:
                return LocalizedStrings.current.pick("Barn door", "\u062f\u0631\u0650 \u0627\u0646\u0628\u0627\u0631");
            case 8:
                return LocalizedStrings.current.pick("Blinds", "\u06a9\u0631\u06a9\u0631\u0647");
            case 9:
                return LocalizedStrings.current.pick("Mosaic", "\u0645\u0648\u0632\u0627\u06cc\u06cc\u06a9");
            case 10:
                return LocalizedStrings.current.pick("Iris", "\u0639\u0646\u0628\u06cc\u0647");
            case 11:
                return LocalizedStrings.current.pick("Diamond", "\u0644\u0648\u0632\u06cc");
            case 12:
                return LocalizedStrings.current.pick("Clock wipe", "\u0633\u0627\u0639\u062a");
            case 13:
                return LocalizedStrings.current.pick("Cube", "\u0645\u06a9\u0639\u0628");
            case 14:
                return LocalizedStrings.current.pick("Ripple", "\u0645\u0648\u062c");
            case 15:
                return LocalizedStrings.current.pick("Pixelate", "\u067e\u06cc\u06a9\u0633\u0644\u06cc");
            case 16:
                return LocalizedStrings.current.pick("Spin & scale",
                        "\u0686\u0631\u062e\u0634 \u0648 \u06a9\u0648\u0686\u06a9\u200c\u0634\u062f\u0646");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final void ClipMarker(Modifier modifier, long j, float f, CombineViewModel combineViewModel, int i, boolean z, Composer it, int i2) {
        it.startRestartGroup(1184878054);
        int dirty = i2 | (it.changed(modifier) ? 4 : 2) | (it.changed(j) ? 32 : 16) | (it.changed(f) ? 256 : 128)
                | (it.changedInstance(combineViewModel) ? 2048 : 1024) | (it.changed(i) ? 16384 : 8192);
        // 0x12493 covers the five tracked slots (modifier, j, f, combineViewModel, i); z is not
        // part of the skip check.
        if (it.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The touch area is 28 wide and full height, while the visible bar below is 6 wide at
            // 70% height, so the marker is easy to grab.
            Modifier modifierA = SizeKt.fillMaxHeight(DpModifiers.width(modifier, 28.0F), 1.0F);
            Integer integer = i;
            Boolean bool = z;
            // The handler is rebuilt when f, combineViewModel or i changed. For combineViewModel,
            // an unflagged slot falls back to an instance comparison.
            int zA = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (((dirty & 0x1c00) != 2048 && !it.changedInstance(combineViewModel) ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0));
            Object objP = it.rememberedValue();
            if (zA != 0 || objP == Composer.Companion.getEmpty()) {
                objP = new AudioTrimDragHandler(combineViewModel, z, i, f);
                it.updateRememberedValue(objP);
            }
            // i and z are the pointerInput keys, so changing either restarts the gesture handling.
            Modifier modifierM = SuspendingPointerInputFilterKt.pointerInput(modifierA, integer, bool, (PointerInputEventHandler) objP);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(it.getCompoundKeyHash());
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(it, modifierM);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), it, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), it, localMap);
            Integer integer1 = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), it, integer1);
            NodeUpdater.init(it, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), it, materialized);
            BoxKt.Box(DpModifiers.background(SizeKt.fillMaxHeight(DpModifiers.width(Modifier.Companion, 6.0F), 0.7F), j,
                    DpModifiers.rounded(3.0F)), it, 0);
            it.endNode();
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ClipMarkerRestarter(modifier, j, f, combineViewModel, i, z, i2));
        }
    }

    public static final void WorkbenchPanel(boolean z, CombineViewModel combineViewModel, Composer it, int i) {
        it.startRestartGroup(950972545);
        int dirty = i | (it.changedInstance(combineViewModel) ? 32 : 16);
        // Only the combineViewModel slot (mask 0x11) is checked; z does not affect skipping.
        if (it.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            Context context = (Context) it.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = it.changedInstance(context);
            Object obj = it.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new loader is built when the Context instance changes.
            if (contextChanged || obj == empty) {
                obj = new WorkbenchLoader(context, null, 0);
                it.updateRememberedValue(obj);
            }
            // The effect is keyed on a constant, so it launches once while the panel stays in
            // composition, even if the loader is rebuilt.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) obj, it, 6);
            SnapshotStateList pieces = Workbench.pieces;
            // Plural suffix: 0 gives "0 items", 1 gives "1 item", 3 gives "3 items".
            String sb = "Workbench \u00b7 " + pieces.size() + " item" + (pieces.size() == 1 ? "" : "s");
            String localized = ("\u0645\u06cc\u0632 \u06a9\u0627\u0631 \u00b7 " + pieces.size() + " \u0645\u0648\u0631\u062f");
            String title = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(localized) : sb;
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, extras.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            // Both branches start a replace group with different keys and share the end at 287.
            // The caption's slots exist only while the list is empty.
            if (pieces.isEmpty()) {
                it.startReplaceGroup(819265395);
                String sb2 = LocaleFormatter.isLocalized()
                        ? LocaleFormatter.localize("\u062e\u0627\u0644\u06cc \u0627\u0633\u062a. \u06cc\u06a9 \u06a9\u0644\u06cc\u067e \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u00ab\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0644\u06cc\u067e\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f\u060c \u06cc\u0627 \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647\u0654 \u062a\u0642\u0633\u06cc\u0645 \u00ab\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u0645\u06cc\u0632 \u06a9\u0627\u0631\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.")
                        : "Empty. Select a clip and tap \u00abSave clip\u00bb, or use \u00abSend to workbench\u00bb on a Split result.";
                TextStyle captionStyle = AppTypography.captionStyle();
                Material3.text(sb2, null, extras.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, it, 0, 0, 131066);
            } else {
                it.startReplaceGroup(819494113);
            }
            it.endReplaceGroup();
            Iterator iterator = CollectionsKt.toList(pieces).listIterator(0);
            while (iterator.hasNext()) {
                WorkbenchItem cutPiece = (WorkbenchItem) iterator.next();
                Modifier aVar = Modifier.Companion;
                Modifier n = SizeKt.fillMaxWidth(aVar, 1.0F);
                Alignment.Vertical a = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), a, it, 54);
                int iA = Long.hashCode(it.getCompoundKeyHash());
                CompositionLocalMap rVarL = it.getCurrentCompositionLocalMap();
                Modifier modifierB = ComposedModifierKt.materializeModifier(it, n);
                Function0 aVar2 = ComposeUiNode.Companion.getConstructor();
                // Each piece produces a row node holding a nested column node; both must be closed
                // with end(true) in the same order.
                it.startReusableNode();
                if (it.getInserting()) {
                    it.createNode(aVar2);
                } else {
                    it.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(setPolicy, it, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(setLocals, it, rVarL);
                Integer integer = iA;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(setHash, it, integer);
                Function1 initModifier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.init(it, initModifier);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(setModifier, it, modifierB);
                Material3.icon(Icons.film, null, DpModifiers.size(aVar, 18.0F), extras.ink2, it, 432, 0);
                Modifier fVar = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), it, 0);
                int iA2 = Long.hashCode(it.getCompoundKeyHash());
                CompositionLocalMap rVarL2 = it.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(it, fVar);
                it.startReusableNode();
                if (it.getInserting()) {
                    it.createNode(aVar2);
                } else {
                    it.useNode();
                }
                NodeUpdater.set(setPolicy, it, columnPolicy);
                NodeUpdater.set(setLocals, it, rVarL2);
                NodeUpdater.updateKeyHash(iA2, it, setHash, it, initModifier);
                NodeUpdater.set(setModifier, it, modifierC);
                String str = cutPiece.title;
                long j = cutPiece.startMs;
                long e1 = cutPiece.endMs;
                TextStyle nameStyle = AppTypography.titleStyle();
                Material3.text(str, null, extras.ink, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, it, 0, 24960, 110586);
                // A piece that covers its whole source is shown without the "cut piece" suffix.
                String sb3 = (TimeFormatter.formatDuration((e1 - j) / 1000L, false) + (j <= 0L && e1 >= cutPiece.sourceDurationMs ? ""
                        : LocaleFormatter.isLocalized()
                        ? LocaleFormatter.localize(" \u00b7 \u0642\u0637\u0639\u0647\u0654 \u0628\u0631\u0634\u200c\u062e\u0648\u0631\u062f\u0647")
                        : " \u00b7 cut piece"));
                TextStyle durationStyle = AppTypography.captionStyle();
                Material3.text(sb3, null, extras.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, durationStyle, it, 0, 0, 131066);
                it.endNode();
                String addLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0627\u0641\u0632\u0648\u062f\u0646") : "Add";
                // A flagged slot (0x70 == 32) counts as changed without a comparison; otherwise
                // the instance is compared.
                boolean viewModelChanged = (dirty & 0x70) == 32 || it.changedInstance(combineViewModel);
                // Both checks run with | rather than ||, so the cutPiece comparison is recorded
                // even when the view model already changed.
                boolean addChanged = it.changedInstance(cutPiece) | viewModelChanged;
                Object addAction = it.rememberedValue();
                // The add action is rebuilt when the piece or the view model changes, so it never
                // acts on a stale piece.
                if (addChanged || addAction == empty) {
                    addAction = new TaskAction(10, combineViewModel, cutPiece);
                    it.updateRememberedValue(addAction);
                }
                Function0 wttVar = (Function0) addAction;
                ImageVector k11Var = Icons.plus;
                EglGlUtils.pillButton(addLabel, wttVar, null, ButtonVariant.Primary, k11Var, true, false, it, 199680, 68);
                boolean secondaryChanged = it.changedInstance(context) | it.changedInstance(cutPiece);
                Object secondaryAction = it.rememberedValue();
                // The second action captures context and the piece, and is rebuilt when either
                // changes.
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = new TaskAction(11, context, cutPiece);
                    it.updateRememberedValue(secondaryAction);
                }
                EglGlUtils.pillButton("", (Function0) secondaryAction, null, null, Icons.trash, true, false, it, 196614, 76);
                it.endNode();
            }
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new WorkbenchRestarter(z, combineViewModel, i));
        }
    }

    /** Start and end of a clip with buttons that nudge them by fixed steps. */
    public static final void lengthPanel(Clip clip, CombineViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-2094898016);
        int dirty = changed | (composer.changedInstance(clip) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        ScopeUpdateScope scope;
        ClipPanelRestart restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // A clip whose length comes from values, or that has a value source, shows only this
            // hint and no nudge buttons.
            if (clip.isGap() || clip.getTitleCard() != null) {
                composer.startReplaceGroup(1063144195);
                String hint = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0628\u0631\u0627\u06cc \u0637\u0648\u0644 \u0627\u0632 \u00ab\u0627\u0639\u062f\u0627\u062f\u00bb \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.")
                        : "Use \u00abValues\u00bb to set the length.";
                TextStyle hintStyle = AppTypography.captionStyle();
                Material3.text(hint, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ClipPanelRestart(clip, model, changed, 3);
                    scope.updateScope(restart);
                    // This early exit registers a restart with last argument 3, while the normal
                    // path below uses 4. Both receive changed as passed in, not dirty.
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1063266242);
            composer.endReplaceGroup();
            // Nudge steps in microseconds.
            Pair[] steps = new Pair[6];
            // 1,000,000 µs is 1 s, so the six buttons move an edge by ±1, ±0.1 or ±0.01 s. The
            // negative labels use the minus sign U+2212 rather than a hyphen.
            steps[0] = new Pair(-1000000L, "\u22121");
            steps[1] = new Pair(-100000L, "\u22120.1");
            steps[2] = new Pair(-10000L, "\u22120.01");
            steps[3] = new Pair(10000L, "+0.01");
            steps[4] = new Pair(100000L, "+0.1");
            steps[5] = new Pair(1000000L, "+1");
            Iterable stepList = CollectionsKt.listOf(steps);
            String startLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639") : "Start";
            Pair startEdge = new Pair(Boolean.TRUE, startLabel);
            String endLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646") : "End";
            for (Pair edge : (List<Pair>) CollectionsKt.listOf(new Pair[]{startEdge, new Pair(Boolean.FALSE, endLabel)})) {
                boolean isStart = (Boolean) edge.getFirst();
                String label = (String) edge.getSecond();
                long positionUs = isStart ? clip.trimStart : clip.trimEnd;
                Object[] values = new Object[1];
                Locale locale = Locale.US;
                // Dividing by 1E06 turns microseconds into seconds. Formatting with Locale.US
                // keeps "." as the separator, so 1,234,567 µs prints as "1.23".
                values[0] = positionUs / 1E06;
                // Only the End line appends the clip length, giving for example "End · 3.50 s ·
                // length 2.25".
                String line = label + " \u00b7 " + String.format(locale, "%.2f", Arrays.copyOf(values, 1)) + " s" + (!isStart
                        ? " \u00b7 " + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0637\u0648\u0644") : "length") + " "
                        + String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(clip.getDuration() / 1E06)}, 1))
                        : "");
                TextStyle lineStyle = ComposeCalls.withWeight(AppTypography.captionStyle(), FontWeight.Companion.getSemiBold());
                Material3.text(line, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHash = hashCode;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                composer.startReplaceGroup(-812323846);
                for (Pair step : (Iterable<Pair>) stepList) {
                    long deltaUs = ((Number) step.getFirst()).longValue();
                    // Only the step labels pass through localizeDigits; the position and length
                    // text keep the digits that Locale.US formatting produced.
                    String stepLabel = LocaleFormatter.localizeDigits((String) step.getSecond());
                    // The plain | operators run all four checks on every pass; with || the later
                    // ones would be skipped once an earlier one is true. The action is rebuilt
                    // when the model, clip, edge or step changes, so each button keeps its own
                    // edge and delta.
                    boolean invalid = ((dirty & 0x70) == 32 || composer.changedInstance(model)) | composer.changedInstance(clip) | composer.changed(isStart) | composer.changed(deltaUs);
                    Object remembered = composer.rememberedValue();
                    Object action;
                    if (!invalid && remembered != Composer.Companion.getEmpty()) {
                        action = remembered;
                    } else {
                        action = new LengthNudgeAction(isStart, deltaUs, model, clip);
                        composer.updateRememberedValue(action);
                    }
                    EglGlUtils.selectableChip(stepLabel, false, null, (Function0) action, composer, 48, 4);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ClipPanelRestart(clip, model, changed, 4);
        scope.updateScope(restart);
    }

    /** Draggable thumb drawn as a small rounded bar in the given colour. */
    public static final void sliderThumb(Modifier modifier, long color, Function0 onDragEnd, Function1 onDrag, Composer composer, int changed) {
        composer.startRestartGroup(1664291644);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16) | (composer.changedInstance(onDragEnd) ? 256 : 128) | (composer.changedInstance(onDrag) ? 2048 : 1024);
        // 0x493 is bit 0 plus the lower flag of each of the four parameters; the lower flags sum
        // to 2 + 16 + 128 + 1024 = 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier sized = SizeKt.fillMaxHeight(DpModifiers.width(modifier, 28.0F), 1.0F);
            // Only the two callbacks are tested here. Masking with 0x1c00 isolates onDrag's group,
            // where 2048 means it took the higher flag, and 0x380 does the same for onDragEnd with
            // 256. Colour and modifier are not tested, so changing them keeps the handler.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SliderDragHandler(0, onDragEnd, onDrag);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            Modifier withInput = SuspendingPointerInputFilterKt.pointerInput(sized, Unit.INSTANCE, handler);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withInput);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            BoxKt.Box(DpModifiers.background(SizeKt.fillMaxHeight(DpModifiers.width(Modifier.Companion, 6.0F), 0.7F), color, DpModifiers.rounded(3.0F)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderThumbRestart(modifier, color, onDragEnd, onDrag, changed));
        }
    }

    public static final void ScaleSection(BoxScope projectsContext, EditorState editorState, CombineViewModel combineViewModel, float f, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1473186345);
        // The checks for an argument run only when the caller left its two flag bits clear. Bits
        // 6, 48, 384 and 3072 belong to projectsContext, editorState, combineViewModel and f.
        if ((i & 6) == 0) {
            i2 = (composer.changed(projectsContext) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 (or 512 for the view model) picks instance comparison over equality
            // comparison for that argument.
            i2 |= ((i & 64) == 0 ? composer.changed(editorState) : composer.changedInstance(editorState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composer.changed(combineViewModel) : composer.changedInstance(combineViewModel)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(f) ? 2048 : 1024;
        }
        // 1171 is bit 1 plus the four "unchanged" bits (2|16|128|1024). A result of 1170 means
        // nothing changed, so the section may skip.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The density is read here, outside the lambda, and passed into it.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Inside this content, layout direction is forced to left-to-right whatever the
            // ambient direction is.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(-983438697, true, new TimelineLambda(projectsContext, f, editorState, combineViewModel, density), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new DeferredAction(projectsContext, editorState, combineViewModel, f, i));
        }
    }

    public static final void ClipDetailsSection(TextOverlay textOverlay, CombineViewModel combineViewModel, Function1 actionCallback, Composer composer, int i) {
        Shape backgroundShape = RectangleShapeKt.getRectangleShape();
        Alignment.Vertical top = Alignment.Companion.getTop();
        composer.startRestartGroup(-1208012081);
        // The flags for the three arguments sit in bit pairs 4/2, 32/16 and 256/128. 147 and 146
        // in the next test follow the same pattern as the other sections.
        int i2 = i | (composer.changedInstance(textOverlay) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CutlineColors cutlineColors = ThemeColors.current(composer);
            OverlayKind textKind = textOverlay.kind;
            long backgroundColor = textOverlay.backgroundColor;
            int stepNumber = textOverlay.stepNumber;
            String str = textOverlay.text;
            // Only the Text kind gets the edit button, the color palettes and the background
            // palette.
            boolean z = textKind == OverlayKind.Text;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier identityModifier = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The row node is emitted inline. A fresh node is created while inserting, and
            // otherwise the existing one is reused. The setters then apply measure policy, locals,
            // key hash, attach and modifier in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(nodeSetter, composer, rowPolicy);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(nodeSetter2, composer, localMap);
            Integer num = hashCode;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(nodeSetter3, composer, num);
            Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, nodeInit);
            Function2 nodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(nodeSetter5, composer, modifier);
            String b2;
            // The header has three forms: Text shows its text, Badge shows its step number, and
            // any other kind is labelled as a sticker followed by its text. In each case the
            // Persian form replaces the English one when that locale is active.
            if (z) {
                b2 = ("Text \u00b7 " + str);
                String persian = ("\u0645\u062a\u0646 \u00b7 " + str);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            } else if (textOverlay.kind == OverlayKind.Badge) {
                b2 = ("Step badge \u00b7 " + stepNumber);
                String persian = ("\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062d\u0644\u0647 \u00b7 " + stepNumber);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            } else {
                b2 = ("Sticker " + str);
                String persian = ("\u0627\u0633\u062a\u06cc\u06a9\u0631 " + str);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            }
            TextStyle a = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            long textPrimary = cutlineColors.ink;
            long outline = cutlineColors.line;
            long accent = cutlineColors.primary;
            // Weight 1 with fill makes the title take the row width left over beside the Edit
            // button.
            Material3.text(b2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, a, composer, 0, 24576, 114680);
            Object a2 = Composer.Companion.getEmpty();
            if (z) {
                composer.startReplaceGroup(2134626509);
                String b3 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0648\u06cc\u0631\u0627\u06cc\u0634") : "Edit";
                // This is true when the flags mark actionCallback as changed (256 out of the 896
                // pair mask).
                boolean z2 = (i2 & 896) == 256;
                boolean z3 = composer.changedInstance(textOverlay) | z2;
                Object remembered = composer.rememberedValue();
                // The click action is rebuilt only when the callback or the overlay changed, or
                // when the slot still holds the empty sentinel. Otherwise the remembered instance
                // is reused across recompositions.
                if (z3 || remembered == a2) {
                    remembered = new TaskAction(12, actionCallback, textOverlay);
                    composer.updateRememberedValue(remembered);
                }
                EglGlUtils.pillButton(b3, (Function0) remembered, null, null, null, true, false, composer, 196608, 92);
            } else {
                // The non-Text branch opens an empty group under its own key so that both branches
                // have the same shape.
                composer.startReplaceGroup(1748975767);
            }
            // end(false) closes the replace group and end(true) closes the header row node.
            composer.endReplaceGroup();
            composer.endNode();
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1475274998, true, new ComposableSubtitleContent(z, textOverlay, combineViewModel), composer, 54), composer, 1573296, 57);
            if (z) {
                composer.startReplaceGroup(-1258391255);
                // The text-color row is built the same way as the header row, with top alignment.
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), top, composer, 6);
                int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, identityModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(nodeSetter, composer, rowPolicy2);
                NodeUpdater.set(nodeSetter2, composer, localMap2);
                NodeUpdater.updateKeyHash(hashCode2, composer, nodeSetter3, composer, nodeInit);
                NodeUpdater.set(nodeSetter5, composer, modifier2);
                composer.startReplaceGroup(-864144357);
                // One swatch per text color; the selected one gets a thicker accent border.
                Iterator iterator = clipTransitionKeys.iterator();
                while (iterator.hasNext()) {
                    long longValue = ((Number) iterator.next()).longValue();
                    Modifier n = DpModifiers.background(ClipKt.clip(DpModifiers.size(identityModifier, 30.0F), DpModifiers.rounded(15.0F)), ColorKt.Color(longValue), backgroundShape);
                    long color = textOverlay.color;
                    float f = color == longValue ? 3.0F : 1.0F;
                    long borderColor;
                    if (color == longValue) {
                        borderColor = accent;
                    } else {
                        borderColor = outline;
                    }
                    Modifier n2 = DpModifiers.border(n, f, borderColor, DpModifiers.rounded(15.0F));
                    // (i2 & 112) == 32 means combineViewModel was flagged as changed. The select
                    // action for each swatch is also rebuilt when that swatch's color value
                    // changes.
                    boolean h = ((i2 & 112) == 32 || composer.changedInstance(combineViewModel)) | composer.changed(longValue);
                    Object remembered2 = composer.rememberedValue();
                    if (h || remembered2 == a2) {
                        remembered2 = new SelectAction(combineViewModel, longValue, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    BoxKt.Box(ComposeCalls.clickable(n2, null, ComposeCalls.ripple(), true, (Function0) remembered2), composer, 0);
                }
                // The three ends close, in order, the swatch-loop group, the row node and the Text
                // replace group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-355090733);
                composer.endReplaceGroup();
            }
            if (z) {
                composer.startReplaceGroup(-355034561);
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(493515512, true, new EditorOptionsContent(textOverlay, combineViewModel, 0), composer, 54), composer, 1573296, 57);
                // The background palette appears only when the overlay already has a nonzero
                // background color.
                if (backgroundColor != 0L) {
                    composer.startReplaceGroup(-1258347909);
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), top, composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, identityModifier);
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap3);
                    Integer num3 = hashCode3;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num3);
                    NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier3);
                    composer.startReplaceGroup(-1464408945);
                    Iterator iterator2 = ShapeMapper.badgeColorOptions.iterator();
                    while (iterator2.hasNext()) {
                        long longValue2 = ((Number) iterator2.next()).longValue();
                        // Same swatch rule as the text colors: the swatch matching the current
                        // background gets a 3-wide accent border, and the others get a 1-wide
                        // outline.
                        Modifier n3 = DpModifiers.border(DpModifiers.background(ClipKt.clip(DpModifiers.size(identityModifier, 30.0F), DpModifiers.rounded(15.0F)), ColorKt.Color(longValue2), backgroundShape), backgroundColor == longValue2 ? 3.0F : 1.0F, backgroundColor == longValue2 ? accent : outline, DpModifiers.rounded(15.0F));
                        boolean h3 = (i2 & 112) == 32 || composer.changedInstance(combineViewModel);
                        boolean e = composer.changed(longValue2) | h3;
                        Object remembered3 = composer.rememberedValue();
                        if (e || remembered3 == a2) {
                            // Tag 2 separates background selection from text-color selection (tag
                            // 1) in SelectAction.
                            remembered3 = new SelectAction(combineViewModel, longValue2, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        BoxKt.Box(ComposeCalls.clickable(n3, null, ComposeCalls.ripple(), true, (Function0) remembered3), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // This closes the loop group, the row node and the background replace group,
                    // leaving the outer Text group still open.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-353729709);
                    composer.endReplaceGroup();
                }
                // This closes the group opened at -355034561.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-353723757);
                composer.endReplaceGroup();
            }
            String b4 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0644\u0627\u06cc\u0647") : "Layer";
            TextStyle f2 = AppTypography.captionStyle();
            Material3.text(b4, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f2, composer, 0, 0, 131066);
            // The layer, In and Out cards are shown for every overlay kind.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1268585203, true, new EditorOptionsContent(combineViewModel, textOverlay), composer, 54), composer, 1573296, 57);
            String b5 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0648\u0631\u0648\u062f") : "In";
            TextStyle f3 = AppTypography.captionStyle();
            Material3.text(b5, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f3, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1425216046, true, new EditorOptionsContent(textOverlay, combineViewModel, 2), composer, 54), composer, 1573296, 57);
            String b6 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u062e\u0631\u0648\u062c") : "Out";
            TextStyle f4 = AppTypography.captionStyle();
            Material3.text(b6, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f4, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(175950001, true, new EditorOptionsContent(textOverlay, combineViewModel, 3), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1777116048, true, new PlaybackMenuLambda(combineViewModel, 3), composer, 54), composer, 1573296, 57);
            String b7 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0628\u0631\u0627\u06cc \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc\u060c \u0622\u0646 \u0631\u0627 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0628\u06a9\u0634\u06cc\u062f.") : "Drag it in the picture to move it.";
            TextStyle f5 = AppTypography.captionStyle();
            Material3.text(b7, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f5, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            // Restart tag 4 re-runs this section with the original flags.
            v.updateScope(new FlagAction(textOverlay, combineViewModel, actionCallback, i, 4));
        }
    }

    public static final void PictureInPictureSection(EditorState editorState, CombineViewModel combineViewModel, Function0 clickAction, Composer composer, int i) {
        composer.startRestartGroup(114256505);
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(clickAction) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CutlineColors cutlineColors = ThemeColors.current(composer);
            // The selected picture-in-picture is found by the same first-match scan as keyframes.
            // It stays null when there is no selection or the id is missing.
            List list = editorState.model.pips;
            Iterator it = list.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                int id = ((Overlay) candidate).id;
                Integer num = editorState.selectedOverlay;
                if (num != null && id == num.intValue()) {
                    break;
                }
            }
            Overlay subtitleTrack = (Overlay) candidate;
            String b = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u062a\u0635\u0648\u06cc\u0631 \u062f\u0631 \u062a\u0635\u0648\u06cc\u0631 \u2014 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062f\u0648\u0645 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631") : "Picture-in-picture \u2014 a second video over the picture";
            TextStyle a = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(b, null, cutlineColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, a, composer, 0, 0, 131066);
            // The list card receives the current selection, which may be null, and is shown in
            // both states.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-767305996, true, new ComposableLambda(combineViewModel, clickAction, list, subtitleTrack, 1), composer, 54), composer, 1573296, 57);
            if (subtitleTrack == null) {
                composer.startReplaceGroup(-2092674848);
                // The hint text depends on whether the list is empty.
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u0627\u0632 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0648 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u0654 \u0637\u0648\u0644 \u062e\u0648\u062f\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0635\u062f\u0627 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0628\u06cc\u200c\u0635\u062f\u0627\u0633\u062a." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u06cc\u06a9\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.") : (list.isEmpty() ? "It appears at the playhead for its own length; sound is off by default." : "Tap one to change it.");
                TextStyle f = AppTypography.captionStyle();
                Material3.text(b2, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                // As in KeyframesSection, this early exit closes its own groups and registers its
                // own restart action (tag 0, against tag 1 on the normal path).
                composer.endReplaceGroup();
                ScopeUpdateScope slot = composer.endRestartGroup();
                if (slot != null) {
                    slot.updateScope(new ItemAction(editorState, combineViewModel, clickAction, i, 0));
                }
                return;
            }
            composer.startReplaceGroup(-2092389431);
            composer.endReplaceGroup();
            // The two OverlayPanelLambda cards, tags 0 and 1, both edit the selected track.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1647233635, true, new OverlayPanelLambda(subtitleTrack, combineViewModel, 0), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1501193148, true, new OverlayPanelLambda(subtitleTrack, combineViewModel, 1), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(354652635, true, new PlaybackMenuLambda(combineViewModel, 0), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new ItemAction(editorState, combineViewModel, clickAction, i, 1));
        }
    }

}
