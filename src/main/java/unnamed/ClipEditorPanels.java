/*
 * Builds the Compose panels of a video clip editor: a toolbar of tabbed actions, an inspector
 * card, trim, crop, filter, transition, tilt, overlay, picture-in-picture, keyframe, canvas,
 * effect and workbench panels, dialogs and a footer. Every composable follows one pattern. It
 * opens a restart group, packs per-parameter change states into a dirty int, and skips its body
 * when nothing changed. Otherwise it emits layout nodes by hand and remembers action objects that
 * are rebuilt only when their captured inputs change. It then registers a restarter that replays
 * the call with the same arguments. Every start and end call on the composer must pair up on each
 * path, including early returns, and the static option tables at the top are shared by the panels
 * that draw swatches and chips from them.
 */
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
 * Has no instance members, and since the class is abstract it cannot be instantiated itself. The
 * static lists below are option tables that the panels iterate in order to draw chips and colour
 * swatches, so the order of each list is the order on screen.
 */
public abstract class ClipEditorPanels {

    /**
     * Twenty-four emoji strings, kept in this order.
     */
    public static final List emojis = ComposeHelpers.asListOrEmpty(new String[]{"😀", "😂", "😍", "😎", "🤩", "😭", "🔥", "❤️", "👍", "👏", "🎉", "✨", "⭐", "💯", "🙏", "💪", "🎵", "📍", "⚡", "🌈", "🌹", "🎁", "✅", "❌"});

