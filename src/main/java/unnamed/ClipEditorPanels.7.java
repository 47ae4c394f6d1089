package unnamed;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Iterator;
import java.util.List;

/**
 * Composable panels for the clip editor. Each label takes the Persian text through localizeText
 * when the locale is Persian, and the inline English otherwise.
 */
public abstract class ClipEditorPanels {
    public static final List audioTools;
    public static final List clipAudioKeys;
    public static final List clipTransitionKeys;
    public static final List accentColors;
    public static final List brushSizes;
    public static final List gradientPairs;
    public static final List aspectOptions;
    public static final List aspectRatios;

    public static final void tiltControls(ClipEntry entry, Animator2 viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-209398691);
        // entry uses slot 4/2 and viewModel uses slot 32/16. Mask 0x13 against 18 skips the body
        // only when both report "same" and no forced run is requested.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = ThemeTokens.colors(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0642\u0627\u0628 \u0648 \u06a9\u062c\u200c\u0634\u062f\u0646 \u2014 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Frame & tilt \u2014 this clip";
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(TextDefaults.bodyStyle(), 0L, 0L, TextWeight.title, null, 0L, null, null, null, 0L, null, 16777211);
            TextComponents.text(title, null, colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(67155544, new TiltItem(3, entry, viewModel), composer), composer, 1573296, 57);
            String tiltLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u06a9\u062c\u200c\u0634\u062f\u0646 (\u0686\u0631\u062e\u0634 \u0633\u0647\u200c\u0628\u0639\u062f\u06cc)")
                    : "Tilt (3D turn)";
            TextStyleSpec tiltStyle = TextDefaults.captionStyle();
            TextComponents.text(tiltLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tiltStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(1632752001, new TiltItem(4, entry, viewModel), composer), composer, 1573296, 57);
            String orbitLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0686\u0631\u062e\u0634 \u062f\u0648\u0631\u0628\u06cc\u0646 (\u062d\u0648\u0644 \u0632\u0627\u0648\u06cc\u0647\u0654 \u06a9\u062c\u200c\u0634\u062f\u0646)")
                    : "Camera orbit (swings around the tilt)";
            TextStyleSpec orbitStyle = TextDefaults.captionStyle();
            TextComponents.text(orbitLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, orbitStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(-1580407008, new TiltItem(5, entry, viewModel), composer), composer, 1573296, 57);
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
            if (invalid || toggleAction == ComposerSentinels.EMPTY) {
                toggleAction = new TiltAction(2, entry, viewModel);
                composer.updateRememberedValue(toggleAction);
            }
            MiscEditors.toggleRow(scrollLabel, tallScroll, null, (ClickAction) toggleAction, composer, 0, 4);
            String kenBurnsLabel = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u06a9\u0646\u200c\u0628\u0631\u0646\u0632 (\u0646\u0632\u062f\u06cc\u06a9\u200c\u0634\u062f\u0646 \u0622\u0631\u0627\u0645)")
                    : "Ken Burns (slow push-in)";
            TextStyleSpec kenBurnsStyle = TextDefaults.captionStyle();
            TextComponents.text(kenBurnsLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, kenBurnsStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, ConstraintsFactoryAlt.spacedBy(6.0F), ConstraintsFactoryAlt.spacedBy(6.0F), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(-498598721, new ActionPair(viewModel, 1), composer), composer, 1573296, 57);
            String footnote = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062e\u0631\u0648\u062c\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0627 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u0654 \u06af\u0631\u0627\u062f\u06cc\u0627\u0646 \u0628\u0648\u0645 \u062a\u0631\u06a9\u06cc\u0628 \u06a9\u0646\u06cc\u062f.")
                    : "Shown in the preview and the export; pair it with a gradient canvas background.";
            TextStyleSpec footnoteStyle = TextDefaults.captionStyle();
            TextComponents.text(footnote, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the function is called again with the caller's original changed bits, not
            // the computed dirty value.
            scope.restartBlock = new TiltPanelAction(entry, viewModel, changed, 1);
        }
    }

    /**
     * Inspector for the current selection: the selected audio clip, text overlay, flag or button,
     * or the panels for the active tool.
     */
    public static final void clipInspector(Editor2 editor2, ClipEntry clipEntry, EditorTool editorTool, Animator2 animator2, ClickAction clickAction, ActionCallback actionCallback, UiComposer composer, int changed) {
        composer.startRestartGroup(-1547535329);
        int dirty = changed | (composer.changedInstance(editor2) ? 4 : 2) | (composer.changedInstance(clipEntry) ? 32 : 16)
                | (composer.changedInt(editorTool == null ? -1 : editorTool.ordinal()) ? 256 : 128)
                | (composer.changedInstance(animator2) ? 2048 : 1024) | (composer.changedInstance(clickAction) ? 16384 : 8192);
        EventSlot scope;
        InspectorPanel restart;
        // Each parameter owns a 3-bit slot in dirty: 4/2 for editor2, 32/16 for clipEntry, 256/128
        // for editorTool, 2048/1024 for animator2 and 16384/8192 for clickAction. The body is
        // skipped only when every slot in the mask reports "same" and bit 0 does not force a run.
        // actionCallback's slot (65536) is never checked here, so its bit comes only from the
        // caller's changed value.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ThemeColors colors = ThemeTokens.colors(composer);
            Number audioId = editor2.selectedAudioId;
            TimelineState timeline = editor2.timeline;
            ButtonSettings buttonSettings = null;
            Object foundButton = null;
            AudioClip audioClip;
            // Resolve each selected id against the matching timeline list.
            if (audioId != null) {
                int id = audioId.intValue();
                Iterator iterator = timeline.audioClips.iterator();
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
            Number textId = editor2.selectedTextId;
            TextOverlay textOverlay;
            if (textId != null) {
                int id = textId.intValue();
                Iterator iterator = timeline.textOverlays.iterator();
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
            Number flagId = editor2.selectedFlagId;
            ReactiveFlag reactiveFlag;
            if (flagId != null) {
                int id = flagId.intValue();
                Iterator iterator = timeline.flags.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((ReactiveFlag) candidate).id != id) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    reactiveFlag = (ReactiveFlag) candidate;
                    break;
                }
            } else {
                reactiveFlag = null;
            }
            Number buttonId = editor2.selectedButtonId;
            // foundButton stays null when no id matches. It is also the value the emptiness check
            // below reads.
            if (buttonId != null) {
                int id = buttonId.intValue();
                Iterator iterator = timeline.buttons.iterator();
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
            // Nothing is drawn and the restart group closes early unless one of these holds: a
            // selection resolved, the tool is one of the six panel tools, or both clipEntry and
            // editorTool are non-null. The restart block still has to be registered on this path,
            // or later recompositions of this scope would be lost.
            if (audioClip == null && textOverlay == null && reactiveFlag == null && foundButton == null && editorTool != EditorTool.Bench
                    && editorTool != EditorTool.Annotate && editorTool != EditorTool.Canvas && editorTool != EditorTool.Effects
                    && editorTool != EditorTool.Keyframes && editorTool != EditorTool.Pip && (clipEntry == null || editorTool == null)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new InspectorPanel(editor2, clipEntry, editorTool, animator2, clickAction, actionCallback, changed, 0);
                    scope.restartBlock = restart;
                    return;
                }
                return;
            }
            // Panel capped at a fifth of the screen height.
            MiscEditors.scrollPanel(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 0.0F,
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenHeightDp * 0.2F, 1), 0.0F, 0.0F,
                    null, ConstraintsFactoryAlt.composableLambda(-149457511, new ClipMenuContent(buttonSettings, animator2, reactiveFlag, textOverlay, actionCallback,
                            audioClip, colors, clipEntry, editorTool, editor2, clickAction), composer), composer, 24576,
                    14);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new InspectorPanel(editor2, clipEntry, editorTool, animator2, clickAction, actionCallback, changed, 1);
        scope.restartBlock = restart;
    }

    /**
     * Shows value as a percentage between minus and plus buttons. value is a fraction: 0.375 shows
     * as 38, because Math.round(37.5f) rounds half up.
     */
    public static final void percentStepper(String label, float value, ActionCallback actionCallback, UiComposer composer, int changed) {
        composer.startRestartGroup(-2020762430);
        // label is compared by equality, not by identity, so an equal string counts as unchanged.
        int dirty = changed | (composer.changedValue(label) ? 4 : 2) | (composer.changedFloat(value) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = ThemeTokens.colors(composer);
            VerticalAlign centerVertically = WindowBounds.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new Rounded(6.0F, true, new SpacingAlignment(6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            ModifierChain materialized = MiscEditors.materializeModifier(composer, modifier);
            ComposeConstants.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Emit the row node, then set its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.setValue(NodeSetters.setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.setValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposeHelpers.applyUpdate(composer, NodeSetters.onKeyHash);
            ComposeHelpers.setValue(NodeSetters.setModifier, composer, materialized);
            TextStyleSpec labelStyle = TextDefaults.bodyStyle();
            long labelColor = colors.textPrimary;
            // dirty & 0xe passes label's change bits on to the text call so it can skip when the
            // label is the same.
            TextComponents.text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            int callbackBits = dirty & 0x380;
            int valueBits = dirty & 0x70;
            // The decrease action is rebuilt when either value or actionCallback changed, so it
            // never acts on a stale value. Each action is created with the value current at that
            // moment.
            int decreaseInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 256 ? 1 : 0);
            // rememberedValue reads slots in call order. The decrease slot must stay ahead of the
            // increase slot, and neither may be made conditional.
            Object decreaseAction = composer.rememberedValue();
            ValueMarker empty = ComposerSentinels.EMPTY;
            if (decreaseInvalid != 0 || decreaseAction == empty) {
                decreaseAction = new StepIncrementAction(actionCallback, value, 0);
                composer.updateRememberedValue(decreaseAction);
            }
            // The label is the Unicode minus sign (U+2212), not a hyphen.
            MiscEditors.textButton("\u2212", (ClickAction) decreaseAction, null, null, null, true, false, composer, 196614, 92);
            LocaleState localeState = LocaleFormatter.localeState;
            String percent = LocaleFormatter.formatNumberText(MathUtil.formatDigits(String.valueOf(Math.round(100.0F * value))));
            TextStyleSpec percentStyle = TextDefaults.body;
            long percentColor = colors.textPrimary;
            TextComponents.text(percent, SizeModifiers.width(modifier, 48.0F), percentColor, 0L, null, 0L, null, new FontSpec(3), 0L, 0, false, 0, 0, percentStyle, composer, 48, 0, 130040);
            int increaseInvalid = (callbackBits == 256 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
            Object increaseAction = composer.rememberedValue();
            if (increaseInvalid != 0 || increaseAction == empty) {
                increaseAction = new StepIncrementAction(actionCallback, value, 1);
                composer.updateRememberedValue(increaseAction);
            }
            MiscEditors.textButton("+", (ClickAction) increaseAction, null, null, null, true, false, composer, 196614, 92);
            // This closes the row node opened by startReusableNode above. Every node start needs
            // exactly one matching end.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new PercentStepperAction(label, value, actionCallback, changed, 0);
        }
    }

    /**
     * Footer row containing the back button, projects row and menu, timeline summary, and export
     * button.
     */
    public static final void exportFooter(Editor2 editor2, Animator2 animator2, ClickAction clickAction, ClickAction clickAction2, UiComposer composer, int changed) {
        composer.startRestartGroup(1007074531);
        int withEditor = (composer.changedInstance(editor2) ? 4 : 2) | changed;
        // The animator2 and clickAction2 slots are compared only when the caller left their bits
        // at 0 (unknown). Otherwise the caller's own bits stand. clickAction is always compared.
        int withCallbacks = ((changed & 0x30) == 0 ? withEditor | (composer.changedInstance(animator2) ? 32 : 16) : withEditor) | (composer.changedInstance(clickAction) ? 256 : 128);
        int dirty = (changed & 0xc00) == 0 ? withCallbacks | (composer.changedInstance(clickAction2) ? 2048 : 1024) : withCallbacks;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ThemeColors colors = ThemeTokens.colors(composer);
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F, 4.0F);
            VerticalAlign centerVertically = WindowBounds.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new Rounded(6.0F, true, new SpacingAlignment(6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain rowMaterialized = MiscEditors.materializeModifier(composer, rowModifier);
            ComposeConstants.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Emit the footer row node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpers.setValue(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeHelpers.setValue(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeHelpers.setValue(setKeyHash, composer, keyHashValue);
            NodeUpdate onKeyHash = NodeSetters.onKeyHash;
            ComposeHelpers.applyUpdate(composer, onKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeHelpers.setValue(setModifier, composer, rowMaterialized);
            // The clip is applied before the background, so the fill follows the rounded shape.
            // clickable wraps the border, so the whole 48 dp box takes taps.
            ModifierChain backButtonModifier = Borders.border(Backgrounds.background(MiscEditors.clip(SizeModifiers.size(base, 48.0F), ModifierStub.roundedShape(16.0F)), colors.surface, Backgrounds.rectangle), 1.0F, colors.outline, ModifierStub.roundedShape(16.0F));
            // This moves animator2's slot (0x70) down to the first-parameter slot (0xe), so
            // projectsDialog can receive it as its own first argument.
            int shiftedDirty = dirty >> 3;
            ModifierChain clickableModifier = MiscEditors.clickable(backButtonModifier, clickAction, false, composer, 2);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(WindowBounds.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            ModifierChain boxMaterialized = MiscEditors.materializeModifier(composer, clickableModifier);
            // Emit the back button box node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.setValue(setLocals, composer, boxLocalMap);
            InlineHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onKeyHash);
            ComposeHelpers.setValue(setModifier, composer, boxMaterialized);
            IconButtons.icon(AppIcons.arrowBack, LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632\u06af\u0634\u062a") : "Back", null, colors.textPrimary, composer, 0, 4);
            composer.end(true);
            // The projects row is forced to a left-to-right layout even when the Persian locale
            // would lay the rest out right-to-left.
            Tooltips.provide(UiLocals.layoutDirection.provides(Direction.Ltr), ConstraintsFactoryAlt.composableLambda(-1548063937, new ProjectsRow(animator2, editor2), composer), composer, 56);
            // The open flag is created once and then kept across recompositions. Its two click
            // actions capture only this state object, so they are remembered without keys.
            Object menuState = composer.rememberedValue();
            ValueMarker empty = ComposerSentinels.EMPTY;
            if (menuState == empty) {
                menuState = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            ObservableState projectsOpen = (ObservableState) menuState;
            String projectsLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u067e\u0631\u0648\u0698\u0647\u200c\u0647\u0627") : "Projects";
            Object openProjects = composer.rememberedValue();
            if (openProjects == empty) {
                openProjects = new ProjectButton(projectsOpen, 12);
                composer.updateRememberedValue(openProjects);
            }
            MiscEditors.textButton(projectsLabel, (ClickAction) openProjects, null, null, null, true, false, composer, 196656, 92);
            // The two branches use different replace-group keys, so the dialog's slots are
            // inserted and removed as a unit. The end(false) below closes whichever group was
            // started.
            if ((Boolean) projectsOpen.getValue()) {
                composer.startReplaceGroup(-2017780858);
                Object closeProjects = composer.rememberedValue();
                if (closeProjects == empty) {
                    closeProjects = new ProjectButton(projectsOpen, 13);
                    composer.updateRememberedValue(closeProjects);
                }
                ProjectListHost.projectsDialog(animator2, (ClickAction) closeProjects, composer, 0x38 | shiftedDirty & 0xe);
            } else {
                composer.startReplaceGroup(1873340323);
            }
            composer.end(false);
            TimelineState timeline = editor2.timeline;
            String summary;
            // With no clips the summary reads "Combine" and the export button is disabled. The two
            // checks must stay in agreement.
            if (timeline.clips.isEmpty()) {
                summary = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0631\u06a9\u06cc\u0628") : "Combine";
            } else {
                long totalMs = timeline.totalDurationMs();
                List clips = timeline.clips;
                // Integer division truncates: 90,500 ms is passed as 90 seconds.
                String duration = LocaleFormatter.formatNumberText(MathUtil.formatDigits(ValueMarker.formatDuration(totalMs / 1000L, false)));
                String englishCount = InlineHelpers.joinCount(clips.size(), " clips");
                String persianCount = InlineHelpers.joinCount(clips.size(), " \u0648\u06cc\u062f\u06cc\u0648");
                summary = InlineHelpers.join3(duration, " \u00b7 ", LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(persianCount) : englishCount);
            }
            TextStyleSpec summaryStyle = TextDefaults.captionStyle();
            long summaryColor = colors.textSecondary;
            TextComponents.text(summary, Paddings.paddingDefault(new WeightModifier(1.0F, true), 4.0F, 0.0F, 2), summaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle,
                    composer, 0, 0, 131064);
            String exportLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc") : "Export";
            // The export action is rebuilt only when clickAction2's slot reports "changed" (2048).
            // Otherwise the remembered instance is reused.
            int exportInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object exportAction = composer.rememberedValue();
            if (exportInvalid != 0 || exportAction == empty) {
                exportAction = new ExportAction(clickAction2, 0);
                composer.updateRememberedValue(exportAction);
            }
            ClickAction onExport = (ClickAction) exportAction;
            boolean hasClips = !timeline.clips.isEmpty();
            MiscEditors.textButton(exportLabel, onExport, null, ButtonStyle.Primary, null, true, hasClips, composer, 199680, 20);
            // This closes the footer row node opened at the first startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ExportFooterAction(editor2, animator2, clickAction, clickAction2, changed, 0);
        }
    }

    /**
     * Start, end and speed choices for this clip's transition. Each row's content is told apart
     * only by its TiltItem code.
     */
    public static final void transitionControls(ClipEntry entry, Animator2 viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1127914777);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeColors colors = ThemeTokens.colors(composer);
            String title = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0642\u0627\u0644 \u2014 \u0627\u0628\u062a\u062f\u0627 \u0648 \u0627\u0646\u062a\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648")
                    : "Transition \u2014 start / end of this clip";
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(TextDefaults.bodyStyle(), 0L, 0L, TextWeight.title, null, 0L, null, null, null, 0L, null, 16777211);
            TextComponents.text(title, null, colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String startLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0628\u062a\u062f\u0627") : "Start";
            TextStyleSpec startStyle = TextDefaults.captionStyle();
            TextComponents.text(startLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, startStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, new Rounded(6.0F, true, new SpacingAlignment(6)), new Rounded(6.0F, true, new SpacingAlignment(6)), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(-47973620, new TiltItem(6, entry, viewModel), composer), composer, 1573296, 57);
            String endLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062a\u0647\u0627") : "End";
            TextStyleSpec endStyle = TextDefaults.captionStyle();
            TextComponents.text(endLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, endStyle, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, new Rounded(6.0F, true, new SpacingAlignment(6)), new Rounded(6.0F, true, new SpacingAlignment(6)), null, 0, 0,
                    ConstraintsFactoryAlt.composableLambda(1586209603, new TiltItem(7, entry, viewModel), composer), composer, 1573296, 57);
            String speedLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0633\u0631\u0639\u062a") : "Speed";
            TextStyleSpec speedStyle = TextDefaults.captionStyle();
            TextComponents.text(speedLabel, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 131066);
            // The speed row passes no vertical arrangement, unlike the start and end rows, and its
            // flags differ to match.
            FlowLayouts.flowRow(null, new Rounded(6.0F, true, new SpacingAlignment(6)), null, null, 0, 0, ConstraintsFactoryAlt.composableLambda(302298436, new TiltItem(8, entry, viewModel), composer),
                    composer, 1572912, 61);
            String footnote = LocaleFormatter.isPersianLocale()
                    ? LocaleFormatter.localizeText("\u0631\u0648\u06cc \u06f0\u066b\u06f7 \u062b\u0627\u0646\u06cc\u0647\u0654 \u0627\u0648\u0644 \u0648 \u0622\u062e\u0631 \u0648\u06cc\u062f\u06cc\u0648 (\u00f7 \u0633\u0631\u0639\u062a) \u0627\u062c\u0631\u0627 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u062f\u0631 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062e\u0631\u0648\u062c\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")
                    : "Plays on the first / last 0.7 s of the clip (\u00f7 speed); shown in the preview and the export.";
            TextStyleSpec footnoteStyle = TextDefaults.captionStyle();
            TextComponents.text(footnote, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        EventSlot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new TiltPanelAction(entry, viewModel, changed, 5);
        }
    }
}
