package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static panel functions with no instance state. The raw lists are cast per use: clipAudioKeys and
 * aspectOptions hold Numbers, and gradientPairs holds Pair2s of Numbers. Any other element type
 * throws ClassCastException.
 */
public abstract class ClipEditorPanels {

    public static final List clipTransitionKeys, badgeColorOptions, brushSizes, aspectRatios, gradientPairs, aspectOptions, audioTools, blurColors, accentColors, clipAudioKeys;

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
        if (composer.shouldExecute($dirty & 0x1, ($dirty & 0x13) != 0x12)) {
            AppColors colors = ThemeColors.current(composer);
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

            TextComposables.text(modeName, null, colors.ink,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyle.create(TextDefaults.defaultColor(), 0L, 0L, FontWeight.NORMAL, null, 0L, null, null, null, 0L, null, 0xFFFFFB),
                    composer, 0, 0, 0x1FFFA);

            String spinHint = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0646\u0642\u0637\u0647 \u0631\u0627 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0628\u06a9\u0634\u06cc\u062f \u062a\u0627 \u062c\u0627\u0628\u0647\u200c\u062c\u0627 \u0634\u0648\u062f.")
                    : "Drag the dot in the picture to move it.";
            TextComposables.text(spinHint, null, colors.ink2,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextDefaults.hintStyle(),
                    composer, 0, 0, 0x1FFFA);

            BoxMeasurePolicy swatchPolicy = BoxLayouts.box(
                    new SizeSpec(8.0F, true, new Preconditions(6)), ThemeTokens.boxAlignment, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier swatchMod = EglGlUtils.withRemembered(composer, IdentityModifier.INSTANCE);

            NodeCompanion.Companion.getClass();
            ComposeFactory factory = ComposeNode.Constructor;
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            Updater.set(ComposeNode.SetMeasurePolicy, composer, swatchPolicy);
            Updater.set(ComposeNode.SetLocalMap, composer, localMap);
            Updater.set(ComposeNode.SetCompositeKeyHash, composer, hash);
            Updater.init(composer, ComposeNode.InitBlock);
            Updater.set(ComposeNode.SetModifier, composer, swatchMod);

            composer.startReplaceableGroup(2139606277);
            // Every element must be a Number. Its long value is used both as the swatch colour and
            // as the key compared with settings.selectedKey.
            for (Object item : clipAudioKeys) {
                long accentColor = ((Number) item).longValue();

                Modifier swatch = Modifiers.background(
                        EglGlUtils.withBackground(SizeModifiers.size(IdentityModifier.INSTANCE, 30.0F), CornerShapes.roundedCorner(15.0F)),
                        ColorValues.colorOf(accentColor),
                        Modifiers.RectangleShape
                );
                // Only the swatch whose colour equals settings.selectedKey gets the thick primary
                // border (3). Every other swatch gets 1 with the line colour.
                Modifier bordered = ComposeHelpers.withBorder(
                        swatch,
                        settings.selectedKey == accentColor ? 3.0F : 1.0F,
                        settings.selectedKey == accentColor ? colors.primary : colors.line,
                        CornerShapes.roundedCorner(15.0F)
                );

                // ($dirty & 0x70) == 32 means viewModel arrived marked changed. The click action
                // is rebuilt when viewModel or this swatch's colour changes, or when the slot is
                // still empty.
                boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel)) | composer.changedLong(accentColor);
                Object action = composer.rememberedValue();
                if (stale || action == ComposeConstants.EMPTY) {
                    action = new KeyframeHandler(viewModel, accentColor, 3);
                    composer.updateRememberedValue(action);
                }

                IconButtons.iconButton(
                        EglGlUtils.clickable(bordered, (ClickAction) action, false, composer, 2),
                        composer, 0);
            }
            // Closes the swatch loop group first. The true call then closes the box node opened by
            // startNode. Swapping them would misnest the node and the group.
            composer.endGroup(false);
            composer.endGroup(true);

