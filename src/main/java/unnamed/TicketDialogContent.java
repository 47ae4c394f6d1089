package unnamed;

import java.util.Iterator;

// Inhalt des Titelkarten-Dialogs: Titel, Untertitel, Farbverlauf, Dauer in Sekunden, Position und Aktionen
public final class TicketDialogContent implements TernaryFunction {
    /**
     * The dialog state is held in caller-owned mutable state values, so edits survive
     * recomposition of this lambda.
     */
    public final CutlineColors $config;
    public final boolean $isNew;
    public final MutableStateValue $titleState;
    public final MutableStateValue $subtitleState;
    public final MutableStateValue $selectedColor;
    public final MutableStateValue $segments;
    public final MutableStateValue $pinAtStart;
    public final EditTarget $onSave;
    public final CombineViewModel $scope;
    public final MutableStateValue $onCancel;

    public TicketDialogContent(CutlineColors config, boolean isNew, MutableStateValue titleState, MutableStateValue subtitleState, MutableStateValue selectedColor, MutableStateValue segments, MutableStateValue pinAtStart, EditTarget onSave, CombineViewModel scope, MutableStateValue onCancel) {
        this.$config = config;
        this.$isNew = isNew;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$selectedColor = selectedColor;
        this.$segments = segments;
        this.$pinAtStart = pinAtStart;
        this.$onSave = onSave;
        this.$scope = scope;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        VerticalAlignment verticalAlignment = WindowBounds.centerVertically;
        // The whole body is skipped when the flags report nothing changed, and the previous output
        // is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // Outer column: children are spaced by 10 and centered horizontally.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignmentLambda(6)), WindowBounds.centerHorizontally, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = composer.currentLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            UiModifier traitScopeModifier = EglGlUtils.materializeModifier(composer, identityModifier);
            NodeConstructor factory = NodeFactory.nodeConstructor;
            // Every layout node follows the same order: start the node, create it on first insert
            // or reuse it, then set the measure policy, locals, key hash and modifier. The
            // matching end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeFactory.measurePolicySetter;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = NodeFactory.localMapSetter;
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeFactory.keyHashSetter;
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            NodeAction nodeInit = NodeFactory.nodeUpdater;
            NodeUpdater.run(composer, nodeInit);
            NodeSetter setModifier = NodeFactory.modifierSetter;
            NodeUpdater.set(setModifier, composer, traitScopeModifier);
            String titleText = Localization.useFarsi() ? Localization.format("\u06a9\u0627\u0631\u062a \u0639\u0646\u0648\u0627\u0646") : "Title card";
            // Title style is the app title style with emphasized weight.
            TypeStyle style = TypeStyle.copy(AppTypography.titleStyle(), 0L, 0L, WeightScale.emphasized, null, 0L, null, null, null, 0L, null, 16777211);
            CutlineColors config = this.$config;
            TextViews.text(titleText, null, config.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            String titlePlaceholder = Localization.useFarsi() ? Localization.format("\u0639\u0646\u0648\u0627\u0646") : "Title";
            MutableStateValue titleViewState = this.$titleState;
            String titleValue = (String) titleViewState.getValue();
            // Remembered values are read in slot order. Each rememberedValue call must keep its
            // position across recompositions, or a listener gets paired with the wrong slot.
            Object titleListener = composer.rememberedValue();
            EmptyMarker secondaryScale = ComposeConstants.EMPTY;
            // EMPTY marks a slot that was never filled. The listener is built once and keeps
            // writing into titleState.
            if (titleListener == secondaryScale) {
                titleListener = new TextFieldListener(titleViewState, 4);
                composer.updateRememberedValue(titleListener);
            }
            ValueCallback titleChangeListener = (ValueCallback) titleListener;
            TextFields.outlinedField(titlePlaceholder, titleValue, titleChangeListener, null, false, 0, null, null, false, composer, 384, 504);
            String subtitlePlaceholder = Localization.useFarsi()
                    ? Localization.format("\u0632\u06cc\u0631\u0639\u0646\u0648\u0627\u0646 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)")
                    : "Subtitle (optional)";
            MutableStateValue subtitleViewState = this.$subtitleState;
            String subtitleValue = (String) subtitleViewState.getValue();
            Object subtitleListener = composer.rememberedValue();
            // Same one-time listener pattern as the title, bound to subtitleState.
            if (subtitleListener == secondaryScale) {
                subtitleListener = new TextFieldListener(subtitleViewState, 5);
                composer.updateRememberedValue(subtitleListener);
            }
            ValueCallback subtitleChangeListener = (ValueCallback) subtitleListener;
            TextFields.outlinedField(subtitlePlaceholder, subtitleValue, subtitleChangeListener, null, false, 0, null, null, false, composer, 384, 504);
            // Swatch row: 8 between swatches, vertically centered.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambda(6)), verticalAlignment, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap2 = composer.currentLocalMap();
            UiModifier traitRowScopeModifier = EglGlUtils.materializeModifier(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap2);
            Plurals.updateKeyHash(compositeKeyHash2, composer, setKeyHash, composer, nodeInit);
            NodeUpdater.set(setModifier, composer, traitRowScopeModifier);
            // Replace group around the swatch loop, closed by end(false) below.
            composer.startReplaceGroup(-584758462);
            Iterator iterator = ClipEditorPanels.accentColors.iterator();
            MutableStateValue selectedColor;
            // Ein Farbfeld je Farbverlauf; die gewählte Farbe erhält einen breiteren Rahmen
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The selected-color state is read on every pass so it is assigned after the loop
                // ends and can be passed to the save action.
                selectedColor = this.$selectedColor;
                if (!hasNext) {
                    break;
                }
                ColorValue[] gradientStops = new ColorValue[2];
                ColorPair colorPair = (ColorPair) iterator.next();
                // Each swatch is 44 by 30, clipped to a 9-rounded rectangle and filled with a
                // two-stop gradient from the pair's start to end color.
                UiModifier swatchModifier = EglGlUtils.clip(Geometry.size(identityModifier, 44.0f, 30.0f), Shapes.rounded(9.0f));
                gradientStops[0] = new ColorValue(UiHelpers.color(((Number) colorPair.start).longValue()));
                gradientStops[1] = new ColorValue(UiHelpers.color(((Number) colorPair.end).longValue()));
                UiModifier ghostBgModifier = Backgrounds.brush(swatchModifier, EmptyMarker.gradient(ComposeHelpers.asListOrEmpty(gradientStops)), null, 6);
                // Selection uses equality, not identity. The selected swatch gets a border of
                // width 3 in the highlight color; the others get width 1 in the outline color.
                float ghostScale = ComposeHelpers.objectsEqual((ColorPair) selectedColor.getValue(), colorPair) ? 3.0f : 1.0f;
                long ghostPerspectiveFactor;
                if (ComposeHelpers.objectsEqual((ColorPair) selectedColor.getValue(), colorPair)) {
                    ghostPerspectiveFactor = config.highlight;
                } else {
                    ghostPerspectiveFactor = config.outline;
                }
                UiModifier ghostBorderModifier = ComposeHelpers.withBorder(ghostBgModifier, ghostScale, ghostPerspectiveFactor, Shapes.rounded(9.0f));
                // The click handler captures the color pair, so it is rebuilt whenever the pair at
                // this position changes.
                boolean colorChanged = composer.changed(colorPair);
                Object ghostPressHandler = composer.rememberedValue();
                if (colorChanged || ghostPressHandler == secondaryScale) {
                    ghostPressHandler = new TaskAction(21, colorPair, selectedColor);
                    composer.updateRememberedValue(ghostPressHandler);
                }
                Boxes.box(EglGlUtils.clickable(ghostBorderModifier, (Action2) ghostPressHandler, false, composer, 2), composer, 0);
            }
            // end(false) closes the swatch replace group; end(true) closes the row node.
            composer.end(false);
            composer.end(true);
            // Duration row: chips spaced by 6, vertically centered.
            RowMeasurePolicy wrapMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignmentLambda(6)), verticalAlignment, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap3 = composer.currentLocalMap();
            UiModifier traitWrapScopeModifier = EglGlUtils.materializeModifier(composer, identityModifier);
            NodeConstructor factory2 = NodeFactory.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeFactory.measurePolicySetter, composer, wrapMeasurePolicy);
            NodeUpdater.set(NodeFactory.localMapSetter, composer, currentCompositionLocalMap3);
            NodeUpdater.set(NodeFactory.keyHashSetter, composer, Integer.valueOf(compositeKeyHash3));
            NodeUpdater.run(composer, NodeFactory.nodeUpdater);
            NodeUpdater.set(NodeFactory.modifierSetter, composer, traitWrapScopeModifier);
            composer.startReplaceGroup(602876047);
            // Dauer-Auswahl von 2 bis 5 Sekunden
            Iterator it2 = new IntSpan(2, 5, 1).iterator();
            MutableStateValue dayCountViewState;
            while (true) {
                // Steps through 2, 3, 4 and 5. The segments state is read every pass so it is
                // still in hand after the loop for the save action.
                IntSpanIterator spanIterator = (IntSpanIterator) it2;
                boolean hasNextValue = spanIterator.hasNext;
                dayCountViewState = this.$segments;
                if (!hasNextValue) {
                    break;
                }
                int dayCountValue = spanIterator.nextInt();
                // Example: 3 becomes its display digits followed by the localized seconds suffix,
                // such as "3 s".
                String durationLabel = Plurals.join(MathUtil.toDisplayDigits(String.valueOf(dayCountValue)), Localization.useFarsi() ? Localization.format(" \u062b") : " s");
                boolean selected;
                // Exactly one chip is selected, and only if segments holds a value from 2 to 5.
                if (((Number) dayCountViewState.getValue()).intValue() == dayCountValue) {
                    selected = true;
                } else {
                    selected = false;
                }
                // The click action stores this chip's value, so it is keyed on the value.
                boolean countChanged = composer.changedInt(dayCountValue);
                Object dayCountClickListener = composer.rememberedValue();
                if (countChanged || dayCountClickListener == secondaryScale) {
                    dayCountClickListener = new SwitchableAction(dayCountValue, dayCountViewState, 0);
                    composer.updateRememberedValue(dayCountClickListener);
                }
                EglGlUtils.chip(durationLabel, selected, null, (Action2) dayCountClickListener, composer, 0, 4);
            }
            composer.end(false);
            composer.end(true);
            boolean isNew = this.$isNew;
            MutableStateValue pinAtStartState = this.$pinAtStart;
            // Start/end position chips appear only when editing an existing card. Each branch
            // opens its own replace group, and the shared end(false) below closes whichever was
            // opened.
            if (!isNew) {
                composer.startReplaceGroup(940078997);
                RowMeasurePolicy measurePolicy4 = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignmentLambda(6)), verticalAlignment, composer, 6);
                int compositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap currentCompositionLocalMap4 = composer.currentLocalMap();
                UiModifier traitModifier = EglGlUtils.materializeModifier(composer, identityModifier);
                NodeConstructor factory3 = NodeFactory.nodeConstructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeFactory.measurePolicySetter, composer, measurePolicy4);
                NodeUpdater.set(NodeFactory.localMapSetter, composer, currentCompositionLocalMap4);
                NodeUpdater.set(NodeFactory.keyHashSetter, composer, Integer.valueOf(compositeKeyHash6));
                NodeUpdater.run(composer, NodeFactory.nodeUpdater);
                NodeUpdater.set(NodeFactory.modifierSetter, composer, traitModifier);
                String pinStartLabel = Localization.useFarsi() ? Localization.format("\u0627\u0628\u062a\u062f\u0627") : "At start";
                // The two chips are mutually exclusive. "At start" is selected when pinAtStart is
                // true, "At end" when it is false.
                boolean pinAtStartDirection = (Boolean) pinAtStartState.getValue();
                Object pinStartListener = composer.rememberedValue();
                if (pinStartListener == secondaryScale) {
                    pinStartListener = new ClickHandler(pinAtStartState, 6);
                    composer.updateRememberedValue(pinStartListener);
                }
                EglGlUtils.chip(pinStartLabel, pinAtStartDirection, null, (Action2) pinStartListener, composer, 3072, 4);
                String pinEndLabel = Localization.useFarsi() ? Localization.format("\u0627\u0646\u062a\u0647\u0627") : "At end";
                boolean pinToStart = !(Boolean) pinAtStartState.getValue();
                Object pinEndListener = composer.rememberedValue();
                if (pinEndListener == secondaryScale) {
                    pinEndListener = new ClickHandler(pinAtStartState, 7);
                    composer.updateRememberedValue(pinEndListener);
                }
                EglGlUtils.chip(pinEndLabel, pinToStart, null, (Action2) pinEndListener, composer, 3072, 4);
                // Closes the position row node; the replace group is closed after the branch.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-922160715);
            }
            composer.end(false);
            // Action row: Cancel and Save share the width equally.
            RowMeasurePolicy actionRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambda(6)), verticalAlignment, composer, 6);
            int compositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap5 = composer.currentLocalMap();
            UiModifier actionRowModifier = EglGlUtils.materializeModifier(composer, identityModifier);
            NodeConstructor factory4 = NodeFactory.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory4);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeFactory.measurePolicySetter, composer, actionRowPolicy);
            NodeUpdater.set(NodeFactory.localMapSetter, composer, currentCompositionLocalMap5);
            NodeUpdater.set(NodeFactory.keyHashSetter, composer, Integer.valueOf(compositeKeyHash7));
            NodeUpdater.run(composer, NodeFactory.nodeUpdater);
            NodeUpdater.set(NodeFactory.modifierSetter, composer, actionRowModifier);
            String cancelText = Localization.useFarsi() ? Localization.format("\u0627\u0646\u0635\u0631\u0627\u0641") : "Cancel";
            // The cancel listener is built once from onCancel and is also handed to the save
            // action.
            Object cancelClickListener = composer.rememberedValue();
            MutableStateValue cancelState = this.$onCancel;
            if (cancelClickListener == secondaryScale) {
                cancelClickListener = new ClickHandler(cancelState, 8);
                composer.updateRememberedValue(cancelClickListener);
            }
            EglGlUtils.button(cancelText, (Action2) cancelClickListener, RowModifiers.equalWeight(), null, null, false, false, composer, 48, 120);
            String saveText = Localization.useFarsi() ? Localization.format("\u0630\u062e\u06cc\u0631\u0647") : "Save";
            EditTarget saveCallback = this.$onSave;
            // The save action is rebuilt when onSave, isNew or scope change. The state values it
            // captures are read when it runs, not here.
            boolean invalidateMask = composer.changedInstance(saveCallback) | composer.changedBoolean(isNew);
            CombineViewModel scope = this.$scope;
            boolean saveCollectorActive = composer.changedInstance(scope) | invalidateMask;
            Object saveLocalContainer = composer.rememberedValue();
            if (saveCollectorActive || saveLocalContainer == secondaryScale) {
                SaveTitleCardAction callback = new SaveTitleCardAction(saveCallback, isNew, scope, titleViewState, subtitleViewState, selectedColor, dayCountViewState, pinAtStartState, cancelState);
                composer.updateRememberedValue(callback);
                saveLocalContainer = callback;
            }
            Action2 saveClickListener = (Action2) saveLocalContainer;
            UiModifier saveParentModifier = RowModifiers.equalWeight();
            // Speichern nur mit nicht leerem Titel
            boolean saveEnabled = !StringUtilsKt.isBlank((String) titleViewState.getValue());
            // A blank or whitespace-only title disables Save.
            EglGlUtils.button(saveText, saveClickListener, saveParentModifier, ButtonKind.Primary, null, false, saveEnabled, composer, 3072, 48);
            // Closes the action row, then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed: keep the previous content of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
