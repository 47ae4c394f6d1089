package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Iterator;
import java.util.List;

/**
 * Composable panels and labels of the clip editor.
 */
public abstract class ClipEditorPanels {

    public static final List clipAudioKeys;
    public static final List clipTransitionKeys;
    public static final List audioTools;
    public static final List aspectOptions;
    public static final List aspectRatios;
    public static final List brushSizes;
    public static final List badgeColorOptions;
    public static final List gradientPairs;

    // Appends a chevron to the label of the active entry when requested.
    public static final String labelWithChevron(ProjectList tier, ProjectList active, String label, boolean locked) {
        return Plurals.append(label, tier == active && locked ? " \u25be" : "");
    }

    public static final void ToolTile(String label, VectorIcon icon, boolean enabled, Callback onClick, UiComposer it, int i) {
        it.startRestartGroup(171308280);
        // Slot order follows the parameter order: label bits 1-3, icon bits 4-6, enabled bits 7-9,
        // onClick bits 10-12.
        int dirty = i | (it.changed(label) ? 4 : 2) | (it.changed(icon) ? 32 : 16) | (it.changedBoolean(enabled) ? 256 : 128)
                | (it.changedInstance(onClick) ? 2048 : 1024);
        // Each parameter has a 3-bit slot in dirty: 2 means unchanged, 4 means changed. The mask
        // 0x493 (1171) keeps bit 0 plus the "unchanged" bit of all four slots, so the body is
        // skipped only when the result is exactly 1170 (2+16+128+1024), meaning every argument is
        // unchanged.
        if (it.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CutlineColors extras = ThemeProvider.current(it);
            CornerShape shape = CornerShapes.rounded(14.0F);
            // Disabled tiles are drawn with a faded content color.
            long tint = ColorMath.withAlpha(enabled ? 1.0F : 0.4F, extras.textPrimary);
            IdentityModifier base = IdentityModifier.INSTANCE;
            UiModifier modifier = Paddings.padding(ComposableSingletons22.clickable(Borders.border(Backgrounds.background(
                    ComposableSingletons22.clip(SizeModifiers.width(SizeModifiers.height(base, 44.0F), 64.0F), shape),
                    extras.surface, shape), 1.0F, extras.border, shape), onClick, enabled, it, 0), 4.0F, 0.0F, 2);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnPolicy policy = Columns.measurePolicy(ComposableBlock.center, alignment, it, 54);
            int hashCode = Long.hashCode(it.compoundKeyHash);
            LocalMap localMap = it.currentCompositionLocalMap();
            UiModifier materialized = ComposableSingletons22.materializeModifier(it, modifier);
            NodeConstructor constructor = ComposeConstants.constructor;
            it.startReusableNode();
            // On first composition the layout node is created; after that the existing node is
            // reused and only the setters below run.
            if (it.inserting) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            NodeUpdater.set(ComposeConstants.setMeasurePolicy, it, policy);
            NodeUpdater.set(ComposeConstants.setLocalMap, it, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeConstants.setCompositeKeyHash, it, integer);
            NodeUpdater.run(it, ComposeConstants.initModifier);
            NodeUpdater.set(ComposeConstants.setModifier, it, materialized);
            // dirty >> 3 & 0xe moves the icon's slot into the first-parameter position expected by
            // the icon call, so an unchanged icon can be skipped there too.
            IconKit.icon(icon, null, SizeModifiers.size(base, 18.0F), tint, it, dirty >> 3 & 0xe | 0x1b0, 0);
            TextKit.text(label, null, tint, TextUnits.sp(10), FontWeights.medium, 0L, null, null, 0L, 2, false, 1, 0, null, it,
                    dirty & 0xe | 0x186000, 24960, 241578);
            it.end(true);
        } else {
            it.skipToGroupEnd();
        }
        EventSlot slot = it.endRestartGroup();
        if (slot != null) {
            // The restarter keeps the original arguments, including i, so this tile alone can be
            // recomposed with the same inputs.
            slot.listener = new ToolTileRestarter(label, icon, enabled, onClick, i);
        }
    }