            Scaffolds.scaffold(
                    null,
                    new SizeSpec(6.0F, true, new Preconditions(6)),
                    new SizeSpec(6.0F, true, new Preconditions(6)),
                    null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(1010781111, new ComposableLambda2(settings, viewModel), composer),
                    composer, 1573296, 57);

            // The zoom hint shows only in Zoom mode.
            if (settings.mode == EffectMode.Zoom) {
                composer.startReplaceableGroup(-913841222);
                String zoomHint = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0647\u0646\u06af\u0627\u0645 \u067e\u062e\u0634 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u06a9\u0627\u062f\u0631 \u062e\u0637\u200c\u0686\u06cc\u0646 \u0646\u0627\u062d\u06cc\u0647 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0645\u06cc\u200c\u062f\u0647\u062f.")
                        : "The preview shows the zoom while it plays; the dashed box marks the area.";
                TextComposables.text(zoomHint, null, colors.ink2,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextDefaults.hintStyle(),
                        composer, 0, 0, 0x1FFFA);
            } else {
                // The non-zoom branch opens an empty group under its own key. That way the
                // endGroup(false) below always has a matching start.
                composer.startReplaceableGroup(-913645178);
            }
            // Closes whichever of the two zoom or non-zoom groups was opened.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        EventSlot endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener gets the original $changed, not $dirty, so a restart re-runs
            // this panel with the same arguments.
            endSlot.listener = new LambdaDispatcher(settings, viewModel, $changed, 4);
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
        AlignmentToken alignment = ThemeTokens.boxAlignment;
        composer.startRestartGroup(1470103432);

        int $dirty = $changed;
        $dirty |= (composer.changed(state) ? 4 : 2);
        $dirty |= (composer.changed(viewModel) ? 32 : 16);

