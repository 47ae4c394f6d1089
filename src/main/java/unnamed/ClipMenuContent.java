/*
 * Turns one editor selection, or one project item, into Compose UI through the Function3
 * content-lambda shape. invoke reads the composer from its second argument and the changed bits
 * from its third, and never reads the first. The constructor that was called decides kind and
 * which types sit in the nine Object fields, and invoke casts them back in that same layout. Kind
 * 0 emits one column node, then walks an ordered chain of null checks and EditorTool comparisons
 * that hands the shared view model to at most one ClipEditorPanels call or inline section. Kind 1
 * emits action chips whose click handlers sit in the composer's remembered slots and are rebuilt
 * only when one of their checked inputs changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

// Composable content with two kinds: 0 renders the editor panel for the current selection,
// 1 renders the project item dropdown menu (open, copy, rename, export, delete).
public final class ClipMenuContent implements Function3 {
    /**
     * Set only by the constructors: the editor-panel one stores 0 and the project-menu one stores
     * 1. invoke sends every value other than 0 to the menu branch.
     */
    public final int kind;
    /**
     * Kind 0 stores, in order: ButtonSettings, EffectSpan, TextOverlay, a Function1 callback,
     * AudioClip, CutlineColors, Clip, EditorTool and EditorState in first through ninth. Kind 1
     * stores ProjectStore, MetaItem, the result launcher and six MutableState holders.
     */
    public final Object first;
    public final Object second;
    public final CombineViewModel viewModel;
    /**
     * In kind 0 this goes only to PictureInPictureSection. In kind 1 it is captured by the open
     * action and is part of that action's change check.
     */
    public final Function0 onAction;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Any of the selection arguments may be null. invoke tests them in a fixed order, so an
     * earlier non-null one hides every later one. The colours object is dereferenced in the audio,
     * speed and volume branches, so it must be non-null whenever one of those can run.
     */
    public ClipMenuContent(final ButtonSettings first, final CombineViewModel viewModel, final EffectSpan second, final TextOverlay third, final Function1 fourth, final AudioClip fifth, final CutlineColors sixth, final Clip seventh, final EditorTool eighth, final EditorState ninth, final Function0 onAction) {
        this.kind = 0;
        this.first = first;
        this.viewModel = viewModel;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.onAction = onAction;
    }

    /**
     * item must be non-null, because the delete check reads item.id. The launcher is only handed
     * to the export action, and the MutableState holders are only handed to the actions built for
     * the chips.
     */
    public ClipMenuContent(final ProjectStore first, final MetaItem second, final CombineViewModel viewModel, final Function0 onAction, final ManagedActivityResultLauncher third, final MutableState fourth, final MutableState fifth, final MutableState sixth, final MutableState seventh, final MutableState eighth, final MutableState ninth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            case 0: {
                final ButtonSettings buttonSettings = (ButtonSettings) this.first;
                final EffectSpan timelineState = (EffectSpan) this.second;
                final TextOverlay textOverlay = (TextOverlay) this.third;
                final Function1 actionCallback = (Function1) this.fourth;
                final AudioClip audioClip = (AudioClip) this.fifth;
                final CutlineColors cutlineColors = (CutlineColors) this.sixth;
                final Clip clip = (Clip) this.seventh;
                final EditorTool projectList = (EditorTool) this.eighth;
                final EditorState editorState = (EditorState) this.ninth;
                final Composer composer = (Composer) p2;
                final int dirty = (Integer) p3;
                // The first argument is true unless bit 0x10 is set and bit 0x01 is clear. For
                // example, dirty 0x10 gives false and may let the composer skip, while 0x11 or
                // 0x00 gives true.
                if (composer.shouldExecute((dirty & 0x11) != 0x10, dirty & 0x1)) {
                    // On the first pass at this position the slot holds EMPTY, so a new
                    // MutableInteractionSource is made and stored. Later passes read back the same
                    // instance, so the clickable modifier keeps one source across recompositions.
                    Object pointerSource = composer.rememberedValue();
                    if (pointerSource == Composer.Companion.getEmpty()) {
                        pointerSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(pointerSource);
                    }
                    // Taps inside the panel are taken here, so they do not reach the preview below.
                    final Modifier modifier = ComposeCalls.clickable(Modifier.Companion, (MutableInteractionSource) pointerSource, null, true, () -> Unit.INSTANCE);
                    // Children are stacked with an 8 dp gap and aligned to the start edge.
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                    // Long.hashCode folds the 64-bit key hash into an int by xoring its two
                    // halves, because the node setter takes an Integer.
                    final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens a layout node that must be closed by endNode below. A node is created
                    // only while the composer is inserting, for example on the first pass;
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // The node gets its measure policy, composition locals, key hash and modifier
                    // in this order. The modifier is the materialized one, so composed modifiers
                    // are already resolved.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Integer boxedHash = compositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    final CombineViewModel viewModel = this.viewModel;
                    // The chain runs in priority order. A ButtonSettings value shows its hint even
                    // when an effect, text, audio clip or clip is also set. The EditorTool
                    // branches are reached only when the first four selection objects are all
                    // null.
                    if (buttonSettings != null) {
                        // Every branch, including the empty last one, opens a replace group with its
                        // own key first and ends it last.
                        composer.startReplaceGroup(-1657499657);
                        ClipEditorPanels.drawEffectHint(buttonSettings, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (timelineState != null) {
                        composer.startReplaceGroup(-1657498314);
                        ClipEditorPanels.effectPanel(timelineState, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (textOverlay != null) {
                        composer.startReplaceGroup(-1657496989);
                        ClipEditorPanels.ClipDetailsSection(textOverlay, viewModel, actionCallback, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (audioClip != null) {
                        composer.startReplaceGroup(157319687);
                        final String kindLabel;
                        // Ordinals 0, 1 and 2 get the English labels Music, Voice-over and Sound
                        // effect. In a Persian locale the paired literal is passed through
                        // localizeText instead.
                        switch (audioClip.type.ordinal()) {
                            case 0:
                                kindLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0648\u0633\u06cc\u0642\u06cc") : "Music";
                                break;
                            case 1:
                                kindLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06af\u0641\u062a\u0627\u0631") : "Voice-over";
                                break;
                            case 2:
                                kindLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062c\u0644\u0648\u0647 \u0635\u0648\u062a\u06cc") : "Sound effect";
                                break;
                            default:
                                // Any other ordinal returns null from invoke right after throwNoWhenBranch(),
                                // without the endReplaceGroup and endNode calls below.
                                Logger.throwNoWhenBranch();
                                return null;
                        }
                        // The length is shown in whole seconds, and integer division truncates, so
                        // 2999999 us shows as 2.
                        final String title = kindLabel + " \u00b7 " + audioClip.title + " \u00b7 " + TimeFormatter.formatDuration((audioClip.trimEnd - audioClip.trimStart) / 1000000L, false);
                        final TextStyle titleStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                        Material3.text(title, null, cutlineColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
                        // Kinds 0, 1 and 2 of AudioEffectsLambda each get their own FlowRow call
                        // with the same 6 dp spacing and a distinct lambda constant.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1995623708, true, new AudioEffectsLambda(0, audioClip, viewModel), composer, 54), composer, 1573296, 57);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1804575621, true, new AudioEffectsLambda(1, audioClip, viewModel), composer, 54), composer, 1573296, 57);
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1144637468, true, new AudioEffectsLambda(2, audioClip, viewModel), composer, 54), composer, 1573296, 57);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Fine) {
                        composer.startReplaceGroup(159451464);
                        ClipEditorPanels.lengthPanel(clip, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Bench) {
                        composer.startReplaceGroup(159537923);
                        // The workbench panel is shown with or without a clip and only learns
                        // whether one is selected.
                        ClipEditorPanels.WorkbenchPanel(clip != null, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Annotate) {
                        composer.startReplaceGroup(159632101);
                        // clip may be null here, since this branch does not test it.
                        ClipEditorPanels.AnnotationPanel(editorState, clip, viewModel, composer, 520);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Effects) {
                        composer.startReplaceGroup(159723086);
                        ClipEditorPanels.effectsPicker(viewModel, composer, 8);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Pip) {
                        composer.startReplaceGroup(159801702);
                        ClipEditorPanels.PictureInPictureSection(editorState, viewModel, this.onAction, composer, 72);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Keyframes) {
                        composer.startReplaceGroup(159893803);
                        ClipEditorPanels.KeyframesSection(editorState, viewModel, composer, 72);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Filter) {
                        composer.startReplaceGroup(159994026);
                        ClipEditorPanels.filterPanel(clip, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Present) {
                        composer.startReplaceGroup(160096233);
                        ClipEditorPanels.tiltControls(clip, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Transition) {
                        composer.startReplaceGroup(160202470);
                        ClipEditorPanels.transitionControls(clip, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (projectList == EditorTool.Canvas) {
                        composer.startReplaceGroup(160291533);
                        ClipEditorPanels.drawCanvasPreview(editorState, viewModel, composer, 72);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Crop) {
                        composer.startReplaceGroup(160387788);
                        ClipEditorPanels.cropPanel(clip, viewModel, composer, 64);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null && projectList == EditorTool.Speed) {
                        composer.startReplaceGroup(160509246);
                        // Both language variants are built on every pass, but only one is shown.
                        // Seconds come from clip.getDuration() and are truncated.
                        final String speedLabel = "Speed \u00b7 " + TimeFormatter.formatDuration(clip.getDuration() / 1000000L, false) + " on the timeline";
                        final String speedLabelFa = "\u0633\u0631\u0639\u062a \u00b7 " + TimeFormatter.formatDuration(clip.getDuration() / 1000000L, false) + " \u0631\u0648\u06cc \u062e\u0637 \u0632\u0645\u0627\u0646";
                        // Only the Persian variant goes through localizeText; the English one is
                        // used as built.
                        final String speedText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(speedLabelFa) : speedLabel;
                        final TextStyle speedStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                        Material3.text(speedText, null, cutlineColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 131066);
                        // The FlowRow content is OptionsMenuContent of kind 9, built with this
                        // clip and the view model.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1617656935, true, new OptionsMenuContent(9, clip, viewModel), composer, 54), composer, 1573296, 57);
                        final String hintText = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0628\u062e\u0634\u06cc \u0627\u0632 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648\u060c \u0627\u0648\u0644 \u0622\u0646 \u0631\u0627 \u0628\u0631\u0634 \u062f\u0647\u06cc\u062f.")
                                : "To change only part of a clip, split it first.";
                        final TextStyle hintStyle = AppTypography.captionStyle();
                        // The hint uses the ink3 colour and the caption style, while the speed
                        // line above uses ink with bold body text.
                        Material3.text(hintText, null, cutlineColors.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    else if (clip != null) {
                        composer.startReplaceGroup(161325569);
                        final String volumeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648") : "Clip volume";
                        final TextStyle volumeStyle = ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getBold());
                        Material3.text(volumeLabel, null, cutlineColors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, volumeStyle, composer, 0, 0, 131066);
                        // Same 6 dp FlowRow layout as the speed row, with OptionsMenuContent of
                        // kind 10 as its content.
                        FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-187846360, true, new OptionsMenuContent(10, clip, viewModel), composer, 54), composer, 1573296, 57);
                        composer.endReplaceGroup();
                    }
                    else {
                        // Nothing is selected and the tool needs no selection, so an empty group
                        // is emitted and no panel is drawn.
                        composer.startReplaceGroup(162030943);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; whichever panel ran above was
                    // emitted as its content.
                    composer.endNode();
                }
                else {
                    // Nothing changed, so the composer keeps the output from the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ProjectStore project = (ProjectStore) this.first;
                final MetaItem item = (MetaItem) this.second;
                final ManagedActivityResultLauncher scope = (ManagedActivityResultLauncher) this.third;
                final MutableState openState = (MutableState) this.fourth;
                final MutableState copyState = (MutableState) this.fifth;
                final MutableState renameState = (MutableState) this.sixth;
                final MutableState renameTextState = (MutableState) this.seventh;
                final MutableState exportState = (MutableState) this.eighth;
                final MutableState pendingDeleteId = (MutableState) this.ninth;
                final Composer composer = (Composer) p2;
                final int dirty = (Integer) p3;
                // Uses the same skip test as the panel branch: dirty 0x10 may skip, while 0x11
                // runs.
                if (composer.shouldExecute((dirty & 0x11) != 0x10, dirty & 0x1)) {
                    // Each label is the English literal unless the locale is Persian, in which
                    // case the paired literal goes through localizeText.
                    final String openLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646") : "Open";
                    final CombineViewModel viewModel = this.viewModel;
                    final Function0 onAction = this.onAction;
                    // The non-short-circuit | makes every changed call run on each pass. With || a
                    // true result would skip the calls after it.
                    final boolean openChanged = composer.changedInstance(project) | composer.changedInstance(item) | composer.changedInstance(viewModel) | composer.changed(onAction);
                    // rememberedValue hands out slots in call order. The chips and the delete
                    // branch must read them in the same sequence on every pass, or one chip would
                    // get another's cached action.
                    Object openAction = composer.rememberedValue();
                    // The test is by identity against the EMPTY marker, so any stored action,
                    // including an equal-looking one, counts as present.
                    final Object empty = Composer.Companion.getEmpty();
                    // The action is rebuilt when an input changed or rememberedValue returned EMPTY, and the
                    // new one is remembered. Otherwise the remembered instance is reused.
                    if (openChanged || openAction == empty) {
                        // The MutableState holders are not part of any change check, so a cached action
                        // keeps the holders it was built with.
                        openAction = new OpenItemAction(project, item, viewModel, onAction, openState);
                        composer.updateRememberedValue(openAction);
                    }
                    EglGlUtils.selectableChip(openLabel, false, null, (Function0) openAction, composer, 48, 4);

                    final String copyLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u067e\u06cc") : "Copy";
                    // The copy action is rebuilt only when the project or the item instance
                    // changes.
                    final boolean copyChanged = composer.changedInstance(project) | composer.changedInstance(item);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new ActionTask2(project, item, copyState, 14);
                        composer.updateRememberedValue(copyAction);
                    }
                    EglGlUtils.selectableChip(copyLabel, false, null, (Function0) copyAction, composer, 48, 4);

                    final String renameLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645") : "Rename";
                    // Only a new item instance rebuilds the rename action.
                    final boolean renameChanged = composer.changedInstance(item);
                    Object renameAction = composer.rememberedValue();
                    if (renameChanged || renameAction == empty) {
                        renameAction = new ActionTask2(item, renameState, renameTextState, 15);
                        composer.updateRememberedValue(renameAction);
                    }
                    EglGlUtils.selectableChip(renameLabel, false, null, (Function0) renameAction, composer, 48, 4);

                    final String exportLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc \u0641\u0627\u06cc\u0644") : "Export";
                    // A new launcher instance rebuilds the export action just as a new item does.
                    final boolean exportChanged = composer.changedInstance(item) | composer.changedInstance(scope);
                    Object exportAction = composer.rememberedValue();
                    if (exportChanged || exportAction == empty) {
                        exportAction = new ActionTask2(item, scope, exportState, 16);
                        composer.updateRememberedValue(exportAction);
                    }
                    EglGlUtils.selectableChip(exportLabel, false, null, (Function0) exportAction, composer, 48, 4);

                    // A second tap on delete asks for confirmation.
                    if (Intrinsics.areEqual((String) pendingDeleteId.getValue(), item.id)) {
                        // areEqual is null-tolerant, so a null pending id never matches a non-null
                        // item.id. For example, pendingDeleteId holding "p1" while item.id is "p1"
                        // shows the confirmation chip.
                        composer.startReplaceGroup(-1230915325);
                        final String confirmLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641 \u0642\u0637\u0639\u06cc\u061f") : "Delete for good?";
                        final boolean confirmChanged = composer.changedInstance(project) | composer.changedInstance(item);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            // The confirm action receives both the pending-id holder and the copy
                            // state holder, but only the project and item are checked for changes.
                            confirmAction = new ProjectsMenuContent(project, item, pendingDeleteId, copyState, 2);
                            composer.updateRememberedValue(confirmAction);
                        }
                        // This chip passes true where every other chip passes false.
                        EglGlUtils.selectableChip(confirmLabel, true, null, (Function0) confirmAction, composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                    else {
                        // The two branches use different group keys, so switching between delete
                        // and confirmation replaces the group, and its remembered action, instead
                        // of reusing it.
                        composer.startReplaceGroup(-1230910955);
                        final String deleteLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641") : "Delete";
                        final boolean deleteChanged = composer.changedInstance(item);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            // The holder passed here is the same pendingDeleteId the check above
                            // compares with item.id.
                            deleteAction = new ActionTask(9, item, pendingDeleteId);
                            composer.updateRememberedValue(deleteAction);
                        }
                        EglGlUtils.selectableChip(deleteLabel, false, null, (Function0) deleteAction, composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