    public static final String transitionName(TextAnimationStyle it) {
        // Labels are keyed on the enum ordinal, so reordering or adding TextAnimationStyle
        // constants needs this switch updated; an unmatched ordinal reaches Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return StringFormatter.pick("None", "\u0647\u06cc\u0686");
            case 4:
                return StringFormatter.pick("Typewriter", "\u062a\u0627\u06cc\u067e");
            case 3:
                return StringFormatter.pick("Slide", "\u0644\u063a\u0632\u0634");
            case 1:
                return StringFormatter.pick("Fade", "\u0645\u062d\u0648");
            case 2:
                return StringFormatter.pick("Pop", "\u067e\u0627\u067e");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final String filterName(VideoEffect it) {
        // Keyed on VideoEffect ordinals 0-8; any other ordinal falls to Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return StringFormatter.pick("Black & white", "\u0633\u06cc\u0627\u0647\u200c\u0648\u0633\u0641\u06cc\u062f");
            case 1:
                return StringFormatter.pick("Invert", "\u0645\u0639\u06a9\u0648\u0633");
            case 2:
                return StringFormatter.pick("Warm tint", "\u06af\u0631\u0645");
            case 3:
                return StringFormatter.pick("Cool tint", "\u0633\u0631\u062f");
            case 4:
                return StringFormatter.pick("Flash", "\u0641\u0644\u0627\u0634");
            case 5:
                return StringFormatter.pick("Zoom pulse", "\u0632\u0648\u0645");
            case 6:
                return StringFormatter.pick("Vignette", "\u062d\u0627\u0634\u06cc\u0647 \u062a\u06cc\u0631\u0647");
            case 7:
                return StringFormatter.pick("Film grain", "\u062f\u0627\u0646\u0647 \u0641\u06cc\u0644\u0645");
            case 8:
                return StringFormatter.pick("Bloom glow", "\u062f\u0631\u062e\u0634\u0634");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final String wipeName(ClipTransition it) {
        // Keyed on ClipTransition ordinals 0-16; any other ordinal falls to Logger.unreachable.
        switch (it.ordinal()) {
            case 0:
                return StringFormatter.pick("None", "\u0647\u06cc\u0686");
            case 1:
                return StringFormatter.pick("Fade via black", "\u0645\u062d\u0648 \u0627\u0632 \u0633\u06cc\u0627\u0647");
            case 2:
                return StringFormatter.pick("Flash via white", "\u0641\u0644\u0627\u0634 \u0633\u0641\u06cc\u062f");
            case 3:
                return StringFormatter.pick("Wipe", "\u067e\u0627\u06a9\u200c\u06a9\u0646");
            case 4:
                return StringFormatter.pick("Push", "\u0647\u0644 \u062f\u0627\u062f\u0646");
            case 5:
                return StringFormatter.pick("Cover slide", "\u0644\u063a\u0632\u0634 \u0631\u0648\u06cc");
            case 6:
                return StringFormatter.pick("Split", "\u062f\u0648 \u0646\u06cc\u0645\u0647");
            case 7:
                return StringFormatter.pick("Barn door", "\u062f\u0631\u0650 \u0627\u0646\u0628\u0627\u0631");
            case 8:
                return StringFormatter.pick("Blinds", "\u06a9\u0631\u06a9\u0631\u0647");
            case 9:
                return StringFormatter.pick("Mosaic", "\u0645\u0648\u0632\u0627\u06cc\u06cc\u06a9");
            case 10:
                return StringFormatter.pick("Iris", "\u0639\u0646\u0628\u06cc\u0647");
            case 11:
                return StringFormatter.pick("Diamond", "\u0644\u0648\u0632\u06cc");
            case 12:
                return StringFormatter.pick("Clock wipe", "\u0633\u0627\u0639\u062a");
            case 13:
                return StringFormatter.pick("Cube", "\u0645\u06a9\u0639\u0628");
            case 14:
                return StringFormatter.pick("Ripple", "\u0645\u0648\u062c");
            case 15:
                return StringFormatter.pick("Pixelate", "\u067e\u06cc\u06a9\u0633\u0644\u06cc");
            case 16:
                return StringFormatter.pick("Spin & scale",
                        "\u0686\u0631\u062e\u0634 \u0648 \u06a9\u0648\u0686\u06a9\u200c\u0634\u062f\u0646");
            default:
                Logger.unreachable();
                return null;
        }
    }

    public static final void AnnotationPanel(EditorState state, Clip clip, CombineViewModel combineViewModel, UiComposer it, int i) {
        it.startRestartGroup(-363179017);
        int dirty = i | (it.changedInstance(clip) ? 32 : 16) | (it.changedInstance(combineViewModel) ? 256 : 128);
        // The mask 0x91 covers only the clip and combineViewModel slots, so a change to state
        // alone does not stop the body from being skipped.
        if (it.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            CutlineColors extras = ThemeProvider.current(it);
            Object obj = it.rememberedValue();
            TimeFormatter empty = Remembered.EMPTY;
            if (obj == empty) {
                // null means no dialog is open; a Boolean value opens it.
                obj = States.mutableStateOf(null);
                it.updateRememberedValue(obj);
            }
            MutableValue mutableState = (MutableValue) obj;
            String sb = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0646\u0634\u0627\u0646\u0647\u200c\u06af\u0630\u0627\u0631\u06cc \u00b7 \u062f\u0631 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    : "Annotate \u00b7 added at the playhead";
            TextLook titleStyle = TextLook.copy(TextStyles.title(), 0L, 0L, FontWeights.semiBold, null, 0L, null, null, null, 0L, null, 16777211);
            TextKit.text(sb, null, extras.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            MiscUtils.flowRow(null, new Shape2(6.0F, true, new ArrangementAlign(6)), new Shape2(6.0F, true, new ArrangementAlign(6)), null, 0, 0,
                    ComposableBlock.lambda(-58394852, new AnnotationToolsContent(combineViewModel, clip, mutableState, 0), it), it, 1573296, 57);
            String sb2 = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u0628\u0639\u062f \u0627\u0632 \u0627\u0641\u0632\u0648\u062f\u0646\u060c \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u060c \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u06cc\u0627 \u0632\u0645\u0627\u0646\u200c\u0628\u0646\u062f\u06cc \u0634\u0648\u062f.")
                    : "Select an item afterwards to move, resize or retime it.";
            TextLook captionStyle = TextStyles.caption();
            TextKit.text(sb2, null, extras.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, it, 0, 0, 131066);
            Boolean bool = (Boolean) mutableState.getValue();
            // Both branches open a replace group with their own key, so the dialog's slots are
            // dropped cleanly when it closes.
            if (bool == null) {
                it.startReplaceGroup(-442038360);
                it.end(false);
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
                ComposableBlock.dialog((Callback) dismiss, null,
                        ComposableBlock.lambda(-82691119, new AnnotationDialogContent(sel, clip, extras, booleanValue, combineViewModel, mutableState), it),
                        it, 390);
                it.end(false);
            }
        } else {
            it.skipToGroupEnd();
        }
        EventSlot slot = it.endRestartGroup();
        if (slot != null) {
            slot.listener = new PanelRestarter(state, clip, combineViewModel, i, 3);
        }
    }

    public static final void ClipMarker(UiModifier modifier, long j, float f, CombineViewModel combineViewModel, int i, boolean z, UiComposer it, int i2) {
        it.startRestartGroup(1184878054);
        int dirty = i2 | (it.changed(modifier) ? 4 : 2) | (it.changedLong(j) ? 32 : 16) | (it.changedFloat(f) ? 256 : 128)
                | (it.changedInstance(combineViewModel) ? 2048 : 1024) | (it.changedInt(i) ? 16384 : 8192);
        // 0x12493 covers the five tracked slots (modifier, j, f, combineViewModel, i); z is not
        // part of the skip check.
        if (it.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The touch area is 28 wide and full height, while the visible bar below is 6 wide at
            // 70% height, so the marker is easy to grab.
            UiModifier modifierA = SizeModifiers.fillMaxHeight(SizeModifiers.width(modifier, 28.0F), 1.0F);
            Integer integer = i;
            Boolean bool = z;
            // The handler is rebuilt when f, combineViewModel or i changed. For combineViewModel,
            // an unflagged slot falls back to an instance comparison.
            int zA = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (((dirty & 0x1c00) != 2048 && !it.changedInstance(combineViewModel) ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0));
            Object objP = it.rememberedValue();
            if (zA != 0 || objP == Remembered.EMPTY) {
                objP = new AnnotationPointerHandler2(combineViewModel, z, i, f);
                it.updateRememberedValue(objP);
            }
            // i and z are the pointerInput keys, so changing either restarts the gesture handling.
            UiModifier modifierM = PointerInputs.pointerInput(modifierA, integer, bool, (PointerInputEventHandler) objP);
            BoxPolicy policy = Boxes.measurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(it.compoundKeyHash);
            LocalMap localMap = it.currentCompositionLocalMap();
            UiModifier materialized = ComposableSingletons22.materializeModifier(it, modifierM);
            NodeConstructor constructor = ComposeConstants.constructor;
            it.startReusableNode();
            if (it.inserting) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            NodeUpdater.set(ComposeConstants.setMeasurePolicy, it, policy);
            NodeUpdater.set(ComposeConstants.setLocalMap, it, localMap);
            Integer integer1 = hashCode;
            NodeUpdater.set(ComposeConstants.setCompositeKeyHash, it, integer1);
            NodeUpdater.run(it, ComposeConstants.initModifier);
            NodeUpdater.set(ComposeConstants.setModifier, it, materialized);
            Boxes.box(Backgrounds.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(IdentityModifier.INSTANCE, 6.0F), 0.7F), j,
                    CornerShapes.rounded(3.0F)), it, 0);
            it.end(true);
        } else {
            it.skipToGroupEnd();
        }
        EventSlot slot = it.endRestartGroup();
        if (slot != null) {
            slot.listener = new ClipMarkerRestarter(modifier, j, f, combineViewModel, i, z, i2);
        }
    }

    public static final void WorkbenchPanel(boolean z, CombineViewModel combineViewModel, UiComposer it, int i) {
        it.startRestartGroup(950972545);
        int dirty = i | (it.changedInstance(combineViewModel) ? 32 : 16);
        // Only the combineViewModel slot (mask 0x11) is checked; z does not affect skipping.
        if (it.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            CutlineColors extras = ThemeProvider.current(it);
            Context context = (Context) it.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = it.changedInstance(context);
            Object obj = it.rememberedValue();
            TimeFormatter empty = Remembered.EMPTY;
            // A new loader is built when the Context instance changes.
            if (contextChanged || obj == empty) {
                obj = new WorkbenchLoader(context, null, 0);
                it.updateRememberedValue(obj);
            }
            // The effect is keyed on a constant, so it launches once while the panel stays in
            // composition, even if the loader is rebuilt.
            Effects.launchedEffect((SuspendBlock) obj, it, UnitValue.INSTANCE);
            SnapshotList pieces = WorkbenchState.pieces;
            // Plural suffix: 0 gives "0 items", 1 gives "1 item", 3 gives "3 items".
            String sb = "Workbench \u00b7 " + pieces.size() + " item" + (pieces.size() == 1 ? "" : "s");
            String localized = TextJoin.join(pieces.size(), "\u0645\u06cc\u0632 \u06a9\u0627\u0631 \u00b7 ", " \u0645\u0648\u0631\u062f");
            String title = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(localized) : sb;
            TextLook titleStyle = TextLook.copy(TextStyles.title(), 0L, 0L, FontWeights.semiBold, null, 0L, null, null, null, 0L, null, 16777211);
            TextKit.text(title, null, extras.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, it, 0, 0, 131066);
            // Both branches start a replace group with different keys and share the end at 287.
            // The caption's slots exist only while the list is empty.
            if (pieces.isEmpty()) {
                it.startReplaceGroup(819265395);
                String sb2 = LocaleFormatter.isLocalized()
                        ? LocaleFormatter.localize("\u062e\u0627\u0644\u06cc \u0627\u0633\u062a. \u06cc\u06a9 \u06a9\u0644\u06cc\u067e \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u00ab\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0644\u06cc\u067e\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f\u060c \u06cc\u0627 \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647\u0654 \u062a\u0642\u0633\u06cc\u0645 \u00ab\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u0645\u06cc\u0632 \u06a9\u0627\u0631\u00bb \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.")
                        : "Empty. Select a clip and tap \u00abSave clip\u00bb, or use \u00abSend to workbench\u00bb on a Split result.";
                TextLook captionStyle = TextStyles.caption();
                TextKit.text(sb2, null, extras.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, it, 0, 0, 131066);
            } else {
                it.startReplaceGroup(819494113);
            }
            it.end(false);
            Iterator iterator = Snapshots.snapshot(pieces).items.listIterator(0);
            while (iterator.hasNext()) {
                CutPiece cutPiece = (CutPiece) iterator.next();
                IdentityModifier aVar = IdentityModifier.INSTANCE;
                UiModifier n = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                VerticalAlignment a = Alignments.centerVertically;
                RowPolicy rowPolicy = Rows.measurePolicy(new Shape2(8.0F, true, new ArrangementAlign(6)), a, it, 54);
                int iA = Long.hashCode(it.compoundKeyHash);
                LocalMap rVarL = it.currentCompositionLocalMap();
                UiModifier modifierB = ComposableSingletons22.materializeModifier(it, n);
                NodeConstructor aVar2 = ComposeConstants.constructor;
                // Each piece produces a row node holding a nested column node; both must be closed
                // with end(true) in the same order.
                it.startReusableNode();
                if (it.inserting) {
                    it.createNode(aVar2);
                } else {
                    it.useNode();
                }
                NodeSetter setPolicy = ComposeConstants.setMeasurePolicy;
                NodeUpdater.set(setPolicy, it, rowPolicy);
                NodeSetter setLocals = ComposeConstants.setLocalMap;
                NodeUpdater.set(setLocals, it, rVarL);
                Integer integer = iA;
                NodeSetter setHash = ComposeConstants.setCompositeKeyHash;
                NodeUpdater.set(setHash, it, integer);
                NodeInitializer initModifier = ComposeConstants.initModifier;
                NodeUpdater.run(it, initModifier);
                NodeSetter setModifier = ComposeConstants.setModifier;
                NodeUpdater.set(setModifier, it, modifierB);
                IconKit.icon(AppIcons.pieceIcon, null, SizeModifiers.size(aVar, 18.0F), extras.textSecondary, it, 432, 0);
                WeightModifier fVar = new WeightModifier(1.0F, true);
                ColumnPolicy columnPolicy = Columns.measurePolicy(ComposableBlock.top, Alignments.start, it, 0);
                int iA2 = Long.hashCode(it.compoundKeyHash);
                LocalMap rVarL2 = it.currentCompositionLocalMap();
                UiModifier modifierC = ComposableSingletons22.materializeModifier(it, fVar);
                it.startReusableNode();
                if (it.inserting) {
                    it.createNode(aVar2);
                } else {
                    it.useNode();
                }
                NodeUpdater.set(setPolicy, it, columnPolicy);
                NodeUpdater.set(setLocals, it, rVarL2);
                Plurals.setCompositeKeyHash(iA2, it, setHash, it, initModifier);
                NodeUpdater.set(setModifier, it, modifierC);
                String str = cutPiece.title;
                long j = cutPiece.startMs;
                long e1 = cutPiece.endMs;
                TextLook nameStyle = TextStyles.title();
                TextKit.text(str, null, extras.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, it, 0, 24960, 110586);
                // A piece that covers its whole source is shown without the "cut piece" suffix.
                String sb3 = Plurals.append(TimeFormatter.formatDuration((e1 - j) / 1000L, false),
                        j <= 0L && e1 >= cutPiece.sourceDurationMs ? ""
                        : LocaleFormatter.isLocalized()
                        ? LocaleFormatter.localize(" \u00b7 \u0642\u0637\u0639\u0647\u0654 \u0628\u0631\u0634\u200c\u062e\u0648\u0631\u062f\u0647")
                        : " \u00b7 cut piece");
                TextLook durationStyle = TextStyles.caption();
                TextKit.text(sb3, null, extras.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, durationStyle, it, 0, 0, 131066);
                it.end(true);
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
                Callback wttVar = (Callback) addAction;
                VectorIcon k11Var = AppIcons.addIcon;
                ComposableSingletons22.textButton(addLabel, wttVar, null, ButtonStyle.Primary, k11Var, true, false, it, 199680, 68);
                boolean secondaryChanged = it.changedInstance(context) | it.changedInstance(cutPiece);
                Object secondaryAction = it.rememberedValue();
                // The second action captures context and the piece, and is rebuilt when either
                // changes.
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = new TaskAction(11, context, cutPiece);
                    it.updateRememberedValue(secondaryAction);
                }
                ComposableSingletons22.textButton("", (Callback) secondaryAction, null, null, AppIcons.secondaryActionIcon, true, false, it, 196614, 76);
                it.end(true);
            }
        } else {
            it.skipToGroupEnd();
        }
        EventSlot slot = it.endRestartGroup();
        if (slot != null) {
            slot.listener = new WorkbenchRestarter(z, combineViewModel, i);
        }
    }
}