        // Same skip rule as the effect panel: the body runs unless state and viewModel are both
        // marked unchanged (2 and 16) and bit 0 is clear.
        if (composer.shouldExecute($dirty & 0x1, ($dirty & 0x13) != 0x12)) {
            AppColors colors = ThemeColors.current(composer);
            CanvasSpec canvas = state.spec.canvas;

            String canvasLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0628\u0648\u0645 \u2014 \u0634\u06a9\u0644 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062e\u0631\u0648\u062c\u06cc")
                    : "Canvas \u2014 the shape of the exported video";
            TextComposables.text(canvasLabel, null, colors.ink,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyle.create(TextDefaults.defaultColor(), 0L, 0L, FontWeight.NORMAL, null, 0L, null, null, null, 0L, null, 0xFFFFFB),
                    composer, 0, 0, 0x1FFFA);

            Scaffolds.scaffold(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(138991469, new CanvasCornerHandler(canvas, viewModel, 0), composer),
                    composer, 1573296, 57);

            Scaffolds.scaffold(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(1506063588, new CanvasCornerHandler(canvas, viewModel, 1), composer),
                    composer, 1573296, 57);

            Scaffolds.scaffold(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(-1712350299, new CanvasCornerHandler(canvas, viewModel, 2), composer),
                    composer, 1573296, 57);

            CanvasFill bgType = canvas.background;
            long bgColor = canvas.color2;
            long textColor = canvas.color;

            Modifier emptyModifier = IdentityModifier.INSTANCE;
            Object EMPTY = ComposeConstants.EMPTY;

            // Gradient and Color are distinct values, so at most one of the two swatch rows shows.
            // Any other fill shows neither.
            if (bgType == CanvasFill.Gradient) {
                composer.startReplaceableGroup(-274790728);

                BoxMeasurePolicy swatchPolicy = BoxLayouts.box(ConstraintsFactoryAlt.spacedBy(8.0F), alignment, composer, 6);
                int hash = Long.hashCode(composer.compositeKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier swatchMod = EglGlUtils.withRemembered(composer, emptyModifier);

                NodeCompanion.Companion.getClass();
                ComposeFactory factory = ComposeNode.Constructor;
                composer.startNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();
                Updater.set(ComposeNode.SetMeasurePolicy, composer, swatchPolicy);
                Updater.set(ComposeNode.SetLocalMap, composer, localMap);
                Updater.set(ComposeNode.SetCompositeKeyHash, composer, hash);
                Updater.init(composer, ComposeNode.InitBlock);
                Updater.set(ComposeNode.SetModifier, composer, swatchMod);

                composer.startReplaceableGroup(747557474);
                for (Object pair : gradientPairs) {
                    long startColor = ((Number) ((Pair2) pair).first).longValue();
                    long endColor = ((Number) ((Pair2) pair).second).longValue();

                    Modifier sized = EglGlUtils.withBackground(
                            SizeModifiers.size(IdentityModifier.INSTANCE, 34.0F),
                            CornerShapes.roundedCorner(17.0F));

                    ColorValue c1 = new ColorValue(ColorValues.colorOf(startColor));
                    ColorValue c2 = new ColorValue(ColorValues.colorOf(endColor));
                    List stops = ComposeHelpers.asListOrEmpty(new ColorValue[]{c1, c2});
                    Modifier painted = Modifiers.gradientBackground(sized, new LinearBrush(0L, 9187343241974906880L, stops), null, 6);

                    // A pair counts as selected only when canvas.color equals its first colour and
                    // canvas.color2 equals its second. Matching one side is not enough.
                    Modifier bordered = ComposeHelpers.withBorder(
                            painted,
                            textColor == startColor && bgColor == endColor ? 3.0F : 1.0F,
                            textColor == startColor && bgColor == endColor ? colors.primary : colors.line,
                            CornerShapes.roundedCorner(17.0F));

                    // The action is rebuilt when viewModel or either gradient colour changes.
                    // Otherwise the remembered one is reused.
                    boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel))
                            | composer.changedLong(startColor) | composer.changedLong(endColor);
                    Object action = composer.rememberedValue();
                    if (stale || action == EMPTY) {
                        action = new UpdateSettingsAction(viewModel, startColor, endColor);
                        composer.updateRememberedValue(action);
                    }

                    IconButtons.iconButton(
                            EglGlUtils.clickable(bordered, (ClickAction) action, false, composer, 2),
                            composer, 0);
                }
                // Three closes, innermost first: the swatch loop group, the box node, then the
                // gradient replaceable group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An empty group under a different key keeps the group count equal whether or not
                // the gradient row is shown.
                composer.startReplaceableGroup(71867930);
                composer.endGroup(false);
            }