    // Color lists hold packed ARGB values.
    public static final List clipTransitionKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294967295L, 4278190080L, 4294956554L, 4294919482L, 4281389400L, 4284797695L, 4290730738L});

    /**
     * Four ascending float values from 0.04 to 0.16, each paired with the label S, M, L or XL in
     * the same ascending order.
     */
    public static final List brushSizes = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(0.04f, "S"), new Pair(0.07f, "M"), new Pair(0.11f, "L"), new Pair(0.16f, "XL")});

    /**
     * Pairs each AspectRatio constant with its chip label, with Original first and then the fixed
     * ratios. cropPanel does not read this list; it builds its own list of width-over-height
     * floats for its chips.
     */
    public static final List aspectRatios = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(AspectRatio.Original, "Original"), new Pair(AspectRatio.R9x16, "9:16"), new Pair(AspectRatio.R1x1, "1:1"), new Pair(AspectRatio.R4x5, "4:5"), new Pair(AspectRatio.R16x9, "16:9"), new Pair(AspectRatio.R4x3, "4:3")});

    /**
     * Five pairs of packed colour longs, a gradient's first and second colour. drawCanvasPreview
     * draws one gradient swatch per pair and marks it selected only when canvas.color equals the
     * first value and canvas.color2 equals the second.
     */
    public static final List gradientPairs = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(4279963976L, 4286336511L), new Pair(4294915935L, 4284374246L), new Pair(4278879487L, 4281389400L), new Pair(4280032286L, 4282927178L), new Pair(4294942474L, 4294915935L)});

    /**
     * Packed colour values that drawCanvasPreview shows as solid swatches when the canvas
     * background is CanvasBackground.Color. The swatch equal to canvas.color is the one drawn with
     * the thick primary border.
     */
    public static final List aspectOptions = ComposeHelpers.asListOrEmpty(new Long[]{4278190080L, 4294967295L, 4280032286L, 4284374246L, 4294915935L, 4281389400L});

    /**
     * Six float values, each twice the one before it, from 0.25 up to 8.0.
     */
    public static final List audioTools = ComposeHelpers.asListOrEmpty(new Float[]{0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f});

    /**
     * Pairs a float level with its label. The label is the level written as a percentage, so 0.25
     * gives "25%" and 1.5 gives "150%", except that 0.0 is labelled "Mute".
     */
    public static final List blurColors = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(0.0f, "Mute"), new Pair(0.25f, "25%"), new Pair(0.5f, "50%"), new Pair(1.0f, "100%"), new Pair(1.5f, "150%"), new Pair(2.0f, "200%")});

    /**
     * Four pairs of packed colour longs, each a first and a second colour.
     */
    public static final List accentColors = ComposeHelpers.asListOrEmpty(new Pair[]{new Pair(4279509309L, 4278849310L), new Pair(4282002027L, 4279701552L), new Pair(4280244804L, 4278920219L), new Pair(4285213242L, 4280946455L)});

    /**
     * Packed colours for the swatch row in drawEffectHint. The entry equal to settings.selectedKey
     * gets the 3 dp primary-coloured border, and every other entry gets a 1 dp line-coloured one.
     */
    public static final List clipAudioKeys = ComposeHelpers.asListOrEmpty(new Long[]{4294951175L, 4294967295L, 4294919482L, 4281389400L, 4284797695L});

    // Appends a chevron to the label of the active entry when requested.
    public static final String labelWithChevron(EditorTool tier, EditorTool active, String label, boolean locked) {
        // The suffix is added only when both tools are the same constant and locked is true.
        // EditToolbar passes the current tool as tier, the button's own tool as active, and
        // hasClip or true as locked. For example, with activeTool == EditorTool.Speed and a clip
        // selected, the Speed label gets the suffix and every other label comes back unchanged.
        // With no clip selected, Speed stays plain too.
        return (label + (tier == active && locked ? " \u25be" : ""));
    }

    /**
     * Draws a 64 by 44 dp tappable tile with an 18 dp icon above a 10 sp label, both tinted with
     * the theme ink colour. The tint is at full alpha, or 0.4 alpha when enabled is false. The
     * dirty int holds one 3-bit slot per parameter (label, icon, enabled, onClick), and the body
     * is skipped when all four read as unchanged and the force bit is clear. The enabled flag is
     * handed to the clickable modifier as well as used for the tint, so it controls both the look
     * and the tap handling call.
     */
    public static final void ToolTile(String label, ImageVector icon, boolean enabled, Function0 onClick, Composer it, int i) {
        // The key identifies this composable's group in the composer. The group must be closed by
        // endRestartGroup on every path out of the method.
        it.startRestartGroup(171308280);
        // In slot 0, 4 marks the label as changed and 2 as unchanged. The same two states sit at
        // 32/16, 256/128 and 2048/1024 for icon, enabled and onClick. For example, a new label
        // with everything else the same gives i | 4 | 16 | 128 | 1024.
        int dirty = i | (it.changed(label) ? 4 : 2) | (it.changed(icon) ? 32 : 16) | (it.changed(enabled) ? 256 : 128)
                | (it.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0, the force bit, plus the lowest bit of each of the four slots. The
        // masked value equals 1170 only when all four read as unchanged and no forced run is
        // requested. shouldExecute receives that comparison and the force bit.
        if (it.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            // One shape object is reused for the clip, the background and the border, so all three
            // outlines follow the same rounded edge.
            Shape shape = DpModifiers.rounded(14.0F);
            // Disabled tiles are drawn with a faded content color.
            long tint = ComposeCalls.withAlpha(enabled ? 1.0F : 0.4F, extras.ink);
            Modifier base = Modifier.Companion;
            // Read from the innermost call outward: height, width, clip, background, border,
            // clickable, then the DpModifiers.padding call. The clip comes before clickable, so
            // the ripple stays inside the rounded outline.
            Modifier modifier = DpModifiers.padding(ComposeCalls.clickable(DpModifiers.border(DpModifiers.background(
                    ClipKt.clip(DpModifiers.width(DpModifiers.height(base, 44.0F), 64.0F), shape),
                    extras.bg2, shape), 1.0F, extras.line, shape), null, ComposeCalls.ripple(), enabled, onClick), 4.0F, 0.0F, 2);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // The column centres the icon and the label both horizontally and vertically inside
            // the tile.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, it, 54);
            // From here to endNode, the column's layout node is emitted directly. A node is
            // constructed on first insertion and reused afterwards, and on each pass its measure
            // policy, composition locals, key hash and modifier are passed to NodeUpdater.
            int hashCode = Long.hashCode(it.getCompoundKeyHash());
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(it, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            it.startReusableNode();
            // getInserting is true only when this part of the tree is being composed for the first
            // time, so only then is a new node constructed. Otherwise the existing node is taken
            // up with useNode.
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
            // dirty >> 3 moves the icon's slot down to slot 0, where Material3.icon expects its
            // first argument's change state, and 0xe keeps only that slot. 0x1b0 supplies fixed
            // flags for the arguments after it.
            Material3.icon(icon, null, DpModifiers.size(base, 18.0F), tint, it, dirty >> 3 & 0xe | 0x1b0, 0);
            // dirty & 0xe forwards the label's own slot, since the label is the text call's first
            // argument. The remaining numbers are the text call's fixed flags.
            Material3.text(label, null, tint, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), 0L, null, null, 0L, 2, false, 1, 0, null, it,
                    dirty & 0xe | 0x186000, 24960, 241578);
            // Closes the column node opened by startReusableNode. The icon and label emitted above
            // are its children.
            it.endNode();
        } else {
            // Taken when nothing changed. The composer jumps past this group's stored contents, so
            // the tile drawn on the previous pass stays as it is.
            it.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, ToolTileRestarter is
        // registered with the original arguments and the caller's flags, so the tile can be
        // recomposed on its own.
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ToolTileRestarter(label, icon, enabled, onClick, i));
        }
    }

    /**
     * Maps an OverlayAnimation to its display name, giving LocalizedStrings.current.pick the
     * English label together with its localized counterpart each time. The cases are listed out of
     * ordinal order, which does not matter: ordinal 4 is Typewriter and ordinal 1 is Fade.
     */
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

    /**
     * Names a VideoEffect by ordinal, using the same scheme as transitionName. Ordinals 0 to 8
     * each map to one label, and any other ordinal reaches Logger.unreachable, after which null is
     * returned. effectPanel puts the result in its title, so a new VideoEffect constant needs its
     * own case here.
     */
    public static final String filterName(VideoEffect it) {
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

    /**
     * Names a ClipTransition by ordinal, 0 through 16, with each pair passed to
     * LocalizedStrings.current.pick. Ordinal 0 uses the same "None" pair as transitionName, and an
     * unmatched ordinal reaches Logger.unreachable and then returns null.
     */
    public static final String wipeName(ClipTransition it) {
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

    /**
     * Draws a draggable handle 28 dp wide and as tall as its parent allows. A 6 dp coloured bar at
     * 70% of the height sits in its centre, so the touch area is wider than what is drawn. Drags
     * go to an AudioTrimDragHandler built from combineViewModel, isStart, audioId and scale. The
     * handler is remembered across passes and rebuilt when scale, combineViewModel or audioId is
     * reported changed.
     */
    public static final void ClipMarker(Modifier modifier, long color, float scale, CombineViewModel combineViewModel, int audioId, boolean isStart, Composer composer, int changed) {
        composer.startRestartGroup(1184878054);
        // Five of the six parameters get a slot computed here. isStart's slot comes only from the
        // caller's changed word.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(scale) ? 256 : 128)
                | (composer.changedInstance(combineViewModel) ? 2048 : 1024) | (composer.changed(audioId) ? 16384 : 8192);
        // 0x12493 covers the six slots. Both callers pass isStart as a constant (static, 0x30000
        // in changed), so at a call site composer never changes.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The fixed 28 dp width is the touch target. fillMaxHeight(1.0) stretches it to the
            // full height the parent offers.
            Modifier modifierA = SizeKt.fillMaxHeight(DpModifiers.width(modifier, 28.0F), 1.0F);
            Integer integer = audioId;
            Boolean bool = isStart;
            // The handler is rebuilt when scale, combineViewModel or audioId changed. For
            // combineViewModel, an unflagged slot falls back to an instance comparison.
            int zA = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (((dirty & 0x1c00) != 2048 && !composer.changedInstance(combineViewModel) ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0));
            // rememberedValue reads this call site's stored slot. On the first pass it holds
            // Composer.Companion.getEmpty(), which forces the handler to be created even when
            // nothing is flagged changed.
            Object objP = composer.rememberedValue();
            if (zA != 0 || objP == Composer.Companion.getEmpty()) {
                objP = new AudioTrimDragHandler(combineViewModel, isStart, audioId, scale);
                composer.updateRememberedValue(objP);
            }
            // audioId and isStart are the pointerInput keys, so changing either restarts the
            // gesture handling.
            Modifier modifierM = SuspendingPointerInputFilterKt.pointerInput(modifierA, integer, bool, (PointerInputEventHandler) objP);
            // The box centres its one child, the visible bar, inside the wider touch area.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierM);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer integer1 = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer1);
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The colour parameter fills the bar. DpModifiers.rounded(3) on a 6 dp wide bar rounds
            // its ends by half its width.
            BoxKt.Box(DpModifiers.background(SizeKt.fillMaxHeight(DpModifiers.width(Modifier.Companion, 6.0F), 0.7F), color,
                    DpModifiers.rounded(3.0F)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // ActionInvoker receives the same arguments and the original changed word, so the
            // marker can be recomposed alone when state it read changes.
            slot.updateScope(new ActionInvoker(modifier, color, scale, combineViewModel, audioId, isStart, changed));
        }
    }

    /**
     * Lists the saved pieces in Workbench.pieces, a shared SnapshotStateList, under a title with
     * their count. Each piece gets a row with a film icon, its title and duration, an Add button
     * and a trash-icon button. A WorkbenchLoader is started once through LaunchedEffect when the
     * panel enters composition. While the list is empty, a caption saying how to fill it is shown
     * above where the rows would be.
     */
    public static final void WorkbenchPanel(boolean z, CombineViewModel combineViewModel, Composer it, int i) {
        it.startRestartGroup(950972545);
        // Only the combineViewModel slot is computed, at 32 for changed and 16 for unchanged. The
        // first parameter's slot is taken from the caller's i as it is.
        int dirty = i | (it.changedInstance(combineViewModel) ? 32 : 16);
        // 0x11 keeps the force bit and the low bit of the view model's slot, so the skip decision
        // rests on combineViewModel alone.
        if (it.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            // The Context read here is captured both by the loader and by each piece's trash
            // action further down.
            Context context = (Context) it.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = it.changedInstance(context);
            Object obj = it.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The loader is rebuilt on the first pass and whenever a different Context instance is
            // read.
            if (contextChanged || obj == empty) {
                obj = new WorkbenchLoader(context, null, 0);
                it.updateRememberedValue(obj);
            }
            // Because the key is Unit, the effect is launched once when the panel enters
            // composition. A loader rebuilt later for a new context is not relaunched, since the
            // key never changes.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) obj, it, 6);
            // Reading the SnapshotStateList's size during composition means this group is
            // recomposed when pieces are added or removed.
            SnapshotStateList pieces = Workbench.pieces;
            // The English title carries a plural: 0 pieces gives "Workbench · 0 items", 1 gives
            // "Workbench · 1 item", and 3 gives "Workbench · 3 items".
            String sb = "Workbench \u00b7 " + pieces.size() + " item" + (pieces.size() == 1 ? "" : "s");
            // The localized title is built from the same count, with a single form for any count.
            String localized = ("\u0645\u06cc\u0632 \u06a9\u0627\u0631 \u00b7 " + pieces.size() + " \u0645\u0648\u0631\u062f");
            // LocaleFormatter.isLocalized decides which of the two titles is shown. Both strings
            // are built on every pass.
            String title = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(localized) : sb;
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, extras.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            // The two branches open replace groups with different keys, so switching between an
            // empty and a non-empty list swaps the stored contents rather than mixing them. The
            // non-empty branch opens an empty group so that the shared endReplaceGroup after it
            // always has a match.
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
            // Iterates over a new list made by toList, not over Workbench.pieces itself, so the
            // loop sees a fixed set of pieces even if the shared list changes meanwhile.
            Iterator iterator = CollectionsKt.toList(pieces).listIterator(0);
            while (iterator.hasNext()) {
                WorkbenchItem cutPiece = (WorkbenchItem) iterator.next();
                Modifier aVar = Modifier.Companion;
                Modifier n = SizeKt.fillMaxWidth(aVar, 1.0F);
                Alignment.Vertical a = Alignment.Companion.getCenterVertically();
                // Each piece gets one row: film icon, a text column, then the two buttons, 8 dp
                // apart and centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), a, it, 54);
                int iA = Long.hashCode(it.getCompoundKeyHash());
                CompositionLocalMap rVarL = it.getCurrentCompositionLocalMap();
                Modifier modifierB = ComposedModifierKt.materializeModifier(it, n);
                Function0 aVar2 = ComposeUiNode.Companion.getConstructor();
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
                // weight(1, fill = true) gives the text column all the width the icon and buttons
                // leave, which pushes the buttons to the row's end.
                Modifier fVar = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), it, 0);
                int iA2 = Long.hashCode(it.getCompoundKeyHash());
                CompositionLocalMap rVarL2 = it.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(it, fVar);
                // The column node is created with the same constructor and node setters that were
                // fetched for the row.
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
                // Durations here are in milliseconds, while formatDuration is given whole seconds.
                // For example, startMs 1500 and endMs 9700 give 8200 ms, which becomes 8 after the
                // integer division by 1000, dropping the last 200 ms.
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
                // The Add button's label; the action it runs is built below.
                String addLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0627\u0641\u0632\u0648\u062f\u0646") : "Add";
                // (dirty & 0x70) == 32 means the view model's slot already reads changed.
                // Otherwise changedInstance compares it with the value stored at this call site.
                boolean viewModelChanged = (dirty & 0x70) == 32 || it.changedInstance(combineViewModel);
                // The non-short-circuit | makes changedInstance(cutPiece) run on every pass. Each
                // such check reads and updates its own stored slot, so skipping one would shift
                // the slots read after it.
                boolean addChanged = it.changedInstance(cutPiece) | viewModelChanged;
                Object addAction = it.rememberedValue();
                if (addChanged || addAction == empty) {
                    // TaskAction kind 10 captures the view model and this piece. It is rebuilt
                    // whenever either changes, so a tap always uses the current objects.
                    addAction = new TaskAction(10, combineViewModel, cutPiece);
                    it.updateRememberedValue(addAction);
                }
                Function0 wttVar = (Function0) addAction;
                ImageVector k11Var = Icons.plus;
                // Add uses the primary button style and the plus icon.
                EglGlUtils.pillButton(addLabel, wttVar, null, ButtonVariant.Primary, k11Var, true, false, it, 199680, 68);
                // The trash action is built from the context and the piece, so those two, and not
                // the view model, decide when it is rebuilt.
                boolean secondaryChanged = it.changedInstance(context) | it.changedInstance(cutPiece);
                Object secondaryAction = it.rememberedValue();
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = new TaskAction(11, context, cutPiece);
                    it.updateRememberedValue(secondaryAction);
                }
                // The empty label leaves the trash icon alone on the button.
                EglGlUtils.pillButton("", (Function0) secondaryAction, null, null, Icons.trash, true, false, it, 196614, 76);
                // Closes this piece's row node before the loop moves to the next piece.
                it.endNode();
            }
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope slot = it.endRestartGroup();
        if (slot != null) {
            // WorkbenchRestarter replays the call with the original arguments and flags.
            slot.updateScope(new WorkbenchRestarter(z, combineViewModel, i));
        }
    }

    /** Start and end of a clip with buttons that nudge them by fixed steps. */
    public static final void lengthPanel(Clip clip, CombineViewModel model, Composer composer, int changed) {
        // Gaps and title cards only get a hint that points to the Values panel. Any other clip
        // gets a Start line and an End line, each showing its time in seconds, with the End line
        // also showing the clip's length. Each line is followed by a row of six nudge chips.
        composer.startRestartGroup(-2094898016);
        // Two slots, both compared by instance: clip at 4/2 and model at 32/16.
        int dirty = changed | (composer.changedInstance(clip) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        ScopeUpdateScope scope;
        ClipPanelRestart restart;
        // 0x13 against 18: the body is skipped only when both slots read unchanged and the force
        // bit is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // Gaps and title cards are not trimmed here. Their length is set from the Values
            // panel, which the hint names.
            if (clip.isGap() || clip.getTitleCard() != null) {
                composer.startReplaceGroup(1063144195);
                String hint = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0628\u0631\u0627\u06cc \u0637\u0648\u0644 \u0627\u0632 \u00ab\u0627\u0639\u062f\u0627\u062f\u00bb \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.")
                        : "Use \u00abValues\u00bb to set the length.";
                TextStyle hintStyle = AppTypography.captionStyle();
                Material3.text(hint, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                // The early return must close the replace group and the restart group itself and
                // register the restart scope, which the normal path does at the end. Leaving any
                // of these out would leave the composer's groups unbalanced.
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ClipPanelRestart(clip, model, changed, 3);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group under its own key stands in for the hint branch's group, so
            // the group structure differs by key when a clip switches between the two cases.
            composer.startReplaceGroup(1063266242);
            composer.endReplaceGroup();
            // Nudge steps in microseconds.
            Pair[] steps = new Pair[6];
            // Steps are in microseconds: ±1,000,000 µs is ±1 s, ±100,000 µs is ±0.1 s and ±10,000
            // µs is ±0.01 s. Each label shows the step in seconds.
            steps[0] = new Pair(-1000000L, "\u22121");
            steps[1] = new Pair(-100000L, "\u22120.1");
            steps[2] = new Pair(-10000L, "\u22120.01");
            steps[3] = new Pair(10000L, "+0.01");
            steps[4] = new Pair(100000L, "+0.1");
            steps[5] = new Pair(1000000L, "+1");
            // Both edges iterate this one list of six steps.
            Iterable stepList = CollectionsKt.listOf(steps);
            String startLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639") : "Start";
            Pair startEdge = new Pair(Boolean.TRUE, startLabel);
            String endLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646") : "End";
            // Runs twice: the Start edge (true) reads clip.trimStart and the End edge (false)
            // reads clip.trimEnd.
            for (Pair edge : (List<Pair>) CollectionsKt.listOf(new Pair[]{startEdge, new Pair(Boolean.FALSE, endLabel)})) {
                boolean isStart = (Boolean) edge.getFirst();
                String label = (String) edge.getSecond();
                long positionUs = isStart ? clip.trimStart : clip.trimEnd;
                Object[] values = new Object[1];
                Locale locale = Locale.US;
                // Converts microseconds to seconds. For example, 2,345,678 µs becomes 2.345678 and
                // prints as "2.35" with the two-decimal format.
                values[0] = positionUs / 1E06;
                // Locale.US fixes the decimal separator to a dot on any device. For the End edge
                // the clip length is appended: trimEnd 7,500,000 µs and getDuration 5,150,000 µs
                // give "End · 7.50 s · length 5.15".
                String line = label + " \u00b7 " + String.format(locale, "%.2f", Arrays.copyOf(values, 1)) + " s" + (!isStart
                        ? " \u00b7 " + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0637\u0648\u0644") : "length") + " "
                        + String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(clip.getDuration() / 1E06)}, 1))
                        : "");
                TextStyle lineStyle = ComposeCalls.withWeight(AppTypography.captionStyle(), FontWeight.Companion.getSemiBold());
                Material3.text(line, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                // Each edge's chips go in a row spaced 4 dp apart and centred vertically.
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
                // The chips of one edge sit in their own replace group, which holds the remembered
                // actions created by the loop.
                composer.startReplaceGroup(-812323846);
                for (Pair step : (Iterable<Pair>) stepList) {
                    long deltaUs = ((Number) step.getFirst()).longValue();
                    // Only the label's digits are localized; deltaUs keeps its numeric value.
                    String stepLabel = LocaleFormatter.localizeDigits((String) step.getSecond());
                    // The action is rebuilt when the model, the clip, the edge or the step
                    // changed. The | operators run every one of these changed checks on each pass,
                    // so each keeps reading its own slot.
                    boolean invalid = ((dirty & 0x70) == 32 || composer.changedInstance(model)) | composer.changedInstance(clip) | composer.changed(isStart) | composer.changed(deltaUs);
                    Object remembered = composer.rememberedValue();
                    Object action;
                    if (!invalid && remembered != Composer.Companion.getEmpty()) {
                        action = remembered;
                    } else {
                        // The action captures the edge, the delta, the model and the clip at the
                        // time it is built. That is why it must be rebuilt when any of them
                        // changes.
                        action = new LengthNudgeAction(isStart, deltaUs, model, clip);
                        composer.updateRememberedValue(action);
                    }
                    // false means a nudge chip is never drawn as selected.
                    EglGlUtils.selectableChip(stepLabel, false, null, (Function0) action, composer, 48, 4);
                }
                composer.endReplaceGroup();
                // Closes this edge's chip row; the second edge opens a new one.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The same restarter class as on the hint path, but with kind 4 instead of 3.
        restart = new ClipPanelRestart(clip, model, changed, 4);
        scope.updateScope(restart);
    }

    /** Draggable thumb drawn as a small rounded bar in the given colour. */
    public static final void sliderThumb(Modifier modifier, long color, Function0 onDragEnd, Function1 onDrag, Composer composer, int changed) {
        // Draws the same wide handle and thin centred bar as ClipMarker. Gestures go to a
        // SliderDragHandler built from onDragEnd and onDrag, and the handler is rebuilt only when
        // either callback's slot reads changed.
        composer.startRestartGroup(1664291644);
        // Four slots: modifier, color, onDragEnd and onDrag.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16) | (composer.changedInstance(onDragEnd) ? 256 : 128) | (composer.changedInstance(onDrag) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier sized = SizeKt.fillMaxHeight(DpModifiers.width(modifier, 28.0F), 1.0F);
            // (dirty & 0x1c00) == 2048 means onDrag changed, and (dirty & 0x380) == 256 means
            // onDragEnd changed. The modifier and colour do not affect the handler.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SliderDragHandler(0, onDragEnd, onDrag);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            // Unit.INSTANCE is a constant key, so no key change ever restarts the gesture handling
            // here.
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
            // The visible 6 dp bar at 70% height, rounded by half its width and filled with the
            // colour parameter.
            BoxKt.Box(DpModifiers.background(SizeKt.fillMaxHeight(DpModifiers.width(Modifier.Companion, 6.0F), 0.7F), color, DpModifiers.rounded(3.0F)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SliderThumbRestart replays the call with the original arguments and flags.
            scope.updateScope(new SliderThumbRestart(modifier, color, onDragEnd, onDrag, changed));
        }
    }

    /**
     * Hands its content to a TimelineLambda under a CompositionLocalProvider that sets
     * LocalLayoutDirection to Ltr, so the content is laid out left to right even in a
     * right-to-left locale. The current Density is read first and captured by that lambda,
     * together with the box scope, the float f, the editor state and the view model.
     */
    public static final void ScaleSection(BoxScope projectsContext, EditorState editorState, CombineViewModel combineViewModel, float f, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1473186345);
        // (i & 6) == 0 means the caller left slot 0 empty, so the composer is asked. Otherwise the
        // caller's bits for that slot are kept as they are.
        if ((i & 6) == 0) {
            i2 = (composer.changed(projectsContext) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // 64 is the top bit of slot 1. When the caller sets it, editorState is compared by
            // identity with changedInstance, and otherwise by equality with changed.
            i2 |= ((i & 64) == 0 ? composer.changed(editorState) : composer.changedInstance(editorState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The same choice for combineViewModel, made by bit 512, the top bit of slot 2.
            i2 |= ((i & 512) == 0 ? composer.changed(combineViewModel) : composer.changedInstance(combineViewModel)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(f) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and the low bit of all four slots; the body is skipped only
        // when the masked value is 1170.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // rememberComposableLambda keeps one lambda object for this key across passes and
            // gives it the newly built TimelineLambda, so the provider's content parameter stays
            // the same object from pass to pass.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(-983438697, true, new TimelineLambda(projectsContext, f, editorState, combineViewModel, density), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new DeferredAction(projectsContext, editorState, combineViewModel, f, i));
        }
    }

    /**
     * Edits one overlay that is a text, a badge or a sticker. It shows a header naming the kind,
     * an Edit button for text only, and an options row. For text only, it adds a row of
     * text-colour swatches, a text options row, and a row of background swatches when a background
     * colour is set. Layer, In and Out rows, one more options row and a move hint follow for every
     * kind. Taps go through remembered SelectAction and TaskAction objects and the lambdas given
     * to each FlowRow.
     */
    public static final void ClipDetailsSection(TextOverlay textOverlay, CombineViewModel combineViewModel, Function1 actionCallback, Composer composer, int i) {
        // The swatch backgrounds are filled as rectangles; the clip applied before each background
        // already gives them their rounded outline.
        Shape backgroundShape = RectangleShapeKt.getRectangleShape();
        Alignment.Vertical top = Alignment.Companion.getTop();
        composer.startRestartGroup(-1208012081);
        // Three slots, all compared by instance: overlay, view model and callback.
        int i2 = i | (composer.changedInstance(textOverlay) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        // 147 keeps the force bit and the low bit of the three slots; 146 means all three are
        // unchanged.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CutlineColors cutlineColors = ThemeColors.current(composer);
            OverlayKind textKind = textOverlay.kind;
            long backgroundColor = textOverlay.backgroundColor;
            int stepNumber = textOverlay.stepNumber;
            String str = textOverlay.text;
            // z is true only for OverlayKind.Text. It gates the Edit button, the text-colour row,
            // the text options row and the background row below.
            boolean z = textKind == OverlayKind.Text;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row spaces its children 8 dp apart and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier identityModifier = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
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
            // Header examples: a text overlay with text "hello" gives "Text · hello", a badge with
            // stepNumber 3 gives "Step badge · 3", and any other kind gives "Sticker " followed by
            // its text. When LocaleFormatter.isPersian() is true, the localized version passed
            // through LocaleFormatter.shape replaces the English one.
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
            // weight(1, fill = true) gives the header the row's spare width, so the Edit button,
            // when present, sits at the row's end.
            Material3.text(b2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, a, composer, 0, 24576, 114680);
            Object a2 = Composer.Companion.getEmpty();
            if (z) {
                composer.startReplaceGroup(2134626509);
                String b3 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0648\u06cc\u0631\u0627\u06cc\u0634") : "Edit";
                // 896 masks the callback's slot; 256 means it reads changed.
                boolean z2 = (i2 & 896) == 256;
                boolean z3 = composer.changedInstance(textOverlay) | z2;
                Object remembered = composer.rememberedValue();
                if (z3 || remembered == a2) {
                    // TaskAction kind 12 captures the callback and the overlay and is rebuilt when
                    // either changes.
                    remembered = new TaskAction(12, actionCallback, textOverlay);
                    composer.updateRememberedValue(remembered);
                }
                EglGlUtils.pillButton(b3, (Function0) remembered, null, null, null, true, false, composer, 196608, 92);
            } else {
                // Non-text overlays open an empty group under a different key, so the shared
                // endReplaceGroup below always closes a group.
                composer.startReplaceGroup(1748975767);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Shown for every kind. Its lambda receives z, the overlay and the view model.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1475274998, true, new ComposableSubtitleContent(z, textOverlay, combineViewModel), composer, 54), composer, 1573296, 57);
            if (z) {
                composer.startReplaceGroup(-1258391255);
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
                    // Each swatch is a 30 dp box clipped with a 15 dp corner radius, half its
                    // side, and filled with the listed colour.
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
                    // The swatch's action is rebuilt when the view model or this swatch's colour
                    // changed. The | makes changed(longValue) run on every pass.
                    boolean h = ((i2 & 112) == 32 || composer.changedInstance(combineViewModel)) | composer.changed(longValue);
                    Object remembered2 = composer.rememberedValue();
                    if (h || remembered2 == a2) {
                        // SelectAction kind 1 captures the view model and the colour value of this
                        // swatch.
                        remembered2 = new SelectAction(combineViewModel, longValue, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The bordered swatch is the tap target, with a ripple.
                    BoxKt.Box(ComposeCalls.clickable(n2, null, ComposeCalls.ripple(), true, (Function0) remembered2), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-355090733);
                composer.endReplaceGroup();
            }
            if (z) {
                composer.startReplaceGroup(-355034561);
                // This options row follows the text-colour swatches for text overlays only, using
                // EditorOptionsContent kind 0.
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(493515512, true, new EditorOptionsContent(textOverlay, combineViewModel, 0), composer, 54), composer, 1573296, 57);
                // Background swatches appear only while backgroundColor is non-zero. They come
                // from ShapeMapper.badgeColorOptions, and the entry equal to backgroundColor gets
                // the 3 dp accent border.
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
                        Modifier n3 = DpModifiers.border(DpModifiers.background(ClipKt.clip(DpModifiers.size(identityModifier, 30.0F), DpModifiers.rounded(15.0F)), ColorKt.Color(longValue2), backgroundShape), backgroundColor == longValue2 ? 3.0F : 1.0F, backgroundColor == longValue2 ? accent : outline, DpModifiers.rounded(15.0F));
                        // The same rebuild rule as the text-colour swatches: the view model or
                        // this colour changed.
                        boolean h3 = (i2 & 112) == 32 || composer.changedInstance(combineViewModel);
                        boolean e = composer.changed(longValue2) | h3;
                        Object remembered3 = composer.rememberedValue();
                        if (e || remembered3 == a2) {
                            // SelectAction kind 2 captures the view model and the background
                            // colour of this swatch.
                            remembered3 = new SelectAction(combineViewModel, longValue2, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        BoxKt.Box(ComposeCalls.clickable(n3, null, ComposeCalls.ripple(), true, (Function0) remembered3), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-353729709);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-353723757);
                composer.endReplaceGroup();
            }
            // From here on every overlay kind gets the Layer, In and Out captions and rows, a row
            // from PlaybackMenuLambda kind 3, and the drag hint.
            String b4 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0644\u0627\u06cc\u0647") : "Layer";
            TextStyle f2 = AppTypography.captionStyle();
            Material3.text(b4, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f2, composer, 0, 0, 131066);
            // This EditorOptionsContent uses the constructor that takes the view model first and
            // no kind number, unlike the kind-numbered rows above and below.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1268585203, true, new EditorOptionsContent(combineViewModel, textOverlay), composer, 54), composer, 1573296, 57);
            String b5 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0648\u0631\u0648\u062f") : "In";
            TextStyle f3 = AppTypography.captionStyle();
            Material3.text(b5, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f3, composer, 0, 0, 131066);
            // Kind 2 builds the row under the In caption and kind 3, further down, the row under
            // the Out caption.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1425216046, true, new EditorOptionsContent(textOverlay, combineViewModel, 2), composer, 54), composer, 1573296, 57);
            String b6 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u062e\u0631\u0648\u062c") : "Out";
            TextStyle f4 = AppTypography.captionStyle();
            Material3.text(b6, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f4, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(175950001, true, new EditorOptionsContent(textOverlay, combineViewModel, 3), composer, 54), composer, 1573296, 57);
            // The last row of the panel comes from PlaybackMenuLambda kind 3, which captures only
            // the view model.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1777116048, true, new PlaybackMenuLambda(combineViewModel, 3), composer, 54), composer, 1573296, 57);
            String b7 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0628\u0631\u0627\u06cc \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc\u060c \u0622\u0646 \u0631\u0627 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0628\u06a9\u0634\u06cc\u062f.") : "Drag it in the picture to move it.";
            TextStyle f5 = AppTypography.captionStyle();
            Material3.text(b7, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f5, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            // FlagAction kind 4 replays the call with the original arguments and flags.
            v.updateScope(new FlagAction(textOverlay, combineViewModel, actionCallback, i, 4));
        }
    }

    /**
     * Finds the picture-in-picture overlay in editorState.model.pips whose id equals
     * editorState.selectedOverlay and shows three rows of controls for it. With no match, it shows
     * a one-line hint instead. The first FlowRow appears in both cases and receives the whole list
     * and the match, which may be null.
     */
    public static final void PictureInPictureSection(EditorState editorState, CombineViewModel combineViewModel, Function0 clickAction, Composer composer, int i) {
        composer.startRestartGroup(114256505);
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(clickAction) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            CutlineColors cutlineColors = ThemeColors.current(composer);
            // The list of pip overlays is passed both to the search below and to the first row's
            // lambda.
            List list = editorState.model.pips;
            Iterator it = list.iterator();
            Object candidate;
            // A linear search for the first pip with the selected id. candidate ends as null when
            // the list runs out, which also covers a null selectedOverlay, since that never
            // matches any id.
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
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-767305996, true, new ComposableLambda(combineViewModel, clickAction, list, subtitleTrack, 1), composer, 54), composer, 1573296, 57);
            // No match: the hint depends on whether any pip exists, inviting the user to add one
            // when the list is empty and to tap one otherwise. The early return closes the replace
            // and restart groups itself.
            if (subtitleTrack == null) {
                composer.startReplaceGroup(-2092674848);
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u0627\u0632 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0648 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u0654 \u0637\u0648\u0644 \u062e\u0648\u062f\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0635\u062f\u0627 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0628\u06cc\u200c\u0635\u062f\u0627\u0633\u062a." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u06cc\u06a9\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.") : (list.isEmpty() ? "It appears at the playhead for its own length; sound is off by default." : "Tap one to change it.");
                TextStyle f = AppTypography.captionStyle();
                Material3.text(b2, null, cutlineColors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                ScopeUpdateScope slot = composer.endRestartGroup();
                if (slot != null) {
                    slot.updateScope(new ItemAction(editorState, combineViewModel, clickAction, i, 0));
                }
                return;
            }
            // An empty group under a key different from the hint branch's, so the two layouts are
            // stored apart.
            composer.startReplaceGroup(-2092389431);
            composer.endReplaceGroup();
            // Kinds 0 and 1 of OverlayPanelLambda build two separate rows, each capturing the
            // matched pip and the view model.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1647233635, true, new OverlayPanelLambda(subtitleTrack, combineViewModel, 0), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1501193148, true, new OverlayPanelLambda(subtitleTrack, combineViewModel, 1), composer, 54), composer, 1573296, 57);
            // The last row comes from PlaybackMenuLambda kind 0.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(354652635, true, new PlaybackMenuLambda(combineViewModel, 0), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            // ItemAction kind 1 registers the restarter for the normal path, and kind 0 the one
            // for the hint path.
            v.updateScope(new ItemAction(editorState, combineViewModel, clickAction, i, 1));
        }
    }

    /**
     * Builds five categories of toolbar actions, Edit, Look, Overlay, Bench and Audio, from the
     * current selection and timeline. Each action is an ActionItem of label, icon, enabled flag
     * and callback. Callbacks that wrap the view model or act are remembered and rebuilt only when
     * those inputs read changed. The categories feed two TabRowListener lambdas, kinds 1 and 0,
     * that share one remembered tab index. compact puts both in one 96 dp tall vertically
     * scrolling column; otherwise each gets its own horizontally scrolling row.
     */
    public static final void EditToolbar(boolean compact, EditorState editorState, Clip selectedClip, CombineModel model,
            CombineViewModel viewModel, EditorTool activeTool, Function1 act, Function0 onAddClip,
            Function0 onMusic, Function0 onSfx, Function0 onVoice, Function0 onText, Function0 onSticker,
            Function0 onValues, Function0 onImportSrt, Composer composer, int $changed) {
        // The start alignment is used by the column in both the compact and the wide layout.
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        composer.startRestartGroup(1855975372);
        // innerChanged is the changed word handed to both row lambdas when they are invoked.
        Integer innerChanged = 6;
        // Record which parameters changed since the last composition.
        int dirty;
        // Each block below asks the composer only when the caller left that parameter's slot
        // empty; otherwise the caller's bits are kept.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(compact) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // 0x40, the top bit of editorState's slot, switches from an equality check to an
            // identity check.
            dirty |= (($changed & 0x40) == 0 ? composer.changed(editorState) : composer.changedInstance(editorState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedClip) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(model) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if (($changed & 0x6000) == 0) {
            // The same switch for viewModel, using bit 0x8000.
            dirty |= (($changed & 0x8000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 16384 : 8192;
        }
        int noIndex = -1;
        if ((0x30000 & $changed) == 0) {
            // activeTool is compared by its ordinal, with -1 standing for null, so going from no
            // tool to any tool counts as a change.
            dirty |= composer.changed(activeTool == null ? -1 : activeTool.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(act) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composer.changedInstance(onAddClip) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= composer.changedInstance(onMusic) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= composer.changedInstance(onSfx) ? 536870912 : 268435456;
        }
        // The second word covers onVoice, onText, onSticker, onValues and onImportSrt. 0xdb0
        // presets the middle three slots, so only onVoice (4/2) and onImportSrt (16384/8192) are
        // asked of the composer.
        int dirty1 = 0xdb0 | (composer.changedInstance(onVoice) ? 4 : 2) | (composer.changedInstance(onImportSrt) ? 16384 : unchangedBit);
        // The body runs if any tracked slot in either word reads changed, or the force bit is set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            // The selected clip's position in model.clips, or -1 when no clip object is selected.
            // The Move buttons use it.
            int clipIndex = selectedClip != null ? model.indexOfClip(selectedClip.id) : noIndex;
            boolean hasClip;
            if (selectedClip != null) {
                hasClip = true;
            } else {
                hasClip = false;
            }
            // The selection state is checked five ways below. Each check only tests for null, not
            // whether the id still exists.
            Integer selectedIndex = editorState.selectedClip;
            boolean recording = editorState.voiceRecording;
            boolean hasSelClip;
            if (selectedIndex != null) {
                hasSelClip = true;
            } else {
                hasSelClip = false;
            }
            boolean hasTransition;
            if (editorState.selectedEffect != null) {
                hasTransition = true;
            } else {
                hasTransition = false;
            }
            boolean hasOverlaySel;
            if (editorState.selectedOverlay != null) {
                hasOverlaySel = true;
            } else {
                hasOverlaySel = false;
            }
            boolean hasKeyframeSel;
            if (editorState.selectedKeyframe != null) {
                hasKeyframeSel = true;
            } else {
                hasKeyframeSel = false;
            }
            // True when anything at all is selected: a clip object, a clip index, an effect, an
            // overlay or a keyframe.
            boolean anySelected = hasClip || hasSelClip || hasTransition || hasOverlaySel || hasKeyframeSel;
            boolean empty = model.clips.isEmpty();
            boolean hasClips = !empty;
            String editLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u06cc\u0631\u0627\u06cc\u0634") : "Edit";
            // 8 is only a starting capacity. Nine items end up in the list (Add, Split, Gap, Fine
            // trim, Values, Copy, two Move items, Delete), so it grows once when Delete is added.
            ArrayList editItems = new ArrayList<>(8);
            String addLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u0632\u0648\u062f\u0646") : "Add";
            ImageVector plusIcon = Icons.plus;
            // Add is always enabled and calls onAddClip directly, so it needs no remembered
            // wrapper.
            editItems.add(new ActionItem(addLabel, plusIcon, true, onAddClip));
            String splitLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634") : "Split";
            ImageVector trimIcon = Icons.trim;
            // viewModelBits == 16384 means viewModel's slot reads changed. When bit 0x8000 is set
            // instead, changedInstance decides. Split, Gap, Copy, both Moves, Rotate, Reverse,
            // Freeze, Captions and Save clip all use this same test.
            int viewModelBits = dirty & 0xe000;
            // Split is enabled whenever the timeline has clips, whether or not one is selected.
            int splitChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedSplit = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (splitChanged != 0 || rememberedSplit == emptySlot) {
                rememberedSplit = new EditorActions(viewModel, 18);
                composer.updateRememberedValue(rememberedSplit);
            }
            Function0 onSplit = (Function0) rememberedSplit;
            editItems.add(new ActionItem(splitLabel, trimIcon, hasClips, onSplit));
            String gapLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc") : "Gap";
            ImageVector gapIcon = Icons.gap;
            int gapChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedGap = composer.rememberedValue();
            if (gapChanged != 0 || rememberedGap == emptySlot) {
                rememberedGap = new EditorActions(viewModel, 20);
                composer.updateRememberedValue(rememberedGap);
            }
            Function0 onGap = (Function0) rememberedGap;
            editItems.add(new ActionItem(gapLabel, gapIcon, hasClips, onGap));
            String fineTrimText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u062f\u0642\u06cc\u0642") : "Fine trim";
            // Fine trim shows the chevron only when it is the active tool and a clip is selected.
            String fineTrimLabel = labelWithChevron(activeTool, EditorTool.Fine, fineTrimText, hasClip);
            int actBits = dirty & 0x380000;
            // act's slot reads changed when dirty & 0x380000 equals 1048576. Every ToolbarAction
            // below uses this same test.
            int fineChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFine = composer.rememberedValue();
            if (fineChanged != 0 || rememberedFine == emptySlot) {
                // Each ToolbarAction is given its own number here, 10, alongside the shared act
                // callback.
                rememberedFine = new ToolbarAction(10, act);
                composer.updateRememberedValue(rememberedFine);
            }
            Function0 onFine = (Function0) rememberedFine;
            editItems.add(new ActionItem(fineTrimLabel, trimIcon, hasClip, onFine));
            String valuesLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0639\u062f\u0627\u062f") : "Values";
            ImageVector valuesIcon = Icons.values;
            // Values is unavailable when only an overlay is selected.
            boolean valuesEnabled = anySelected && (!hasOverlaySel || hasClip || hasSelClip || hasTransition || hasKeyframeSel);
            // Values enables exactly when at least one of the clip object, clip index, effect or
            // keyframe selections is present. With only an overlay selected, anySelected is true
            // but the second part is false.
            editItems.add(new ActionItem(valuesLabel, valuesIcon, valuesEnabled, onValues));
            String copyLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u067e\u06cc") : "Copy";
            ImageVector copyIcon = Icons.copy;
            int copyChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged != 0 || rememberedCopy == emptySlot) {
                rememberedCopy = new EditorActions(viewModel, 21);
                composer.updateRememberedValue(rememberedCopy);
            }
            Function0 onCopy = (Function0) rememberedCopy;
            // Copy needs a selected clip object, not just an index.
            editItems.add(new ActionItem(copyLabel, copyIcon, hasClip, onCopy));
            String moveLeftLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc") : "Move";
            ImageVector arrowLeftIcon = Icons.arrowLeft;
            // Move left needs a clip after the first. With three clips, index 0 disables it and
            // indexes 1 and 2 enable it.
            boolean canMoveLeft = hasClip && clipIndex > 0;
            int moveLeftChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedMoveLeft = composer.rememberedValue();
            if (moveLeftChanged != 0 || rememberedMoveLeft == emptySlot) {
                rememberedMoveLeft = new EditorActions(viewModel, 22);
                composer.updateRememberedValue(rememberedMoveLeft);
            }
            Function0 onMoveLeft = (Function0) rememberedMoveLeft;
            ActionItem moveLeftItem = new ActionItem(moveLeftLabel, arrowLeftIcon, canMoveLeft, onMoveLeft);
            String moveRightLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc") : "Move";
            ImageVector arrowRightIcon = Icons.arrowRight;
            // Move right needs a known index before the last. With three clips,
            // ComposeHelpers.lastIndex gives 2, so indexes 0 and 1 enable it, while 2 and -1
            // disable it.
            boolean canMoveRight = hasClip && clipIndex >= 0 && clipIndex < ComposeHelpers.lastIndex(model.clips);
            int moveRightChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedMoveRight = composer.rememberedValue();
            if (moveRightChanged != 0 || rememberedMoveRight == emptySlot) {
                rememberedMoveRight = new EditorActions(viewModel, 23);
                composer.updateRememberedValue(rememberedMoveRight);
            }
            ActionItem[] moveItemArray = new ActionItem[2];
            moveItemArray[0] = moveLeftItem;
            Function0 onMoveRight = (Function0) rememberedMoveRight;
            moveItemArray[1] = new ActionItem(moveRightLabel, arrowRightIcon, canMoveRight, onMoveRight);
            List moveItems = CollectionsKt.listOf(moveItemArray);
            // Right-to-left locales show the move buttons in reverse order.
            if (LocaleFormatter.isPersianLocale()) {
                // The list always holds two items here, so the reversing branch is the one taken.
                // A copy from toMutableList is reversed, and the list returned by listOf is not
                // changed.
                if (moveItems.size() <= 1) {
                    moveItems = CollectionsKt.toList(moveItems);
                } else {
                    moveItems = CollectionsKt.toMutableList((java.util.Collection) moveItems);
                    Collections.reverse(moveItems);
                }
            }
            // The pair, reversed or not, is appended after Copy and before Delete.
            Object[] moveItemsArray = moveItems.toArray(new ActionItem[0]);
            if (moveItemsArray != null && moveItemsArray.length > 0) {
                editItems.ensureCapacity(editItems.size() + moveItemsArray.length);
                Collections.addAll(editItems, moveItemsArray);
            }
            String deleteLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641") : "Delete";
            ImageVector trashIcon = Icons.trash;
            // Delete's action captures the four selection flags, so it must be rebuilt when any
            // flag changes, not only for a new view model. The | operators run every changed()
            // call on each pass.
            boolean deleteChanged = composer.changed(hasKeyframeSel) | (viewModelBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(viewModel)) | composer.changed(hasOverlaySel) | composer.changed(hasTransition)
                    | composer.changed(hasSelClip);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == emptySlot) {
                rememberedDelete = new ToolbarDeleteAction(hasKeyframeSel, viewModel, hasOverlaySel, hasTransition, hasSelClip);
                composer.updateRememberedValue(rememberedDelete);
            }
            Function0 onDelete = (Function0) rememberedDelete;
            // Delete is enabled when anything at all is selected.
            editItems.add(new ActionItem(deleteLabel, trashIcon, anySelected, onDelete));
            // The nine built items become the Edit category, paired with its label.
            List editCategoryItems = CollectionsKt.listOf(editItems.toArray(new ActionItem[editItems.size()]));
            Pair editCategory = new Pair(editLabel, editCategoryItems);
            String lookLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0638\u0627\u0647\u0631") : "Look";
            String speedText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0633\u0631\u0639\u062a") : "Speed";
            // Speed, Volume, Crop, Filter, Frame & tilt and Transition pass hasClip, so their
            // chevron shows only with a clip selected. PiP, Keyframes, Effects, Canvas, Annotate
            // and Workbench pass true.
            String speedLabel = labelWithChevron(activeTool, EditorTool.Speed, speedText, hasClip);
            ImageVector speedIcon = Icons.speed;
            int speedChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedSpeed = composer.rememberedValue();
            if (speedChanged != 0 || rememberedSpeed == emptySlot) {
                rememberedSpeed = new ToolbarAction(11, act);
                composer.updateRememberedValue(rememberedSpeed);
            }
            Function0 onSpeed = (Function0) rememberedSpeed;
            ActionItem speedItem = new ActionItem(speedLabel, speedIcon, hasClip, onSpeed);
            String volumeText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627") : "Volume";
            String volumeLabel = labelWithChevron(activeTool, EditorTool.Volume, volumeText, hasClip);
            ImageVector volumeIcon = Icons.volume;
            int volumeChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedVolume = composer.rememberedValue();
            if (volumeChanged != 0 || rememberedVolume == emptySlot) {
                rememberedVolume = new ToolbarAction(12, act);
                composer.updateRememberedValue(rememberedVolume);
            }
            Function0 onVolume = (Function0) rememberedVolume;
            ActionItem volumeItem = new ActionItem(volumeLabel, volumeIcon, hasClip, onVolume);
            String cropText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u062a\u0635\u0648\u06cc\u0631") : "Crop";
            String cropLabel = labelWithChevron(activeTool, EditorTool.Crop, cropText, hasClip);
            ImageVector cropIcon = Icons.crop;
            int cropChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedCrop = composer.rememberedValue();
            if (cropChanged != 0 || rememberedCrop == emptySlot) {
                rememberedCrop = new ToolbarAction(0, act);
                composer.updateRememberedValue(rememberedCrop);
            }
            Function0 onCrop = (Function0) rememberedCrop;
            ActionItem cropItem = new ActionItem(cropLabel, cropIcon, hasClip, onCrop);
            String rotateLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0686\u0631\u062e\u0634") : "Rotate";
            ImageVector rotateIcon = Icons.rotate;
            int rotateChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedRotate = composer.rememberedValue();
            if (rotateChanged != 0 || rememberedRotate == emptySlot) {
                // Rotate uses a CropTransformAction on the view model, not a ToolbarAction on act.
                rememberedRotate = new CropTransformAction(viewModel, 11);
                composer.updateRememberedValue(rememberedRotate);
            }
            Function0 onRotate = (Function0) rememberedRotate;
            ActionItem rotateItem = new ActionItem(rotateLabel, rotateIcon, hasClip, onRotate);
            String reverseLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0631\u0639\u06a9\u0633") : "Reverse";
            ImageVector reverseIcon = Icons.reverse;
            // Reverse is offered only for a selected clip that is not already reversed. The null
            // check is already covered by hasClip.
            boolean canReverse = hasClip && (selectedClip == null || !selectedClip.reversed);
            int reverseChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedReverse = composer.rememberedValue();
            if (reverseChanged != 0 || rememberedReverse == emptySlot) {
                rememberedReverse = new EditorActions(viewModel, 15);
                composer.updateRememberedValue(rememberedReverse);
            }
            Function0 onReverse = (Function0) rememberedReverse;
            ActionItem reverseItem = new ActionItem(reverseLabel, reverseIcon, canReverse, onReverse);
            String freezeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u0631\u06cc\u0645 \u062b\u0627\u0628\u062a") : "Freeze";
            ImageVector freezeIcon = Icons.freeze;
            int freezeChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedFreeze = composer.rememberedValue();
            if (freezeChanged != 0 || rememberedFreeze == emptySlot) {
                rememberedFreeze = new EditorActions(viewModel, 16);
                composer.updateRememberedValue(rememberedFreeze);
            }
            Function0 onFreeze = (Function0) rememberedFreeze;
            // Freeze, like Captions, Import SRT and the Overlay items, needs only a non-empty
            // timeline, not a selection.
            ActionItem freezeItem = new ActionItem(freezeLabel, freezeIcon, hasClips, onFreeze);
            String captionsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633") : "Captions";
            ImageVector sparkleIcon = Icons.sparkle;
            int captionsChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedCaptions = composer.rememberedValue();
            if (captionsChanged != 0 || rememberedCaptions == emptySlot) {
                rememberedCaptions = new EditorActions(viewModel, 17);
                composer.updateRememberedValue(rememberedCaptions);
            }
            Function0 onCaptions = (Function0) rememberedCaptions;
            ActionItem captionsItem = new ActionItem(captionsLabel, sparkleIcon, hasClips, onCaptions);
            String importSrtLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0648\u0631\u0648\u062f SRT") : "Import SRT";
            ImageVector textIcon = Icons.text;
            // Import SRT calls onImportSrt directly, without a remembered wrapper.
            ActionItem importSrtItem = new ActionItem(importSrtLabel, textIcon, hasClips, onImportSrt);
            String pipText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0635\u0648\u06cc\u0631 \u062f\u0648\u0645") : "PiP";
            // PiP's button is enabled by hasClips, but its chevron only needs it to be the active
            // tool.
            String pipLabel = labelWithChevron(activeTool, EditorTool.Pip, pipText, true);
            ImageVector pipIcon = Icons.pip;
            int pipChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedPip = composer.rememberedValue();
            if (pipChanged != 0 || rememberedPip == emptySlot) {
                rememberedPip = new ToolbarAction(1, act);
                composer.updateRememberedValue(rememberedPip);
            }
            Function0 onPip = (Function0) rememberedPip;
            ActionItem pipItem = new ActionItem(pipLabel, pipIcon, hasClips, onPip);
            String keyframesText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645") : "Keyframes";
            String keyframesLabel = labelWithChevron(activeTool, EditorTool.Keyframes, keyframesText, true);
            ImageVector keyframeIcon = Icons.keyframe;
            int keyframesChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedKeyframes = composer.rememberedValue();
            if (keyframesChanged != 0 || rememberedKeyframes == emptySlot) {
                rememberedKeyframes = new ToolbarAction(2, act);
                composer.updateRememberedValue(rememberedKeyframes);
            }
            Function0 onKeyframes = (Function0) rememberedKeyframes;
            ActionItem keyframesItem = new ActionItem(keyframesLabel, keyframeIcon, hasClips, onKeyframes);
            String filterText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0641\u06cc\u0644\u062a\u0631") : "Filter";
            String filterLabel = labelWithChevron(activeTool, EditorTool.Filter, filterText, hasClip);
            ImageVector filterIcon = Icons.filter;
            int filterChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFilter = composer.rememberedValue();
            if (filterChanged != 0 || rememberedFilter == emptySlot) {
                rememberedFilter = new ToolbarAction(3, act);
                composer.updateRememberedValue(rememberedFilter);
            }
            Function0 onFilter = (Function0) rememberedFilter;
            ActionItem filterItem = new ActionItem(filterLabel, filterIcon, hasClip, onFilter);
            String frameText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0648 \u06a9\u062c\u200c\u0634\u062f\u0646")
                    : "Frame & tilt";
            String frameLabel = labelWithChevron(activeTool, EditorTool.Present, frameText, hasClip);
            ImageVector canvasIcon = Icons.canvas;
            int frameChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedFrame = composer.rememberedValue();
            if (frameChanged != 0 || rememberedFrame == emptySlot) {
                rememberedFrame = new ToolbarAction(4, act);
                composer.updateRememberedValue(rememberedFrame);
            }
            Function0 onFrame = (Function0) rememberedFrame;
            ActionItem frameItem = new ActionItem(frameLabel, canvasIcon, hasClip, onFrame);
            String transitionText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0642\u0627\u0644") : "Transition";
            String transitionLabel = labelWithChevron(activeTool, EditorTool.Transition, transitionText, hasClip);
            ImageVector transitionIcon = Icons.transition;
            int transitionChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedTransition = composer.rememberedValue();
            if (transitionChanged != 0 || rememberedTransition == emptySlot) {
                rememberedTransition = new ToolbarAction(5, act);
                composer.updateRememberedValue(rememberedTransition);
            }
            Function0 onTransition = (Function0) rememberedTransition;
            ActionItem transitionItem = new ActionItem(transitionLabel, transitionIcon, hasClip, onTransition);
            String effectsText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0641\u06a9\u062a") : "Effects";
            String effectsLabel = labelWithChevron(activeTool, EditorTool.Effects, effectsText, true);
            int effectsChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedEffects = composer.rememberedValue();
            if (effectsChanged != 0 || rememberedEffects == emptySlot) {
                rememberedEffects = new ToolbarAction(6, act);
                composer.updateRememberedValue(rememberedEffects);
            }
            Function0 onEffects = (Function0) rememberedEffects;
            ActionItem effectsItem = new ActionItem(effectsLabel, sparkleIcon, hasClips, onEffects);
            String canvasText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0648\u0645") : "Canvas";
            String canvasLabel = labelWithChevron(activeTool, EditorTool.Canvas, canvasText, true);
            int canvasChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedCanvas = composer.rememberedValue();
            if (canvasChanged != 0 || rememberedCanvas == emptySlot) {
                rememberedCanvas = new ToolbarAction(7, act);
                composer.updateRememberedValue(rememberedCanvas);
            }
            // The Look category holds fifteen items in this order, from Speed through Canvas.
            ActionItem[] lookItemArray = new ActionItem[15];
            lookItemArray[0] = speedItem;
            lookItemArray[1] = volumeItem;
            lookItemArray[2] = cropItem;
            lookItemArray[3] = rotateItem;
            lookItemArray[4] = reverseItem;
            lookItemArray[5] = freezeItem;
            lookItemArray[6] = captionsItem;
            lookItemArray[7] = importSrtItem;
            lookItemArray[8] = pipItem;
            lookItemArray[9] = keyframesItem;
            lookItemArray[10] = filterItem;
            lookItemArray[11] = frameItem;
            Function0 onCanvas = (Function0) rememberedCanvas;
            ActionItem canvasItem = new ActionItem(canvasLabel, canvasIcon, hasClips, onCanvas);
            lookItemArray[12] = transitionItem;
            lookItemArray[13] = effectsItem;
            lookItemArray[14] = canvasItem;
            List lookItems = CollectionsKt.listOf(lookItemArray);
            Pair lookCategory = new Pair(lookLabel, lookItems);
            String overlayLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631") : "Overlay";
            String textLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u062a\u0646") : "Text";
            ActionItem textItem = new ActionItem(textLabel, textIcon, hasClips, onText);
            String annotateText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0634\u0627\u0646\u0647\u200c\u06af\u0630\u0627\u0631\u06cc")
                    : "Annotate";
            String annotateLabel = labelWithChevron(activeTool, EditorTool.Annotate, annotateText, true);
            ImageVector targetIcon = Icons.target;
            int annotateChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedAnnotate = composer.rememberedValue();
            if (annotateChanged != 0 || rememberedAnnotate == emptySlot) {
                rememberedAnnotate = new ToolbarAction(8, act);
                composer.updateRememberedValue(rememberedAnnotate);
            }
            Function0 onAnnotate = (Function0) rememberedAnnotate;
            ActionItem annotateItem = new ActionItem(annotateLabel, targetIcon, hasClips, onAnnotate);
            String stickerLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0633\u062a\u06cc\u06a9\u0631") : "Sticker";
            ActionItem[] overlayItemArray = new ActionItem[3];
            overlayItemArray[0] = textItem;
            overlayItemArray[1] = annotateItem;
            ImageVector smileIcon = Icons.smile;
            overlayItemArray[2] = new ActionItem(stickerLabel, smileIcon, hasClips, onSticker);
            List overlayItems = CollectionsKt.listOf(overlayItemArray);
            Pair overlayCategory = new Pair(overlayLabel, overlayItems);
            String benchLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u06cc\u0632 \u06a9\u0627\u0631") : "Bench";
            String workbenchText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u06cc\u0632 \u06a9\u0627\u0631") : "Workbench";
            String workbenchLabel = labelWithChevron(activeTool, EditorTool.Bench, workbenchText, true);
            ImageVector filmIcon = Icons.film;
            int benchChanged = actBits == 1048576 ? 1 : 0;
            Object rememberedBench = composer.rememberedValue();
            if (benchChanged != 0 || rememberedBench == emptySlot) {
                rememberedBench = new ToolbarAction(9, act);
                composer.updateRememberedValue(rememberedBench);
            }
            Function0 onBench = (Function0) rememberedBench;
            // The workbench button is always enabled.
            ActionItem benchItem = new ActionItem(workbenchLabel, filmIcon, true, onBench);
            String saveClipLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0644\u06cc\u067e") : "Save clip";
            int saveChanged = viewModelBits != 16384 && ((dirty & 0x8000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged != 0 || rememberedSave == emptySlot) {
                rememberedSave = new EditorActions(viewModel, 19);
                composer.updateRememberedValue(rememberedSave);
            }
            ActionItem[] benchItemArray = new ActionItem[2];
            benchItemArray[0] = benchItem;
            Function0 onSaveClip = (Function0) rememberedSave;
            // Save clip needs a selected clip object.
            benchItemArray[1] = new ActionItem(saveClipLabel, plusIcon, hasClip, onSaveClip);
            List benchItems = CollectionsKt.listOf(benchItemArray);
            Pair benchCategory = new Pair(benchLabel, benchItems);
            String audioLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627") : "Audio";
            String musicLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0648\u0633\u06cc\u0642\u06cc") : "Music";
            ImageVector musicIcon = Icons.music;
            ActionItem musicItem = new ActionItem(musicLabel, musicIcon, true, onMusic);
            String sfxLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0644\u0648\u0647 \u0635\u0648\u062a\u06cc") : "SFX";
            ImageVector waveIcon = Icons.wave;
            ActionItem sfxItem = new ActionItem(sfxLabel, waveIcon, true, onSfx);
            String voiceText;
            String voiceLabel;
            // While a recording runs, the voice button is labelled Stop.
            if (recording) {
                if (!LocaleFormatter.isPersianLocale()) {
                    voiceLabel = "Stop";
                } else {
                    voiceText = "\u062a\u0648\u0642\u0641";
                    voiceLabel = LocaleFormatter.localizeText(voiceText);
                }
            } else if (!LocaleFormatter.isPersianLocale()) {
                voiceLabel = "Voice";
            } else {
                voiceText = "\u06af\u0641\u062a\u0627\u0631";
                voiceLabel = LocaleFormatter.localizeText(voiceText);
            }
            ImageVector micIcon = Icons.mic;
            // Enabled with clips, or while recording, so a running recording can still be stopped
            // even on an empty timeline.
            boolean voiceEnabled = !empty || recording;
            Pair[] categoryArray = new Pair[5];
            List audioItems = CollectionsKt.listOf(new ActionItem[]{musicItem, sfxItem, new ActionItem(voiceLabel, micIcon, voiceEnabled, onVoice)});
            Pair audioCategory = new Pair(audioLabel, audioItems);
            categoryArray[0] = editCategory;
            categoryArray[1] = lookCategory;
            categoryArray[2] = overlayCategory;
            categoryArray[3] = benchCategory;
            categoryArray[4] = audioCategory;
            // Category order: Edit, Look, Overlay, Bench, Audio.
            List categories = CollectionsKt.listOf(categoryArray);
            // The tab index is remembered once, starting at 0, and keeps its value across passes.
            // It is not reset when the categories list changes.
            Object rememberedTabState = composer.rememberedValue();
            if (rememberedTabState == emptySlot) {
                rememberedTabState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedTabState);
            }
            MutableIntState tabState = (MutableIntState) rememberedTabState;
            // Both lambdas get the same categories list and the same tab state object; only their
            // kind number, 0 or 1, differs.
            Function2 mainRows = ComposableLambdaKt.rememberComposableLambda(-934892440, true, new TabRowListener(categories, tabState, 0), composer, 54);
            Function2 miniRows = ComposableLambdaKt.rememberComposableLambda(844712004, true, new TabRowListener(categories, tabState, 1), composer, 54);
            Modifier baseModifier = Modifier.Companion;
            // Compact layout: one column at most 96 dp tall that scrolls vertically, with the kind
            // 1 rows above the kind 0 rows.
            if (compact) {
                composer.startReplaceGroup(1181068820);
                // rememberScrollState keeps the scroll position across passes.
                Modifier scrollModifier = ScrollKt.verticalScroll(DpModifiers.height(baseModifier, 96.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                Alignment.Horizontal spacingAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(6.0F), startAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                miniRows.invoke(composer, innerChanged);
                mainRows.invoke(composer, innerChanged);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Wide layout: a column of two rows spaced 4 dp apart. Each row scrolls
                // horizontally with its own remembered scroll state, the kind 1 rows in the first
                // and the kind 0 rows in the second.
                composer.startReplaceGroup(1181073670);
                Alignment.Horizontal spacingAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(4.0F), startAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(setResolvedCompositionLocals, composer, locals);
                Integer keyHashValue = keyHash;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(setCompositeKeyHash, composer, keyHashValue);
                Function1 applyOnDeferredCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.init(composer, applyOnDeferredCompositeKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(setModifier, composer, materialized);
                Modifier firstRowModifier = ScrollKt.horizontalScroll(baseModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                Alignment.Horizontal firstRowSpacing = Alignment.Companion.getStart();
                Arrangement.HorizontalOrVertical firstRowArrangement = DpModifiers.spacedBy(6.0F);
                Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, topAlignment, composer, 6);
                int firstRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, firstRowPolicy);
                NodeUpdater.set(setResolvedCompositionLocals, composer, firstRowLocals);
                NodeUpdater.updateKeyHash(firstRowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeferredCompositeKeyHash);
                NodeUpdater.set(setModifier, composer, firstRowMaterialized);
                // The first row holds only the kind 1 lambda's content.
                miniRows.invoke(composer, innerChanged);
                composer.endNode();
                Modifier secondRowModifier = ScrollKt.horizontalScroll(baseModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                Alignment.Horizontal secondRowSpacing = Alignment.Companion.getStart();
                MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), topAlignment, composer, 6);
                int secondRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
                NodeUpdater.set(setResolvedCompositionLocals, composer, secondRowLocals);
                NodeUpdater.updateKeyHash(secondRowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeferredCompositeKeyHash);
                NodeUpdater.set(setModifier, composer, secondRowMaterialized);
                // The second row holds the kind 0 lambda's content.
                mainRows.invoke(composer, innerChanged);
                composer.endNode();
                // The first endNode closed the second row; this one closes the outer column.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets every argument and the caller's $changed.
            scope.updateScope(new EditToolbarRestart(compact, editorState, selectedClip, model, viewModel, activeTool, act, onAddClip, onMusic, onSfx, onVoice, onText, onSticker, onValues, onImportSrt, $changed));
        }
    }

    /** Crop panel: aspect-ratio chips, rotate/flip and the remaining crop controls for one clip. */
    public static final void cropPanel(Clip clip, CombineViewModel model, Composer composer, int changed) {
        // Holds two pieces of local state per clip: an aspect choice that starts as null and a
        // scale factor that starts at 1.0. Both are handed to the three FlowRow lambdas below.
        // Both are re-created when clip.id changes, so another clip starts fresh.
        composer.startRestartGroup(-1690003828);
        int dirty = changed | (composer.changedInstance(clip) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // Both states are re-created whenever another clip is shown.
            boolean idChanged = composer.changed(clip.id);
            Object rememberedAspect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || rememberedAspect == empty) {
                rememberedAspect = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedAspect);
            }
            MutableState aspectState = (MutableState) rememberedAspect;
            // changed(clip.id) is called a second time because each call reads and updates its own
            // slot. The first call's result cannot stand in for this remember.
            boolean idChangedAgain = composer.changed(clip.id);
            Object rememberedScale = composer.rememberedValue();
            if (idChangedAgain || rememberedScale == empty) {
                rememberedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedScale);
            }
            // Holds a plain float, without boxing.
            MutableFloatState scaleState = (MutableFloatState) rememberedScale;
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0628\u0631\u0634 \u062a\u0635\u0648\u06cc\u0631\u060c \u0686\u0631\u062e\u0634\u060c \u0622\u06cc\u0646\u0647 \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Crop, rotate, flip \u2014 this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String originalLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0635\u0644\u06cc") : "Original";
            // Aspect ratios as width / height; null keeps the clip's own ratio.
            Pair[] aspects = new Pair[6];
            aspects[0] = new Pair(null, originalLabel);
            aspects[1] = new Pair(1.0F, "1:1");
            // Each float is width divided by height: 9:16 is 9 / 16 = 0.5625, 4:5 is 0.8, and 16:9
            // is 16 / 9 = 1.7777778.
            aspects[2] = new Pair(0.5625F, "9:16");
            aspects[3] = new Pair(0.8F, "4:5");
            aspects[4] = new Pair(1.7777778F, "16:9");
            aspects[5] = new Pair(1.3333334F, "4:3");
            List aspectList = CollectionsKt.listOf(aspects);
            // The first row builds its chips from aspectList. All three rows share aspectState and
            // scaleState, so a value set through one lambda is the same state the others read.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1273851505, true, new ComposableLambda(aspectList, aspectState, model, scaleState), composer, 54), composer, 1573296, 57);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1654043672, true, new ComposableBlock(scaleState, model, aspectState), composer, 54), composer, 1573296, 57);
            // CropTransformChips kind 3 also gets the clip itself, unlike the two rows above it.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-577490263, true, new CropTransformChips(clip, model, aspectState, scaleState, 3), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ClipPanelRestart kind 2 replays this panel.
            scope.updateScope(new ClipPanelRestart(clip, model, changed, 2));
        }
    }

    /** Shows the message dialog while a message is set and the second dialog while requested. */
    public static final void clipDialogs(String message, boolean emphasized, boolean showConfirm, CombineViewModel model, Function0 onMessageDismiss, Function0 onConfirmDismiss, Composer composer, int changed) {
        // The two dialogs are separate if blocks, so both can be shown in the same pass when
        // message is non-null and showConfirm is true.
        composer.startRestartGroup(-1218709448);
        int dirty;
        // Each parameter's slot is asked of the composer only when the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(emphasized) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // 0x1000, the top bit of model's slot, switches to an identity comparison.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMessageDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmDismiss) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit and the low bits of all six slots; 74898 means none changed.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // A non-null message is the condition for the first dialog; its text is passed into
            // the content lambda.
            if (message != null) {
                composer.startReplaceGroup(1346300012);
                // dirty >> 12 & 0xe moves onMessageDismiss's slot, bits 13 to 15, down to slot 0
                // for Dialog's first argument. 0x180 adds fixed flags for the content argument.
                AndroidDialog_androidKt.Dialog(onMessageDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(64724550, true, new MessageDialogContent(message, emphasized, onMessageDismiss, model), composer, 54), composer, dirty >> 12 & 0xe | 0x180, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1213430806);
                composer.endReplaceGroup();
            }
            // The confirm dialog depends only on showConfirm.
            if (showConfirm) {
                composer.startReplaceGroup(1346332832);
                // For onConfirmDismiss the shift is 15, from bits 16 to 18. LambdaDispatcher kind
                // 5 captures the model and that callback.
                AndroidDialog_androidKt.Dialog(onConfirmDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1094876433, true, new LambdaDispatcher(5, model, onConfirmDismiss), composer, 54), composer, dirty >> 15 & 0xe | 0x180, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1212578678);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ParamControlLambda replays the call with all six arguments and the caller's flags.
            scope.updateScope(new ParamControlLambda(message, emphasized, showConfirm, model, onMessageDismiss, onConfirmDismiss, changed));
        }
    }

    /**
     * Resolves the selected audio clip, text overlay, effect span and callout settings by id from
     * the timeline. It then shows a full-width card whose content gets all of them, plus the clip,
     * the tool, the colours and both callbacks. The card's height is capped at a fifth of the
     * screen, so a 780 dp screen gives at most 156 dp. Nothing is shown when none of the ids
     * resolves, the tool is not one of six listed tools, and a clip and a tool are not both
     * present.
     */
    public static final void clipInspector(EditorState editor2, Clip clipEntry, EditorTool editorTool, CombineViewModel animator2, Function0 clickAction, Function1 actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-1547535329);
        // The tool is compared by ordinal, with -1 for null; the fifth slot is clickAction and the
        // sixth comes only from the caller.
        int dirty = changed | (composer.changedInstance(editor2) ? 4 : 2) | (composer.changedInstance(clipEntry) ? 32 : 16)
                | (composer.changed(editorTool == null ? -1 : editorTool.ordinal()) ? 256 : 128)
                | (composer.changedInstance(animator2) ? 2048 : 1024) | (composer.changedInstance(clickAction) ? 16384 : 8192);
        ScopeUpdateScope scope;
        InspectorPanel restart;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // Each selected id is looked up with a first-match linear search. A missing id gives
            // null, and so does a null selection.
            Number audioId = editor2.selectedAudio;
            CombineModel timeline = editor2.model;
            ButtonSettings buttonSettings = null;
            Object foundButton = null;
            AudioClip audioClip;
            // Resolve each selected id against the matching timeline list.
            if (audioId != null) {
                // The id is unboxed once before the search so each candidate is compared as an
                // int.
                int id = audioId.intValue();
                Iterator iterator = timeline.audio.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((AudioClip) candidate).id != id) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    audioClip = (AudioClip) candidate;
                    break;
                }
            } else {
                audioClip = null;
            }
            Number textId = editor2.selectedText;
            TextOverlay textOverlay;
            if (textId != null) {
                int id = textId.intValue();
                Iterator iterator = timeline.overlays.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((TextOverlay) candidate).id != id) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    textOverlay = (TextOverlay) candidate;
                    break;
                }
            } else {
                textOverlay = null;
            }
            // selectedFilter is resolved against timeline.effects, and selectedEffect below
            // against timeline.callouts.
            Number flagId = editor2.selectedFilter;
            EffectSpan reactiveFlag;
            if (flagId != null) {
                int id = flagId.intValue();
                Iterator iterator = timeline.effects.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((EffectSpan) candidate).id != id) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    reactiveFlag = (EffectSpan) candidate;
                    break;
                }
            } else {
                reactiveFlag = null;
            }
            Number buttonId = editor2.selectedEffect;
            // Unlike the three loops above, this one leaves foundButton null when no callout
            // matches.
            if (buttonId != null) {
                int id = buttonId.intValue();
                Iterator iterator = timeline.callouts.iterator();
                while (iterator.hasNext()) {
                    Object candidate;
                    Object match = candidate = iterator.next();
                    if (((ButtonSettings) candidate).id == id) {
                        foundButton = match;
                        break;
                    }
                }
                buttonSettings = (ButtonSettings) foundButton;
                foundButton = buttonSettings;
            }
            // Examples: a clip selected with EditorTool.Speed active shows the card. A clip with
            // no tool and nothing else selected hides it. EditorTool.Canvas shows it even without
            // a clip, and a selected text overlay shows it whatever the tool.
            if (audioClip == null && textOverlay == null && reactiveFlag == null && foundButton == null && editorTool != EditorTool.Bench
                    && editorTool != EditorTool.Annotate && editorTool != EditorTool.Canvas && editorTool != EditorTool.Effects
                    && editorTool != EditorTool.Keyframes && editorTool != EditorTool.Pip && (clipEntry == null || editorTool == null)) {
                // The early return closes the restart group itself and registers InspectorPanel
                // kind 0; the normal path below uses kind 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new InspectorPanel(editor2, clipEntry, editorTool, animator2, clickAction, actionCallback, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Panel capped at a fifth of the screen height.
            EglGlUtils.surfaceCard(DpModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.2F, 1), 0.0F, 0.0F,
                    null, ComposableLambdaKt.rememberComposableLambda(-149457511, true, new ClipMenuContent(buttonSettings, animator2, reactiveFlag, textOverlay, actionCallback,
                            audioClip, colors, clipEntry, editorTool, editor2, clickAction), composer, 54), composer, 24576,
                    14);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new InspectorPanel(editor2, clipEntry, editorTool, animator2, clickAction, actionCallback, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Start, end and speed choices for this clip's transition. Each row's content is told apart
     * only by its OptionsMenuContent kind.
     */
    public static final void transitionControls(Clip entry, CombineViewModel viewModel, Composer composer, int changed) {
        // Shows a title, three captioned option rows from OptionsMenuContent kinds 6, 7 and 8, and
        // a footnote saying the transition plays on the first and last 0.7 s divided by the speed.
        composer.startRestartGroup(-1127914777);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0642\u0627\u0644 \u2014 \u0627\u0628\u062a\u062f\u0627 \u0648 \u0627\u0646\u062a\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Transition \u2014 start / end of this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String startLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0628\u062a\u062f\u0627") : "Start";
            TextStyle startStyle = AppTypography.captionStyle();
            Material3.text(startLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, startStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-47973620, true, new OptionsMenuContent(6, entry, viewModel), composer, 54), composer, 1573296, 57);
            String endLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0647\u0627") : "End";
            TextStyle endStyle = AppTypography.captionStyle();
            Material3.text(endLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, endStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1586209603, true, new OptionsMenuContent(7, entry, viewModel), composer, 54), composer, 1573296, 57);
            String speedLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0633\u0631\u0639\u062a") : "Speed";
            TextStyle speedStyle = AppTypography.captionStyle();
            Material3.text(speedLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 131066);
            // The speed row passes null for the second spacing, and with a defaults mask of 61
            // instead of 57 that argument takes the FlowRow's own default.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(302298436, true, new OptionsMenuContent(8, entry, viewModel), composer, 54), composer, 1572912, 61);
            String footnote = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0631\u0648\u06cc \u06f0\u066b\u06f7 \u062b\u0627\u0646\u06cc\u0647\u0654 \u0627\u0648\u0644 \u0648 \u0622\u062e\u0631 \u0648\u06cc\u062f\u06cc\u0648 (\u00f7 \u0633\u0631\u0639\u062a) \u0627\u062c\u0631\u0627 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062e\u0631\u0648\u062c\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                    : "Plays on the first / last 0.7 s of the clip (\u00f7 speed); shown in the preview and the export.";
            TextStyle footnoteStyle = AppTypography.captionStyle();
            Material3.text(footnote, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TiltPanelAction kind 5 replays this panel; tiltControls uses kind 1 of the same
            // class.
            scope.updateScope(new TiltPanelAction(entry, viewModel, changed, 5));
        }
    }

    /**
     * Draws the editor's bottom row. It holds a back button, a ProjectsRow laid out left to right,
     * a Projects button, a summary of total length and clip count taking the spare width, and an
     * Export button. A remembered flag opens the projects dialog from the Projects button.
     */
    public static final void exportFooter(EditorState editor2, CombineViewModel animator2, Function0 clickAction, Function0 clickAction2, Composer composer, int changed) {
        composer.startRestartGroup(1007074531);
        int withEditor = (composer.changedInstance(editor2) ? 4 : 2) | changed;
        // animator2 and clickAction2 are asked of the composer only when the caller left their
        // slots empty; editor2 and clickAction are always asked.
        int withCallbacks = ((changed & 0x30) == 0 ? withEditor | (composer.changedInstance(animator2) ? 32 : 16) : withEditor) | (composer.changedInstance(clickAction) ? 256 : 128);
        int dirty = (changed & 0xc00) == 0 ? withCallbacks | (composer.changedInstance(clickAction2) ? 2048 : 1024) : withCallbacks;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            Modifier base = Modifier.Companion;
            Modifier rowModifier = DpModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 4.0F, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the footer row node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 onKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, onKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The back button is a 48 dp square with 16 dp corners, a bg2 fill and a 1 dp
            // line-coloured border. A rectangular fill is enough because the clip already rounds
            // it.
            Modifier backButtonModifier = DpModifiers.border(DpModifiers.background(ClipKt.clip(DpModifiers.size(base, 48.0F), DpModifiers.rounded(16.0F)), colors.bg2, RectangleShapeKt.getRectangleShape()), 1.0F, colors.line, DpModifiers.rounded(16.0F));
            // Shifting by 3 brings animator2's slot down to slot 0, which is how projectsDialog
            // receives it below.
            int shiftedDirty = dirty >> 3;
            // The whole back button box is the tap target for clickAction.
            Modifier clickableModifier = ComposeCalls.clickable(backButtonModifier, null, ComposeCalls.ripple(), true, clickAction);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            // Emit the back button box node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocalMap);
            NodeUpdater.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, onKeyHash);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            Material3.icon(Icons.back, LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u06af\u0634\u062a") : "Back", null, colors.ink, composer, 0, 4);
            composer.endNode();
            // Forcing Ltr keeps ProjectsRow in left-to-right order in every locale; the lambda
            // captures the view model and the editor state.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(-1548063937, true, new ProjectsRow(animator2, editor2), composer, 54), composer, 56);
            Object menuState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuState == empty) {
                // The dialog starts closed. The flag is remembered once and survives
                // recomposition.
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuState);
            }
            MutableState projectsOpen = (MutableState) menuState;
            String projectsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u067e\u0631\u0648\u0698\u0647\u200c\u0647\u0627") : "Projects";
            Object openProjects = composer.rememberedValue();
            if (openProjects == empty) {
                // ProjectButton kinds 12 and 13 capture the same remembered state object. That
                // object never changes, so each action is created once and never rebuilt.
                openProjects = new ProjectButton(projectsOpen, 12);
                composer.updateRememberedValue(openProjects);
            }
            EglGlUtils.pillButton(projectsLabel, (Function0) openProjects, null, null, null, true, false, composer, 196656, 92);
            // Reading the state here recomposes the footer when the flag flips.
            if ((Boolean) projectsOpen.getValue()) {
                composer.startReplaceGroup(-2017780858);
                Object closeProjects = composer.rememberedValue();
                if (closeProjects == empty) {
                    closeProjects = new ProjectButton(projectsOpen, 13);
                    composer.updateRememberedValue(closeProjects);
                }
                // 0x38 | (shiftedDirty & 0xe) passes animator2's slot in position 0 together with
                // fixed flags for the close action.
                ProjectListHost.projectsDialog(animator2, (Function0) closeProjects, composer, 0x38 | shiftedDirty & 0xe);
            } else {
                composer.startReplaceGroup(1873340323);
            }
            composer.endReplaceGroup();
            CombineModel timeline = editor2.model;
            String summary;
            // With no clips, the summary is just the title instead of a duration and count.
            if (timeline.clips.isEmpty()) {
                summary = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0631\u06a9\u06cc\u0628") : "Combine";
            } else {
                // getTotalDuration is divided by 1000 twice, first here and then inside the
                // formatDuration call. For example, 65,400,000 gives 65,400 ms and then 65 whole
                // seconds.
                long totalMs = (timeline.getTotalDuration() / 1000L);
                List clips = timeline.clips;
                // The digits are localized and formatted before the clip count is appended.
                String duration = LocaleFormatter.formatNumberText(LocaleFormatter.localizeDigits(TimeFormatter.formatDuration(totalMs / 1000L, false)));
                String englishCount = (clips.size() + " clips");
                String persianCount = (clips.size() + " \u0648\u06cc\u062f\u06cc\u0648");
                summary = (duration + " \u00b7 " + (LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persianCount) : englishCount));
            }
            TextStyle summaryStyle = AppTypography.captionStyle();
            long summaryColor = colors.ink2;
            // The summary's weight of 1 takes the spare width and pushes Export to the row's end.
            Material3.text(summary, DpModifiers.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 4.0F, 0.0F, 2), summaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle,
                    composer, 0, 0, 131064);
            String exportLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc") : "Export";
            // The export action is rebuilt only when clickAction2's slot reads changed.
            int exportInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object exportAction = composer.rememberedValue();
            if (exportInvalid != 0 || exportAction == empty) {
                exportAction = new ExportAction(clickAction2, 0);
                composer.updateRememberedValue(exportAction);
            }
            Function0 onExport = (Function0) exportAction;
            boolean hasClips = !timeline.clips.isEmpty();
            // Export uses the primary style, and whether the timeline has clips is passed to the
            // button as well.
            EglGlUtils.pillButton(exportLabel, onExport, null, ButtonVariant.Primary, null, true, hasClips, composer, 199680, 20);
            // Closes the footer row opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportFooterAction(editor2, animator2, clickAction, clickAction2, changed, 0));
        }
    }

    /**
     * Shows a title, a FlowRow of choices, a hint, and a dialog while its remembered state holds
     * true or false. The state starts as null, which shows no dialog. The dialog's content
     * receives clip.caption only when the value is true and a clip exists, and both the dialog's
     * dismiss handler and the FlowRow's block capture the same state.
     */
    public static final void AnnotationPanel(EditorState state, Clip clip, CombineViewModel combineViewModel, Composer it, int i) {
        it.startRestartGroup(-363179017);
        // The state parameter gets no slot here; only clip (32/16) and combineViewModel (256/128)
        // are compared.
        int dirty = i | (it.changedInstance(clip) ? 32 : 16) | (it.changedInstance(combineViewModel) ? 256 : 128);
        // 0x91 keeps the force bit and the low bits of slots 1 and 2; 144 means both are
        // unchanged.
        if (it.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            CutlineColors extras = ThemeColors.current(it);
            Object obj = it.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                // A nullable Boolean: null means no dialog, and true or false opens it with that
                // value passed on as booleanValue.
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                it.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            String sb = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0646\u0634\u0627\u0646\u0647\u200c\u06af\u0630\u0627\u0631\u06cc \u00b7 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Annotate \u00b7 added at the playhead";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(sb, null, extras.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            // ComposableBlock kind 0 receives the view model, the clip and the dialog state.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-58394852, true, new ComposableBlock(combineViewModel, clip, mutableState, 0), it, 54), it, 1573296, 57);
            String sb2 = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0628\u0639\u062f \u0627\u0632 \u0627\u0641\u0632\u0648\u062f\u0646\u060c \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u060c \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u06cc\u0627 \u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0634\u0648\u062f.")
                    : "Select an item afterwards to move, resize or retime it.";
            TextStyle captionStyle = AppTypography.captionStyle();
            Material3.text(sb2, null, extras.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, it, 0, 0, 131066);
            // Reading the state here recomposes the panel when it changes between null, true and
            // false.
            Boolean bool = (Boolean) mutableState.getValue();
            if (bool == null) {
                it.startReplaceGroup(-442038360);
                it.endReplaceGroup();
            } else {
                it.startReplaceGroup(-442038359);
                boolean booleanValue = bool;
                // Example: true with a clip gives clip.caption; false, or true with a null clip,
                // gives null.
                Caption sel = booleanValue && clip != null ? clip.caption : null;
                Object dismiss = it.rememberedValue();
                if (dismiss == empty) {
                    // Created once, because it only captures the remembered state, which never
                    // changes identity.
                    dismiss = new ClickHandler(mutableState, 2);
                    it.updateRememberedValue(dismiss);
                }
                // The dialog content gets the caption, the clip, the colours, the Boolean value,
                // the view model and the state.
                AndroidDialog_androidKt.Dialog((Function0) dismiss, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-82691119, true, new AnnotationDialogContent(sel, clip, extras, booleanValue, combineViewModel, mutableState), it, 54),
                        it, 390, 2);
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
        // Controls for one callout. They show its style name, a drag hint, a row of colour
        // swatches from clipAudioKeys, a FlowRow of further options, and, for CalloutStyle.Zoom
        // only, a note about how the preview shows the zoom.
        composer.startRestartGroup(734226876);
        int $dirty = $changed;
        // Unlike most panels in this class, settings and viewModel are compared with changed, by
        // equality, not by instance.
        $dirty |= (composer.changed(settings) ? 4 : 2);
        $dirty |= (composer.changed(viewModel) ? 32 : 16);

        if (composer.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 0x1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // The style name is chosen from settings.mode's ordinal, 0 to 3.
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
            // One swatch per entry of clipAudioKeys.
            for (Object item : clipAudioKeys) {
                long accentColor = ((Number) item).longValue();

                Modifier swatch = DpModifiers.background(
                        ClipKt.clip(DpModifiers.size(Modifier.Companion, 30.0F), DpModifiers.rounded(15.0F)),
                        ColorKt.Color(accentColor),
                        RectangleShapeKt.getRectangleShape()
                );
                // The entry equal to settings.selectedKey gets a 3 dp primary border; every other
                // entry gets 1 dp in the line colour.
                Modifier bordered = ComposeHelpers.withBorder(
                        swatch,
                        settings.selectedKey == accentColor ? 3.0F : 1.0F,
                        settings.selectedKey == accentColor ? colors.primary : colors.line,
                        DpModifiers.rounded(15.0F)
                );

                // Rebuilt when the view model or the swatch colour changed; the | runs
                // changed(accentColor) on every pass.
                boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel)) | composer.changed(accentColor);
                Object action = composer.rememberedValue();
                if (stale || action == Composer.Companion.getEmpty()) {
                    // KeyframeHandler kind 3 captures the view model and this swatch's colour.
                    action = new KeyframeHandler(viewModel, accentColor, 3);
                    composer.updateRememberedValue(action);
                }

                BoxKt.Box(
                        ComposeCalls.clickable(bordered, null, ComposeCalls.ripple(), true, (Function0) action),
                        composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();

            // ComposableLambda2 gets the settings and the view model for the remaining options.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1010781111, true, new ComposableLambda2(settings, viewModel), composer, 54), composer, 1573296, 57);

            // Only the zoom style gets the extra note.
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
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // LambdaDispatcher kind 4 replays the call with the original arguments and flags.
            endSlot.updateScope(new LambdaDispatcher(settings, viewModel, $changed, 4));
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
        // Canvas settings: a title and three option rows from CanvasCornerHandler kinds 0 to 2.
        // After them come gradient swatches when the background is Gradient, or solid colour
        // swatches when it is Color, and last a note about bars around the picture.
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(1470103432);

        int $dirty = $changed;
        $dirty |= (composer.changed(state) ? 4 : 2);
        $dirty |= (composer.changed(viewModel) ? 32 : 16);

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

            // color is the canvas's first colour and color2 its second. The gradient swatches
            // compare both, and the solid ones compare only color.
            CanvasBackground bgType = canvas.background;
            long bgColor = canvas.color2;
            long textColor = canvas.color;

            Modifier emptyModifier = Modifier.Companion;
            Object EMPTY = Composer.Companion.getEmpty();

            // Any other background kind gets neither swatch row, only the empty replace groups.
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

                    // A 34 dp swatch with a 17 dp radius, half its side.
                    Modifier sized = ClipKt.clip(
                            DpModifiers.size(Modifier.Companion, 34.0F),
                            DpModifiers.rounded(17.0F));

                    // Both colours are boxed so they can go into the stop list for the gradient
                    // brush.
                    Object c1 = InlineValues.color(ColorKt.Color(startColor));
                    Object c2 = InlineValues.color(ColorKt.Color(endColor));
                    List stops = ComposeHelpers.asListOrEmpty(new Object[]{c1, c2});
                    Modifier painted = BackgroundKt.background(sized, ComposeCalls.linearGradient(stops, 0L, 9187343241974906880L), RectangleShapeKt.getRectangleShape(), 1.0F);

                    // A gradient swatch counts as selected only when both colours match:
                    // canvas.color equals the pair's first and canvas.color2 its second.
                    Modifier bordered = ComposeHelpers.withBorder(
                            painted,
                            textColor == startColor && bgColor == endColor ? 3.0F : 1.0F,
                            textColor == startColor && bgColor == endColor ? colors.primary : colors.line,
                            DpModifiers.rounded(17.0F));

                    // Rebuilt when the view model or either colour of the pair changed.
                    boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel))
                            | composer.changed(startColor) | composer.changed(endColor);
                    Object action = composer.rememberedValue();
                    if (stale || action == EMPTY) {
                        // UpdateSettingsAction captures the view model and both colours of this
                        // pair.
                        action = new UpdateSettingsAction(viewModel, startColor, endColor);
                        composer.updateRememberedValue(action);
                    }

                    BoxKt.Box(
                            ComposeCalls.clickable(bordered, null, ComposeCalls.ripple(), true, (Function0) action),
                            composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(71867930);
                composer.endReplaceGroup();
            }

            // Reads canvas.background again. Only one of the two swatch rows can appear on a pass,
            // since the value cannot be both.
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
                // Solid swatches come from aspectOptions.
                for (Object color : aspectOptions) {
                    long pathColor = ((Number) color).longValue();

                    Modifier paintedSwatch = DpModifiers.background(
                            ClipKt.clip(DpModifiers.size(Modifier.Companion, 30.0F), DpModifiers.rounded(15.0F)),
                            ColorKt.Color(pathColor),
                            RectangleShapeKt.getRectangleShape());
                    // Selected when canvas.color equals this swatch; color2 is not compared here.
                    Modifier bordered = ComposeHelpers.withBorder(
                            paintedSwatch,
                            textColor == pathColor ? 3.0F : 1.0F,
                            textColor == pathColor ? colors.primary : colors.line,
                            DpModifiers.rounded(15.0F));

                    // Rebuilt when the view model or this colour changed; KeyframeHandler kind 0
                    // captures both.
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
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(72247866);
                composer.endReplaceGroup();
            }

            // The note explains that the preview shows black bars while the chosen colour or blur
            // appears only in the export.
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
            endSlot.updateScope(new CanvasPreviewUpdater(state, viewModel, $changed, 0));
        }
    }

    // ========================================================================
    //  COMBINE VIDEOS SELECTION PANEL
    // ========================================================================
    public static final void drawCombineVideos(
            final int perRow,
            final Function0 onDismiss,
            final Function2 toggle,
            final Function1 onCombine,
            Composer composer,
            final int $changed
    ) {
        // getClass() on a null reference throws NullPointerException, so a missing callback fails
        // here before the composer is touched. The screen lets the user tap clips in order and
        // keeps that ordered selection in remembered state. It shows chips for the selected ids
        // and a button that hands the selection to onCombine.
        onDismiss.getClass();
        toggle.getClass();
        onCombine.getClass();

        composer.startRestartGroup(1275749289);

        int $dirty = $changed;
        // Slots computed here: perRow at 4/2, onDismiss at 32/16 and onCombine at 2048/1024.
        // toggle's slot, 256/128, comes only from the caller.
        $dirty |= (composer.changed(perRow) ? 4 : 2);
        $dirty |= (composer.changed(onDismiss) ? 32 : 16);
        $dirty |= (composer.changed(onCombine) ? 2048 : 1024);

        // 0x493 against 0x492: the body is skipped only when all four slots, including toggle's
        // caller-given one, read unchanged.
        if (composer.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
            Object selectionState = composer.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (selectionState == EMPTY) {
                // The selection starts as an empty list. With the structural equality policy,
                // setting an equal list does not count as a change.
                selectionState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionState);
            }
            // The same state object is read for the subtitle, the chip ids, the label and the
            // button's enabled flag, and is captured by the toggle and combine actions.
            final MutableState selectedClips = (MutableState) selectionState;

            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(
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
            // Subtitle: a prompt while nothing is picked, otherwise a count such as "2 selected ·
            // tap again to remove".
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
            // << 3 moves onDismiss's flags from slot 1 to slot 2, which is the position of
            // onDismiss in ActionRow's parameters.
            ComposeHelpers.ActionRow(topTitle, topSubtitle, onDismiss, composer, ($dirty << 3) & 0x380);

            // The chip area gets weight 1 and a box aligned centre-start.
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
            // Each selected ClipSegment contributes its id. List order follows selection
            // order.
            ArrayList<Object> clipIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(clips, 10));
            // The selection is held as ClipSegment objects, while the chips are given only their
            // ids, in the same order.
            for (Object clip : clips) {
                clipIds.add(((ClipSegment) clip).id);
            }

            // Built only on the first pass and never rebuilt afterwards. It keeps the toggle
            // and selection state it was created with.
            Object actionSlot = composer.rememberedValue();
            // The first pass finds the empty marker, so the toggle action is created only then.
            if (actionSlot == EMPTY) {
                actionSlot = new ToggleSelection(toggle, selectedClips, 0);
                composer.updateRememberedValue(actionSlot);
            }
            // The left shift by 3 moves perRow's flags (2 or 4) into the 0x70 slot. For
            // example, 4 becomes 32.
            ClipChipRow.chips(
                    "", perRow, 24.0F, clipIds,
                    (Function1) actionSlot,
                    composer, (($dirty << 3) & 0x70) | 0x186, 0);

            // Closes the chip row node. The column node stays open until the final endNode(),
            // so the button is laid out in the column.
            composer.endNode();

            // The button label depends on whether anything is selected, like the subtitle.
            String combineLabel;
            if (((List) selectedClips.getValue()).isEmpty()) {
                combineLabel = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u062f\u0633\u062a\u200c\u06a9\u0645 \u06f1 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
                        : "Pick at least 1 video";
            } else {
                // Example: three picked clips give "Add 3".
                combineLabel = ("Add " + ((List) selectedClips.getValue()).size());
                String persianLabel = ("\u0627\u0641\u0632\u0648\u062f\u0646 " + ((List) selectedClips.getValue()).size());
                if (LocaleFormatter.isPersianLocale()) {
                    combineLabel = LocaleFormatter.localizeText(persianLabel);
                }
            }

            // (dirty & 0x1C00) == 2048 means onCombine's slot reads changed.
            boolean isChanged = ($dirty & 0x1C00) == 2048;
            Object onClickAction = composer.rememberedValue();
            if (isChanged | (onClickAction == EMPTY)) {
                // TaskAction kind 13 captures onCombine and the state object itself, not the list
                // it held when built.
                onClickAction = new TaskAction(13, onCombine, selectedClips);
                composer.updateRememberedValue(onClickAction);
            }
            Function0 combineAction = (Function0) onClickAction;

            Modifier buttonModifier = SizeKt.fillMaxWidth(DpModifiers.padding(
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 16.0F), 1.0F);
            // The button is passed whether anything is selected.
            boolean buttonEnabled = !((List) selectedClips.getValue()).isEmpty();

            EglGlUtils.pillButton(combineLabel, combineAction, buttonModifier,
                    ButtonVariant.Primary, null, false, buttonEnabled,
                    composer, 0xC00, 0x30);

            // Closes the outer column, so the button is laid out inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // CombineVideosUpdater replays the call with all four arguments and the caller's
            // flags.
            endSlot.updateScope(new CombineVideosUpdater(perRow, onDismiss, toggle, onCombine, $changed));
        }
    }

    /** Header and controls for one effect placed on the timeline. */
    public static final void effectPanel(EffectSpan effect, CombineViewModel model, Composer composer, int changed) {
        // Shows a one-line title with the effect's name and length, and one FlowRow of
        // ZoomChipsContent kind 0 for the effect.
        composer.startRestartGroup(1554977296);
        int dirty = changed | (composer.changedInstance(effect) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            // The length in whole seconds (formatDuration takes seconds): 2,500,900 µs shows as 0:02.
            String englishTitle = "Effect \u00b7 " + filterName(effect.type) + " \u00b7 " + TimeFormatter.formatDuration((effect.end - effect.start) / 1000000L, false);
            // The localized title uses the same name and length; both are built on every pass and
            // only one is shown.
            String persianTitle = "\u0627\u0641\u06a9\u062a \u00b7 " + filterName(effect.type) + " \u00b7 " + TimeFormatter.formatDuration((effect.end - effect.start) / 1000000L, false);
            String title = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persianTitle) : englishTitle;
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
            // ZoomChipsContent captures the view model and the effect.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1054787893, true, new ZoomChipsContent(0, model, effect), composer, 54), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(effect, model, changed, 3));
        }
    }

    /** Effect picker; a chosen effect is added at the playhead. */
    public static final void effectsPicker(CombineViewModel model, Composer composer, int changed) {
        // Shows a title saying a chosen effect is added at the playhead for 2 s, and one FlowRow
        // of choices from PlaybackMenuLambda kind 4.
        composer.startRestartGroup(1445918506);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        // A single slot: mask 3 against 2 skips the body when the model is unchanged and no forced
        // run is requested.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u0641\u06a9\u062a\u200c\u0647\u0627 \u2014 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0628\u0631\u0627\u06cc \u06f2 \u062b\u0627\u0646\u06cc\u0647 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Effects \u2014 added at the playhead for 2 s";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(99386383, true, new PlaybackMenuLambda(model, 4), composer, 54), composer, 1573296, 57);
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
        // Shows a preset row, and a second preset row only while a preset other than
        // FilterPreset.None is applied. Four percent steppers follow for brightness, contrast,
        // saturation and temperature, then a captioned blur row and a reset chip.
        composer.startRestartGroup(591545892);
        int dirty = changed | (composer.changedInstance(clip) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0641\u06cc\u0644\u062a\u0631 \u0648 \u0631\u0646\u06af \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Filter & colour \u2014 this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1293203657, true, new OptionsMenuContent(0, clip, model), composer, 54), composer, 1573296, 57);
            // OptionsMenuContent kind 1 is shown only for an applied preset, while kinds 0 and 2
            // are always shown.
            if (clip.filter != FilterPreset.None) {
                composer.startReplaceGroup(1539938453);
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1009601372, true, new OptionsMenuContent(1, clip, model), composer, 54), composer, 1573296, 57);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(493744894);
                composer.endReplaceGroup();
            }
            String brightnessLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0631\u0648\u0634\u0646\u0627\u06cc\u06cc") : "Brightness";
            float brightness = clip.brightness;
            // modelBits == 32 means the model's slot reads changed. Each setter below is rebuilt
            // on that or when changedInstance reports a new model.
            int modelBits = dirty & 0x70;
            int brightnessInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object brightnessSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (brightnessInvalid != 0 || brightnessSetter == empty) {
                // ColorValueSetter kinds 0 to 3 go in the order brightness, contrast, saturation,
                // temperature, each capturing only the model.
                brightnessSetter = new ColorValueSetter(model, 0);
                composer.updateRememberedValue(brightnessSetter);
            }
            // Passing 0 as changed leaves percentStepper to compute every slot itself.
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
            // Like the transition speed row, the blur row passes null for the second spacing with
            // defaults mask 61.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(789517440, true, new OptionsMenuContent(2, clip, model), composer, 54), composer, 1572912, 61);
            String resetLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u0646\u0634\u0627\u0646\u06cc \u0631\u0646\u06af")
                    : "Reset colour";
            int resetInvalid = modelBits != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object resetAction = composer.rememberedValue();
            if (resetInvalid != 0 || resetAction == empty) {
                // The reset is ModelAction kind 2, which captures only the model.
                resetAction = new ModelAction(model, 2);
                composer.updateRememberedValue(resetAction);
            }
            // false means the reset chip is never drawn as selected.
            EglGlUtils.selectableChip(resetLabel, false, null, (Function0) resetAction, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClipPanelRestart(clip, model, changed, 0));
        }
    }

    /**
     * Works like PictureInPictureSection, but for editorState.model.keyframes and
     * selectedKeyframe. It shows a header, a list row that always appears, and then either a hint
     * or three edit rows for the matched keyframe.
     */
    public static final void KeyframesSection(EditorState editorState, CombineViewModel combineViewModel, Composer composer, int i) {
        composer.startRestartGroup(2093684530);
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            List list = editorState.model.keyframes;
            // A first-match search by id; a null selectedKeyframe matches nothing, so keyframeItem
            // ends as null.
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
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1499625001, true, new ComposableBlock(combineViewModel, list, keyframeItem, 1), composer, 54), composer, 1573296, 57);
            // No match: the hint depends on whether any keyframe exists, and the early return
            // closes both groups and registers StateSectionRestart kind 1.
            if (keyframeItem == null) {
                composer.startReplaceGroup(1441614243);
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u062f\u0631 \u0627\u0628\u062a\u062f\u0627 \u0648 \u06cc\u06a9\u06cc \u0628\u0639\u062f\u062a\u0631 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f: \u062a\u0635\u0648\u06cc\u0631 \u0628\u06cc\u0646 \u062f\u0648 \u062d\u0627\u0644\u062a \u0631\u0648\u0627\u0646 \u062d\u0631\u06a9\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u0631\u0648\u06cc \u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u0628\u0632\u0646\u06cc\u062f.") : (list.isEmpty() ? "Add one keyframe at the start and another later: the picture glides from one look to the other." : "Tap a keyframe to change it.");
                TextStyle f = AppTypography.captionStyle();
                Material3.text(b2, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                ScopeUpdateScope slot = composer.endRestartGroup();
                if (slot != null) {
                    slot.updateScope(new StateSectionRestart(editorState, combineViewModel, i, 1));
                }
                return;
            }
            composer.startReplaceGroup(1441934256);
            composer.endReplaceGroup();
            // SpeedMenuContent kinds 0 and 1 each capture the matched keyframe and the view model,
            // followed by PlaybackMenuLambda kind 2.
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

    /**
     * Frame and tilt settings for one clip: an options row, a tilt row and an orbit row. A
     * selectable chip reflects clip.motionEnabled, and a captioned row from PlaybackMenuLambda
     * kind 1 and a footnote follow.
     */
    public static final void tiltControls(Clip entry, CombineViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-209398691);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        boolean noChange = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CutlineColors colors = ThemeColors.current(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0648 \u06a9\u062c\u200c\u0634\u062f\u0646 \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Frame & tilt \u2014 this clip";
            TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold());
            Material3.text(title, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // OptionsMenuContent kinds 3, 4 and 5 build the first three rows.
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
            // The chip's selected state comes straight from the clip.
            boolean tallScroll = entry.motionEnabled;
            // Rebuilt when the view model or the clip changed, since ClipToggleAction kind 2
            // captures both.
            boolean invalid = ((dirty & 0x70) == 32 || composer.changedInstance(viewModel) ? true : noChange) | composer.changedInstance(entry);
            Object toggleAction = composer.rememberedValue();
            if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                toggleAction = new ClipToggleAction(2, entry, viewModel);
                composer.updateRememberedValue(toggleAction);
            }
            // Passing 0 as changed lets selectableChip compute its own slots.
            EglGlUtils.selectableChip(scrollLabel, tallScroll, null, (Function0) toggleAction, composer, 0, 4);
            String kenBurnsLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u06a9\u0646\u200c\u0628\u0631\u0646\u0632 (\u0646\u0632\u062f\u06cc\u06a9\u200c\u0634\u062f\u0646 \u0622\u0631\u0627\u0645)")
                    : "Ken Burns (slow push-in)";
            TextStyle kenBurnsStyle = AppTypography.captionStyle();
            Material3.text(kenBurnsLabel, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, kenBurnsStyle, composer, 0, 0, 131066);
            // The row under the last caption, built from PlaybackMenuLambda kind 1 with only the
            // view model.
            FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0F), DpModifiers.spacedBy(6.0F), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-498598721, true, new PlaybackMenuLambda(viewModel, 1), composer, 54), composer, 1573296, 57);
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
            scope.updateScope(new TiltPanelAction(entry, viewModel, changed, 1));
        }
    }

    /**
     * A label taking the spare width, a minus button, the value as a whole percent in a 48 dp
     * slot, and a plus button. Each button's StepIncrementAction is built from the callback and
     * the current value, so it is rebuilt whenever either changes. Otherwise a tap would start
     * from the value the action was first built with.
     */
    public static final void percentStepper(String label, float value, Function1 actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-2020762430);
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
            // dirty & 0xe forwards the label's own slot to the text call.
            Material3.text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            int callbackBits = dirty & 0x380;
            int valueBits = dirty & 0x70;
            // valueBits == 32 means value changed and callbackBits == 256 means the callback
            // changed; either rebuilds the action.
            int decreaseInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 256 ? 1 : 0);
            Object decreaseAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (decreaseInvalid != 0 || decreaseAction == empty) {
                // Kind 0 is attached to the minus button and kind 1, below, to the plus button.
                decreaseAction = new StepIncrementAction(actionCallback, value, 0);
                composer.updateRememberedValue(decreaseAction);
            }
            EglGlUtils.pillButton("\u2212", (Function0) decreaseAction, null, null, null, true, false, composer, 196614, 92);
            Object localeState = null;
            // Math.round on a float returns an int: 0.853 gives round(85.3) = 85, and 1.005 gives
            // 100. The digits are then localized and formatted.
            String percent = LocaleFormatter.formatNumberText(LocaleFormatter.localizeDigits(String.valueOf(Math.round(100.0F * value))));
            TextStyle percentStyle = AppTypography.bodyStyle();
            long percentColor = colors.ink;
            // The fixed 48 dp width and the alignment from InlineValues.textAlign(3) keep the
            // buttons in place as the number of digits changes.
            Material3.text(percent, DpModifiers.width(modifier, 48.0F), percentColor, 0L, null, 0L, null, (TextAlign) InlineValues.textAlign(3), 0L, 0, false, 0, 0, percentStyle, composer, 48, 0, 130040);
            int increaseInvalid = (callbackBits == 256 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object increaseAction = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseAction == empty) {
                // Same rebuild rule as the minus button, with kind 1.
                increaseAction = new StepIncrementAction(actionCallback, value, 1);
                composer.updateRememberedValue(increaseAction);
            }
            EglGlUtils.pillButton("+", (Function0) increaseAction, null, null, null, true, false, composer, 196614, 92);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PercentStepperAction(label, value, actionCallback, changed, 0));
        }
    }

    /** The setter of a composable's delegated state (`var x by state`), as the compiler writes it. */
    public static final void assignValue(MutableState state, int value) {
        // The int is boxed with Integer.valueOf before it is stored, so the state always holds an
        // Integer.
        state.setValue(Integer.valueOf(value));
    }
}
