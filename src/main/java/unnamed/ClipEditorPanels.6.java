package unnamed;
import java.util.Iterator;
import java.util.List;

/**
 * Editor panel sections. Each one opens a restart group and closes it on every exit path. When the
 * composer hands back a slot, each one also stores a restart action that calls the section again
 * with the original arguments and flags.
 */
public abstract class ClipEditorPanels {

    public static final List textColors;
    public static final List textBackgroundColors;
    public static final List aspectRatios;
    public static final List gradientPairs;
    public static final List clipAudioKeys;
    public static final List audioTools;
    public static final List clipTransitionKeys;
    public static final List badgeColorOptions;
    public static final List brushSizes;
    public static final List aspectOptions;

    public static final void KeyframesSection(EditorState editorState, CombineViewModel combineViewModel, UiComposer composer, int i) {
        composer.startRestartGroup(2093684530);
        // Bit 4 marks a changed editorState and bit 2 an unchanged one; bits 32 and 16 do the same
        // for combineViewModel.
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16);
        // 19 covers bit 1 and the two "unchanged" bits, and 18 means both arguments are unchanged.
        // In that case, and when bit 1 is clear, the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            CutlineColors colors = CutlineTheme.colors(composer);
            // The first keyframe whose id equals selectedKeyframeId becomes the selection. It
            // stays null when nothing is selected or the id is not in the list; with duplicate ids
            // the earliest wins.
            List list = editorState.project.keyframes;
            Iterator it = list.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                int id = ((KeyframeItem) candidate).id;
                Integer num = editorState.selectedKeyframeId;
                if (num != null && id == num.intValue()) {
                    break;
                }
            }
            KeyframeItem keyframeItem = (KeyframeItem) candidate;
            String b = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u2014 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u0648 \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc \u062a\u0635\u0648\u06cc\u0631 \u062f\u0631 \u0637\u0648\u0644 \u0632\u0645\u0627\u0646") : "Keyframes \u2014 zoom and move the picture over time";
            TextLook a = TextLook.copy(TextStyleDefaults.baseStyle(), 0L, 0L, FontWeights.emphasized, null, 0L, null, null, null, 0L, null, 16777211);
            TextLabel.label(b, null, colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, a, composer, 0, 0, 131066);
            // The keyframe list card is always shown, even when nothing is selected.
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(-1499625001, new KeyframeListLambda(combineViewModel, list, keyframeItem, 1), composer), composer, 1573296, 57);
            // With no selection, the hint text depends on whether any keyframes exist yet, and the
            // method returns early.
            if (keyframeItem == null) {
                composer.startReplaceGroup(1441614243);
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u062f\u0631 \u0627\u0628\u062a\u062f\u0627 \u0648 \u06cc\u06a9\u06cc \u0628\u0639\u062f\u062a\u0631 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f: \u062a\u0635\u0648\u06cc\u0631 \u0628\u06cc\u0646 \u062f\u0648 \u062d\u0627\u0644\u062a \u0631\u0648\u0627\u0646 \u062d\u0631\u06a9\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u0631\u0648\u06cc \u06cc\u06a9 \u06a9\u0644\u06cc\u062f\u0641\u0631\u06cc\u0645 \u0628\u0632\u0646\u06cc\u062f.") : (list.isEmpty() ? "Add one keyframe at the start and another later: the picture glides from one look to the other." : "Tap a keyframe to change it.");
                TextLook f = TextStyleDefaults.smallStyle();
                TextLabel.label(b2, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                // The early return skips the shared ending below, so it must close its replace
                // group and the restart group itself. Leaving either open would unbalance the
                // composer's group stack.
                composer.end(false);
                EventSlot slot = composer.endRestartGroup();
                if (slot != null) {
                    // Tag 1 separates this restart action from the one on the normal path (tag 2);
                    // both re-run the section with the same arguments.
                    slot.onRecompose = new StateSectionRestart(editorState, combineViewModel, i, 1);
                }
                return;
            }
            // An empty group with a different key from the hint branch keeps the group structure
            // at this position distinct for each branch.
            composer.startReplaceGroup(1441934256);
            composer.end(false);
            // The two SpeedMenuContent cards differ only in their last argument, 0 or 1, and both
            // edit the selected keyframe.
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(-2003311218, new SpeedMenuContent(keyframeItem, combineViewModel, 0), composer), composer, 1573296, 57);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(1772363791, new SpeedMenuContent(keyframeItem, combineViewModel, 1), composer), composer, 1573296, 57);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(1253071504, new PlaybackMenuLambda(combineViewModel, 2), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot v = composer.endRestartGroup();
        if (v != null) {
            v.onRecompose = new StateSectionRestart(editorState, combineViewModel, i, 2);
        }
    }

    public static final void ScaleSection(ProjectsContext projectsContext, EditorState editorState, CombineViewModel combineViewModel, float f, UiComposer composer, int i) {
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
            i2 |= composer.changedFloat(f) ? 2048 : 1024;
        }
        // 1171 is bit 1 plus the four "unchanged" bits (2|16|128|1024). A result of 1170 means
        // nothing changed, so the section may skip.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The density is read here, outside the lambda, and passed into it.
            ScreenDensity density = (ScreenDensity) composer.consume(ThemeLocals.localDensity);
            // Inside this content, layout direction is forced to left-to-right whatever the
            // ambient direction is.
            LocalProvider.provide(ThemeLocals.localLayoutDirection.provides(Direction.Ltr), ConstraintsFactoryAlt.composable(-983438697, new TimelineLambda(projectsContext, f, editorState, combineViewModel, density), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot v = composer.endRestartGroup();
        if (v != null) {
            v.onRecompose = new DeferredAction(projectsContext, editorState, combineViewModel, f, i);
        }
    }

    public static final void ClipDetailsSection(TextOverlay textOverlay, CombineViewModel combineViewModel, ActionCallback actionCallback, UiComposer composer, int i) {
        ShapeSpec backgroundShape = ColorsPalette.defaultShape;
        VerticalAlignment top = Alignments.top;
        composer.startRestartGroup(-1208012081);
        // The flags for the three arguments sit in bit pairs 4/2, 32/16 and 256/128. 147 and 146
        // in the next test follow the same pattern as the other sections.
        int i2 = i | (composer.changedInstance(textOverlay) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            CutlineColors cutlineColors = CutlineTheme.colors(composer);
            TextKind textKind = textOverlay.kind;
            long backgroundColor = textOverlay.backgroundColor;
            int stepNumber = textOverlay.stepNumber;
            String str = textOverlay.text;
            // Only the Text kind gets the edit button, the color palettes and the background
            // palette.
            boolean z = textKind == TextKind.Text;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = LayoutFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(6)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            IdentityModifier identityModifier = IdentityModifier.instance;
            UiModifier modifier = ComposeHelpers.materializeModifier(composer, identityModifier);
            NodeConstructor nodeConstructor = NodeSetters.constructor;
            // The row node is emitted inline. A fresh node is created while inserting, and
            // otherwise the existing one is reused. The setters then apply measure policy, locals,
            // key hash, attach and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeSetters.setMeasurePolicy;
            ComposeConstants.set(nodeSetter, composer, rowPolicy);
            NodeSetter nodeSetter2 = NodeSetters.setLocals;
            ComposeConstants.set(nodeSetter2, composer, localMap);
            Integer num = hashCode;
            NodeSetter nodeSetter3 = NodeSetters.setKeyHash;
            ComposeConstants.set(nodeSetter3, composer, num);
            NodeInit nodeInit = NodeSetters.attach;
            ComposeConstants.init(composer, nodeInit);
            NodeSetter nodeSetter5 = NodeSetters.setModifier;
            ComposeConstants.set(nodeSetter5, composer, modifier);
            String b2;
            // The header has three forms: Text shows its text, Badge shows its step number, and
            // any other kind is labelled as a sticker followed by its text. In each case the
            // Persian form replaces the English one when that locale is active.
            if (z) {
                b2 = KtHelpers.concat("Text \u00b7 ", str);
                String persian = KtHelpers.concat("\u0645\u062a\u0646 \u00b7 ", str);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            } else if (textOverlay.kind == TextKind.Badge) {
                b2 = KtHelpers.concatWithInt("Step badge \u00b7 ", stepNumber);
                String persian = KtHelpers.concatWithInt("\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062d\u0644\u0647 \u00b7 ", stepNumber);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            } else {
                b2 = KtHelpers.concat("Sticker ", str);
                String persian = KtHelpers.concat("\u0627\u0633\u062a\u06cc\u06a9\u0631 ", str);
                if (LocaleFormatter.isPersian()) {
                    b2 = LocaleFormatter.shape(persian);
                }
            }
            TextLook a = TextLook.copy(TextStyleDefaults.baseStyle(), 0L, 0L, FontWeights.emphasized, null, 0L, null, null, null, 0L, null, 16777211);
            long textPrimary = cutlineColors.textPrimary;
            long outline = cutlineColors.outline;
            long accent = cutlineColors.accent;
            // Weight 1 with fill makes the title take the row width left over beside the Edit
            // button.
            TextLabel.label(b2, new WeightModifier(1.0F, true), textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, a, composer, 0, 24576, 114680);
            EmptyMarker a2 = Sentinels.empty;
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
                ComposeHelpers.actionButton(b3, (ClickAction) remembered, null, null, null, true, false, composer, 196608, 92);
            } else {
                // The non-Text branch opens an empty group under its own key so that both branches
                // have the same shape.
                composer.startReplaceGroup(1748975767);
            }
            // end(false) closes the replace group and end(true) closes the header row node.
            composer.end(false);
            composer.end(true);
            PanelCard.Card(null, new SpacedArrangement(6.0F, true, new ArrangementAlignment(6)), new SpacedArrangement(6.0F, true, new ArrangementAlignment(6)), null, 0, 0, ConstraintsFactoryAlt.composable(-1475274998, new ComposableSubtitleContent(z, textOverlay, combineViewModel), composer), composer, 1573296, 57);
            if (z) {
                composer.startReplaceGroup(-1258391255);
                // The text-color row is built the same way as the header row, with top alignment.
                RowPolicy rowPolicy2 = LayoutFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(6)), top, composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap2 = composer.currentCompositionLocalMap();
                UiModifier modifier2 = ComposeHelpers.materializeModifier(composer, identityModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeConstants.set(nodeSetter, composer, rowPolicy2);
                ComposeConstants.set(nodeSetter2, composer, localMap2);
                KtHelpers.applyKeyHash(hashCode2, composer, nodeSetter3, composer, nodeInit);
                ComposeConstants.set(nodeSetter5, composer, modifier2);
                composer.startReplaceGroup(-864144357);
                // One swatch per text color; the selected one gets a thicker accent border.
                Iterator iterator = textColors.iterator();
                while (iterator.hasNext()) {
                    long longValue = ((Number) iterator.next()).longValue();
                    UiModifier n = ColorsPalette.withBackground(ComposeHelpers.clip(Spacing.size(identityModifier, 30.0F), CornerShapes.rounded(15.0F)), ColorUtil.fromArgb(longValue), backgroundShape);
                    long color = textOverlay.color;
                    float f = color == longValue ? 3.0F : 1.0F;
                    long borderColor;
                    if (color == longValue) {
                        borderColor = accent;
                    } else {
                        borderColor = outline;
                    }
                    UiModifier n2 = BorderModifiers.border(n, f, borderColor, CornerShapes.rounded(15.0F));
                    // (i2 & 112) == 32 means combineViewModel was flagged as changed. The select
                    // action for each swatch is also rebuilt when that swatch's color value
                    // changes.
                    boolean h = ((i2 & 112) == 32 || composer.changedInstance(combineViewModel)) | composer.changedLong(longValue);
                    Object remembered2 = composer.rememberedValue();
                    if (h || remembered2 == a2) {
                        remembered2 = new SelectAction(combineViewModel, longValue, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Pad.box(ComposeHelpers.clickable(n2, (ClickAction) remembered2, false, composer, 2), composer, 0);
                }
                // The three ends close, in order, the swatch-loop group, the row node and the Text
                // replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-355090733);
                composer.end(false);
            }
            if (z) {
                composer.startReplaceGroup(-355034561);
                PanelCard.Card(null, new SpacedArrangement(6.0F, true, new ArrangementAlignment(6)), new SpacedArrangement(6.0F, true, new ArrangementAlignment(6)), null, 0, 0, ConstraintsFactoryAlt.composable(493515512, new EditorOptionsContent(textOverlay, combineViewModel, 0), composer), composer, 1573296, 57);
                // The background palette appears only when the overlay already has a nonzero
                // background color.
                if (backgroundColor != 0L) {
                    composer.startReplaceGroup(-1258347909);
                    RowPolicy rowPolicy3 = LayoutFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(6)), top, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap3 = composer.currentCompositionLocalMap();
                    UiModifier modifier3 = ComposeHelpers.materializeModifier(composer, identityModifier);
                    NodeConstructor nodeConstructor2 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeConstants.set(NodeSetters.setMeasurePolicy, composer, rowPolicy3);
                    ComposeConstants.set(NodeSetters.setLocals, composer, localMap3);
                    Integer num3 = hashCode3;
                    ComposeConstants.set(NodeSetters.setKeyHash, composer, num3);
                    ComposeConstants.init(composer, NodeSetters.attach);
                    ComposeConstants.set(NodeSetters.setModifier, composer, modifier3);
                    composer.startReplaceGroup(-1464408945);
                    Iterator iterator2 = textBackgroundColors.iterator();
                    while (iterator2.hasNext()) {
                        long longValue2 = ((Number) iterator2.next()).longValue();
                        // Same swatch rule as the text colors: the swatch matching the current
                        // background gets a 3-wide accent border, and the others get a 1-wide
                        // outline.
                        UiModifier n3 = BorderModifiers.border(ColorsPalette.withBackground(ComposeHelpers.clip(Spacing.size(identityModifier, 30.0F), CornerShapes.rounded(15.0F)), ColorUtil.fromArgb(longValue2), backgroundShape), backgroundColor == longValue2 ? 3.0F : 1.0F, backgroundColor == longValue2 ? accent : outline, CornerShapes.rounded(15.0F));
                        boolean h3 = (i2 & 112) == 32 || composer.changedInstance(combineViewModel);
                        boolean e = composer.changedLong(longValue2) | h3;
                        Object remembered3 = composer.rememberedValue();
                        if (e || remembered3 == a2) {
                            // Tag 2 separates background selection from text-color selection (tag
                            // 1) in SelectAction.
                            remembered3 = new SelectAction(combineViewModel, longValue2, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        Pad.box(ComposeHelpers.clickable(n3, (ClickAction) remembered3, false, composer, 2), composer, 0);
                    }
                    composer.end(false);
                    composer.end(true);
                    // This closes the loop group, the row node and the background replace group,
                    // leaving the outer Text group still open.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-353729709);
                    composer.end(false);
                }
                // This closes the group opened at -355034561.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-353723757);
                composer.end(false);
            }
            String b4 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0644\u0627\u06cc\u0647") : "Layer";
            TextLook f2 = TextStyleDefaults.smallStyle();
            TextLabel.label(b4, null, cutlineColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f2, composer, 0, 0, 131066);
            // The layer, In and Out cards are shown for every overlay kind.
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(1268585203, new EditorOptionsContent(combineViewModel, textOverlay), composer), composer, 1573296, 57);
            String b5 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0648\u0631\u0648\u062f") : "In";
            TextLook f3 = TextStyleDefaults.smallStyle();
            TextLabel.label(b5, null, cutlineColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f3, composer, 0, 0, 131066);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(-1425216046, new EditorOptionsContent(textOverlay, combineViewModel, 2), composer), composer, 1573296, 57);
            String b6 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u062e\u0631\u0648\u062c") : "Out";
            TextLook f4 = TextStyleDefaults.smallStyle();
            TextLabel.label(b6, null, cutlineColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f4, composer, 0, 0, 131066);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(175950001, new EditorOptionsContent(textOverlay, combineViewModel, 3), composer), composer, 1573296, 57);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(1777116048, new PlaybackMenuLambda(combineViewModel, 3), composer), composer, 1573296, 57);
            String b7 = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u0628\u0631\u0627\u06cc \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc\u060c \u0622\u0646 \u0631\u0627 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0628\u06a9\u0634\u06cc\u062f.") : "Drag it in the picture to move it.";
            TextLook f5 = TextStyleDefaults.smallStyle();
            TextLabel.label(b7, null, cutlineColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f5, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot v = composer.endRestartGroup();
        if (v != null) {
            // Restart tag 4 re-runs this section with the original flags.
            v.onRecompose = new FlagAction(textOverlay, combineViewModel, actionCallback, i, 4);
        }
    }

    public static final void PictureInPictureSection(EditorState editorState, CombineViewModel combineViewModel, ClickAction clickAction, UiComposer composer, int i) {
        composer.startRestartGroup(114256505);
        int i2 = i | (composer.changedInstance(editorState) ? 4 : 2) | (composer.changedInstance(combineViewModel) ? 32 : 16) | (composer.changedInstance(clickAction) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            CutlineColors cutlineColors = CutlineTheme.colors(composer);
            // The selected picture-in-picture is found by the same first-match scan as keyframes.
            // It stays null when there is no selection or the id is missing.
            List list = editorState.project.pictureInPictures;
            Iterator it = list.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                int id = ((SubtitleTrack) candidate).id;
                Integer num = editorState.selectedPipId;
                if (num != null && id == num.intValue()) {
                    break;
                }
            }
            SubtitleTrack subtitleTrack = (SubtitleTrack) candidate;
            String b = LocaleFormatter.isPersian() ? LocaleFormatter.shape("\u062a\u0635\u0648\u06cc\u0631 \u062f\u0631 \u062a\u0635\u0648\u06cc\u0631 \u2014 \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062f\u0648\u0645 \u0631\u0648\u06cc \u062a\u0635\u0648\u06cc\u0631") : "Picture-in-picture \u2014 a second video over the picture";
            TextLook a = TextLook.copy(TextStyleDefaults.baseStyle(), 0L, 0L, FontWeights.emphasized, null, 0L, null, null, null, 0L, null, 16777211);
            TextLabel.label(b, null, cutlineColors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, a, composer, 0, 0, 131066);
            // The list card receives the current selection, which may be null, and is shown in
            // both states.
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(-767305996, new PipListLambda(combineViewModel, clickAction, list, subtitleTrack, 1), composer), composer, 1573296, 57);
            if (subtitleTrack == null) {
                composer.startReplaceGroup(-2092674848);
                // The hint text depends on whether the list is empty.
                String b2 = LocaleFormatter.isPersian() ? LocaleFormatter.shape(list.isEmpty() ? "\u0627\u0632 \u0645\u062d\u0644 \u0646\u0634\u0627\u0646\u06af\u0631 \u0648 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647\u0654 \u0637\u0648\u0644 \u062e\u0648\u062f\u0634 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0635\u062f\u0627 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0628\u06cc\u200c\u0635\u062f\u0627\u0633\u062a." : "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631\u060c \u06cc\u06a9\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.") : (list.isEmpty() ? "It appears at the playhead for its own length; sound is off by default." : "Tap one to change it.");
                TextLook f = TextStyleDefaults.smallStyle();
                TextLabel.label(b2, null, cutlineColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, f, composer, 0, 0, 131066);
                // As in KeyframesSection, this early exit closes its own groups and registers its
                // own restart action (tag 0, against tag 1 on the normal path).
                composer.end(false);
                EventSlot slot = composer.endRestartGroup();
                if (slot != null) {
                    slot.onRecompose = new ItemAction(editorState, combineViewModel, clickAction, i, 0);
                }
                return;
            }
            composer.startReplaceGroup(-2092389431);
            composer.end(false);
            // The two OverlayPanelLambda cards, tags 0 and 1, both edit the selected track.
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(-1647233635, new OverlayPanelLambda(subtitleTrack, combineViewModel, 0), composer), composer, 1573296, 57);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(1501193148, new OverlayPanelLambda(subtitleTrack, combineViewModel, 1), composer), composer, 1573296, 57);
            PanelCard.Card(null, ConstraintsFactoryAlt.dp(6.0F), ConstraintsFactoryAlt.dp(6.0F), null, 0, 0, ConstraintsFactoryAlt.composable(354652635, new PlaybackMenuLambda(combineViewModel, 0), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot v = composer.endRestartGroup();
        if (v != null) {
            v.onRecompose = new ItemAction(editorState, combineViewModel, clickAction, i, 1);
        }
    }
}