            if (canvas.background == CanvasFill.Color) {
                composer.startReplaceableGroup(-274774907);

                BoxMeasurePolicy colorPolicy = BoxLayouts.box(
                        new SizeSpec(8.0F, true, new Preconditions(6)), alignment, composer, 6);
                int hash = Long.hashCode(composer.compositeKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier colorMod = EglGlUtils.withRemembered(composer, emptyModifier);

                NodeCompanion.Companion.getClass();
                ComposeFactory factory = ComposeNode.Constructor;
                composer.startNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();
                Updater.set(ComposeNode.SetMeasurePolicy, composer, colorPolicy);
                Updater.set(ComposeNode.SetLocalMap, composer, localMap);
                Updater.set(ComposeNode.SetCompositeKeyHash, composer, hash);
                Updater.init(composer, ComposeNode.InitBlock);
                Updater.set(ComposeNode.SetModifier, composer, colorMod);

                composer.startReplaceableGroup(-1082581303);
                for (Object color : aspectOptions) {
                    long pathColor = ((Number) color).longValue();

                    Modifier paintedSwatch = Modifiers.background(
                            EglGlUtils.withBackground(SizeModifiers.size(IdentityModifier.INSTANCE, 30.0F), CornerShapes.roundedCorner(15.0F)),
                            ColorValues.colorOf(pathColor),
                            Modifiers.RectangleShape);
                    // Selected only when canvas.color equals this swatch's colour. canvas.color2
                    // plays no part in the solid colour row.
                    Modifier bordered = ComposeHelpers.withBorder(
                            paintedSwatch,
                            textColor == pathColor ? 3.0F : 1.0F,
                            textColor == pathColor ? colors.primary : colors.line,
                            CornerShapes.roundedCorner(15.0F));

                    boolean stale = (($dirty & 0x70) == 32 || composer.changed(viewModel)) | composer.changedLong(pathColor);
                    Object action = composer.rememberedValue();
                    if (stale || action == EMPTY) {
                        action = new KeyframeHandler(viewModel, pathColor, 0);
                        composer.updateRememberedValue(action);
                    }

                    IconButtons.iconButton(
                            EglGlUtils.clickable(bordered, (ClickAction) action, false, composer, 2),
                            composer, 0);
                }
                // Three closes, innermost first: the colour loop group, the box node, then this
                // branch's replaceable group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An empty group keeps the slot structure the same whether or not the colour row
                // is shown.
                composer.startReplaceableGroup(72247866);
                composer.endGroup(false);
            }

            String barsHint = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0646\u0648\u0627\u0631\u0647\u0627 \u0648\u0642\u062a\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u06a9\u0647 \u062a\u0635\u0648\u06cc\u0631 \u0628\u0648\u0645 \u0631\u0627 \u067e\u0631 \u0646\u06a9\u0646\u062f. \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0633\u06cc\u0627\u0647 \u0627\u0633\u062a\u061b \u0631\u0646\u06af \u06cc\u0627 \u062a\u0627\u0631\u06cc \u062f\u0631 \u062e\u0631\u0648\u062c\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                    : "Bars appear when the picture doesn't fill the canvas. The preview shows black; the colour or blur is in the export.";
            TextComposables.text(barsHint, null, colors.ink2,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextDefaults.hintStyle(),
                    composer, 0, 0, 0x1FFFA);
        } else {
            composer.skipToGroupEnd();
        }

        EventSlot endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener re-runs the canvas panel with the same state, viewModel and
            // original $changed.
            endSlot.listener = new CanvasPreviewUpdater(state, viewModel, $changed, 0);
        }
    }

    // ========================================================================
    //  COMBINE VIDEOS SELECTION PANEL
    // ========================================================================
    public static final void drawCombineVideos(
            final int videoList,
            final ClickAction onDismiss,
            final SuspendFunction onSuggest,
            final ActionCallback onCombine,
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
        $dirty |= (composer.changedInt(videoList) ? 4 : 2);
        $dirty |= (composer.changed(onDismiss) ? 32 : 16);
        $dirty |= (composer.changed(onCombine) ? 2048 : 1024);

        // The body is skipped only when the masked bits equal exactly 0x492. The checks above
        // never set 0x80, so a skip also needs the caller to pass that bit in $changed.
        if (composer.shouldExecute($dirty & 0x1, ($dirty & 0x493) != 0x492)) {
            // The selection lives in a remembered MutableState that starts empty. It survives
            // recompositions of this panel.
            Object selectionState = composer.rememberedValue();
            Object EMPTY = ComposeConstants.EMPTY;
            if (selectionState == EMPTY) {
                selectionState = StateFactory.create(EmptyList.INSTANCE);
                composer.updateRememberedValue(selectionState);
            }
            final MutableState selectedClips = (MutableState) selectionState;

            ColumnMeasurePolicy colPolicy = Layouts.column(
                    ConstraintsFactoryAlt.topArrangement, ThemeTokens.columnAlignment, composer, 0);
            int h1 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap1 = composer.currentLocalMap();
            Modifier colMod = EglGlUtils.withRemembered(composer, SizeModifiers.fillModifier);

            NodeCompanion.Companion.getClass();
            ComposeFactory factory = ComposeNode.Constructor;
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            Updater.set(ComposeNode.SetMeasurePolicy, composer, colPolicy);
            Updater.set(ComposeNode.SetLocalMap, composer, localMap1);
            Updater.set(ComposeNode.SetCompositeKeyHash, composer, h1);
            Updater.init(composer, ComposeNode.InitBlock);
            Updater.set(ComposeNode.SetModifier, composer, colMod);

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
                topSubtitle = Plurals.quantityString(((List) selectedClips.getValue()).size(), " selected \u00b7 tap again to remove");
                String persianSubtitle = Plurals.quantityString(((List) selectedClips.getValue()).size(),
                        " \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u00b7 \u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u062f\u0648\u0628\u0627\u0631\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f");
                if (LocaleFormatter.isPersianLocale()) {
                    topSubtitle = LocaleFormatter.localizeText(persianSubtitle);
                }
            }
            // Shifting left by 3 moves onDismiss's flags from the 0x70 slot into 0x380. For
            // example, changed (32) becomes 256.
            ComposeHelpers.sheetHeader(topTitle, topSubtitle, onDismiss, composer, ($dirty << 3) & 0x380);

            FillWeight fillWeight = new FillWeight(1.0F, true);
            LayoutPolicy rowPolicy = IconButtons.rowPolicy(ThemeTokens.rowAlignment, false);
            int h2 = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier rowMod = EglGlUtils.withRemembered(composer, fillWeight);
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            Updater.set(ComposeNode.SetMeasurePolicy, composer, rowPolicy);
            Updater.set(ComposeNode.SetLocalMap, composer, localMap2);
            Plurals.reconcileKeyHash(h2, composer, ComposeNode.SetCompositeKeyHash, composer, ComposeNode.InitBlock);
            Updater.set(ComposeNode.SetModifier, composer, rowMod);

            Iterable clips = (List) selectedClips.getValue();
            // Each selected ClipSegment contributes its startMs. List order follows selection
            // order.
            ArrayList<Object> clipIds = new ArrayList(CollectionSizes.sizeOrDefault(clips));
            for (Object clip : clips) {
                clipIds.add(((ClipSegment) clip).startMs);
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
                    (ActionCallback) actionSlot,
                    composer, (($dirty << 3) & 0x70) | 0x186, 0);

            // Closes the chip row node. The column node stays open until the final endGroup(true),
            // so the button is laid out in the column.
            composer.endGroup(true);

            String combineLabel;
            // The empty state shows a prompt. Otherwise the label is "Add " plus the count, in the
            // active language.
            if (((List) selectedClips.getValue()).isEmpty()) {
                combineLabel = LocaleFormatter.isPersianLocale()
                        ? LocaleFormatter.localizeText("\u062f\u0633\u062a\u200c\u06a9\u0645 \u06f1 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
                        : "Pick at least 1 video";
            } else {
                combineLabel = Plurals.quantityStringPrefix("Add ", ((List) selectedClips.getValue()).size());
                String persianLabel = Plurals.quantityStringPrefix("\u0627\u0641\u0632\u0648\u062f\u0646 ", ((List) selectedClips.getValue()).size());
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
            ClickAction combineAction = (ClickAction) onClickAction;

            Modifier buttonModifier = Modifiers.fillMaxWidth(Paddings.padding(
                    SizeModifiers.weight(IdentityModifier.INSTANCE, 1.0F), 16.0F));
            // Enabled only when at least one clip is selected, which matches the empty-state label
            // above.
            boolean buttonEnabled = !((List) selectedClips.getValue()).isEmpty();

            EglGlUtils.actionButton(combineLabel, combineAction, buttonModifier,
                    ButtonVariant.Primary, null, false, buttonEnabled,
                    composer, 0xC00, 0x30);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        EventSlot endSlot = composer.endRestartGroup();
        if (endSlot != null) {
            // The restart listener gets all four inputs and the original $changed, so a restart
            // re-runs with the same callbacks.
            endSlot.listener = new CombineVideosUpdater(videoList, onDismiss, onSuggest, onCombine, $changed);
        }
    }

}
