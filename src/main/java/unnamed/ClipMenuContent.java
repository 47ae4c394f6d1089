package unnamed;

// Composable content with two kinds: 0 renders the editor panel for the current selection,
// 1 renders the project item dropdown menu (open, copy, rename, export, delete).
public final class ClipMenuContent implements ThreeArgFunction {
    /**
     * The first through ninth fields hold panel inputs for kind 0 and menu state holders for kind
     * 1. The casts in invoke must match the constructor that set kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final CombineViewModel viewModel;
    public final ClickAction onAction;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public ClipMenuContent(final ButtonSettings first, final CombineViewModel viewModel, final TimelineState second, final TextOverlay third, final ActionCallback fourth, final AudioClip fifth, final CutlineColors sixth, final Clip seventh, final ProjectList eighth, final EditorState ninth, final ClickAction onAction) {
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

    public ClipMenuContent(final ProjectItem first, final MetaItem second, final CombineViewModel viewModel, final ClickAction onAction, final lj1 third, final as1 fourth, final as1 fifth, final as1 sixth, final as1 seventh, final as1 eighth, final as1 ninth) {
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
                final TimelineState timelineState = (TimelineState) this.second;
                final TextOverlay textOverlay = (TextOverlay) this.third;
                final ActionCallback actionCallback = (ActionCallback) this.fourth;
                final AudioClip audioClip = (AudioClip) this.fifth;
                final CutlineColors cutlineColors = (CutlineColors) this.sixth;
                final Clip clip = (Clip) this.seventh;
                final ProjectList projectList = (ProjectList) this.eighth;
                final EditorState editorState = (EditorState) this.ninth;
                final jv0 composer = (jv0) p2;
                final int dirty = (Integer) p3;
                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear, as
                // with dirty 0x10. Any other value gives true.
                if (composer.S(dirty & 0x1, (dirty & 0x11) != 0x10)) {
                    final ModifierType modifier = Modifiers.clickable(IdentityModifier.INSTANCE, Modifiers.rememberPointer(composer), true);
                    final ColumnMeasurePolicy measurePolicy = Arrangements.column(ConstraintsFactoryAlt.dp(8.0f), WindowBounds.TopAlignment, composer, 6);
                    // The hash and locals are read before the node calls below, then handed to the
                    // setters.
                    final int compositeKeyHash = Long.hashCode(composer.T);
                    final b12 locals = composer.l();
                    final ModifierType materialized = EglGlUtils.withRemembered(composer, modifier);
                    ComposeNodes.Companion.getClass();
                    final ApplierFn constructor = NodeFactories.constructor;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    ComposeSetters.set(NodeFactories.setMeasurePolicy, composer, measurePolicy);
                    ComposeSetters.set(NodeFactories.setLocals, composer, locals);
                    final Integer boxedHash = compositeKeyHash;
                    ComposeSetters.set(NodeFactories.setCompositeKeyHash, composer, boxedHash);
                    ComposeSetters.update(composer, NodeFactories.reuseHandler);
                    ComposeSetters.set(NodeFactories.setModifier, composer, materialized);
                    final CombineViewModel viewModel = this.viewModel;
                    // Branch order sets priority: button settings, timeline state, text overlay
                    // and audio clip all win over projectList. Fine, Filter, Present, Transition,
                    // Crop and Speed also need a clip, while Bench, Annotate, Effects, Pip,
                    // Keyframes and Canvas do not.
                    if (buttonSettings != null) {
                        // Every branch, including the empty last one, calls a0 with its own
                        // constant first and p(false) last.
                        composer.a0(-1657499657);
                        ClipEditorPanels.buttonPanel(buttonSettings, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (timelineState != null) {
                        composer.a0(-1657498314);
                        ClipEditorPanels.timelinePanel(timelineState, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (textOverlay != null) {
                        composer.a0(-1657496989);
                        ClipEditorPanels.textPanel(textOverlay, viewModel, actionCallback, composer, 64);
                        composer.p(false);
                    }
                    else if (audioClip != null) {
                        composer.a0(157319687);
                        final String kindLabel;
                        // Ordinals 0, 1 and 2 label the clip as music, voice-over or sound effect.
                        switch (audioClip.kind.ordinal()) {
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
                                // Any other ordinal returns null from invoke right after u01.g(),
                                // without the p(false) and p(true) calls below.
                                u01.g();
                                return null;
                        }
                        // The length is shown in whole seconds, and integer division truncates, so
                        // 2999 ms shows as 2.
                        final String title = kindLabel + " \u00b7 " + audioClip.label + " \u00b7 " + EmptyMarker.formatDuration((audioClip.endMs - audioClip.startMs) / 1000L, false);
                        final zy2 titleStyle = zy2.a(TypographyDefaults.body(), 0L, 0L, TextWeights.bold, null, 0L, null, null, null, 0L, null, 16777211);
                        Text.show(title, null, cutlineColors.color, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
                        // Kinds 0, 1 and 2 of AudioEffectsLambda each get their own io0.b call
                        // with the same 6 dp spacing and a distinct lambda constant.
                        io0.b(null, ConstraintsFactoryAlt.dp(6.0f), ConstraintsFactoryAlt.dp(6.0f), null, 0, 0, ConstraintsFactoryAlt.composableLambda(1995623708, new AudioEffectsLambda(0, audioClip, viewModel), composer), composer, 1573296, 57);
                        io0.b(null, ConstraintsFactoryAlt.dp(6.0f), ConstraintsFactoryAlt.dp(6.0f), null, 0, 0, ConstraintsFactoryAlt.composableLambda(1804575621, new AudioEffectsLambda(1, audioClip, viewModel), composer), composer, 1573296, 57);
                        io0.b(null, ConstraintsFactoryAlt.dp(6.0f), ConstraintsFactoryAlt.dp(6.0f), null, 0, 0, ConstraintsFactoryAlt.composableLambda(-1144637468, new AudioEffectsLambda(2, audioClip, viewModel), composer), composer, 1573296, 57);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Fine) {
                        composer.a0(159451464);
                        ClipEditorPanels.finePanel(clip, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Bench) {
                        composer.a0(159537923);
                        // Bench gets only whether a clip exists, not the clip itself.
                        ClipEditorPanels.benchPanel(clip != null, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Annotate) {
                        composer.a0(159632101);
                        // clip may be null here, since Annotate does not require one.
                        ClipEditorPanels.annotatePanel(editorState, clip, viewModel, composer, 520);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Effects) {
                        composer.a0(159723086);
                        ClipEditorPanels.effectsPanel(viewModel, composer, 8);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Pip) {
                        composer.a0(159801702);
                        ClipEditorPanels.pipPanel(editorState, viewModel, this.onAction, composer, 72);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Keyframes) {
                        composer.a0(159893803);
                        ClipEditorPanels.keyframesPanel(editorState, viewModel, composer, 72);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Filter) {
                        composer.a0(159994026);
                        ClipEditorPanels.filterPanel(clip, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Present) {
                        composer.a0(160096233);
                        ClipEditorPanels.presentPanel(clip, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Transition) {
                        composer.a0(160202470);
                        ClipEditorPanels.transitionPanel(clip, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (projectList == ProjectList.Canvas) {
                        composer.a0(160291533);
                        ClipEditorPanels.canvasPanel(editorState, viewModel, composer, 72);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Crop) {
                        composer.a0(160387788);
                        ClipEditorPanels.cropPanel(clip, viewModel, composer, 64);
                        composer.p(false);
                    }
                    else if (clip != null && projectList == ProjectList.Speed) {
                        composer.a0(160509246);
                        // Both language variants are built on every pass, but only one is shown.
                        // Seconds come from clip.durationMs() and are truncated.
                        final String speedLabel = Plurals.format("Speed \u00b7 ", EmptyMarker.formatDuration(clip.durationMs() / 1000L, false), " on the timeline");
                        final String speedLabelFa = Plurals.format("\u0633\u0631\u0639\u062a \u00b7 ", EmptyMarker.formatDuration(clip.durationMs() / 1000L, false), " \u0631\u0648\u06cc \u062e\u0637 \u0632\u0645\u0627\u0646");
                        final String speedText = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText(speedLabelFa) : speedLabel;
                        final zy2 speedStyle = zy2.a(TypographyDefaults.body(), 0L, 0L, TextWeights.bold, null, 0L, null, null, null, 0L, null, 16777211);
                        Text.show(speedText, null, cutlineColors.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 131066);
                        // The speed branch uses OptionsMenuContent kind 9, and the volume branch
                        // uses kind 10.
                        io0.b(null, ConstraintsFactoryAlt.dp(6.0f), ConstraintsFactoryAlt.dp(6.0f), null, 0, 0, ConstraintsFactoryAlt.composableLambda(1617656935, new OptionsMenuContent(9, clip, viewModel), composer), composer, 1573296, 57);
                        final String hintText = LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText("\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0628\u062e\u0634\u06cc \u0627\u0632 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648\u060c \u0627\u0648\u0644 \u0622\u0646 \u0631\u0627 \u0628\u0631\u0634 \u062f\u0647\u06cc\u062f.")
                                : "To change only part of a clip, split it first.";
                        final zy2 hintStyle = TypographyDefaults.caption();
                        Text.show(hintText, null, cutlineColors.hint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    else if (clip != null) {
                        composer.a0(161325569);
                        final String volumeLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0635\u062f\u0627\u06cc \u0648\u06cc\u062f\u06cc\u0648") : "Clip volume";
                        final zy2 volumeStyle = zy2.a(TypographyDefaults.body(), 0L, 0L, TextWeights.bold, null, 0L, null, null, null, 0L, null, 16777211);
                        Text.show(volumeLabel, null, cutlineColors.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, volumeStyle, composer, 0, 0, 131066);
                        io0.b(null, ConstraintsFactoryAlt.dp(6.0f), ConstraintsFactoryAlt.dp(6.0f), null, 0, 0, ConstraintsFactoryAlt.composableLambda(-187846360, new OptionsMenuContent(10, clip, viewModel), composer), composer, 1573296, 57);
                        composer.p(false);
                    }
                    else {
                        composer.a0(162030943);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return t53.a;
            }
            default: {
                final ProjectItem project = (ProjectItem) this.first;
                final MetaItem item = (MetaItem) this.second;
                final lj1 scope = (lj1) this.third;
                final as1 openState = (as1) this.fourth;
                final as1 copyState = (as1) this.fifth;
                final as1 renameState = (as1) this.sixth;
                final as1 renameTextState = (as1) this.seventh;
                final as1 exportState = (as1) this.eighth;
                final as1 pendingDeleteId = (as1) this.ninth;
                final jv0 composer = (jv0) p2;
                final int dirty = (Integer) p3;
                if (composer.S(dirty & 0x1, (dirty & 0x11) != 0x10)) {
                    final String openLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646") : "Open";
                    final CombineViewModel viewModel = this.viewModel;
                    final ClickAction onAction = this.onAction;
                    // The non-short-circuit | makes every h and f call run on each pass. With || a
                    // true result would skip the calls after it.
                    final boolean openChanged = composer.h(project) | composer.h(item) | composer.h(viewModel) | composer.f(onAction);
                    Object openAction = composer.P();
                    final EmptyMarker empty = ComposeConstants.EMPTY;
                    // The action is rebuilt when an input changed or P returned EMPTY, and the new
                    // one is passed to k0. Otherwise the instance from P is reused.
                    if (openChanged || openAction == empty) {
                        // The as1 holders are not part of any change check, so a cached action
                        // keeps the holders it was built with.
                        openAction = new OpenItemAction(project, item, viewModel, onAction, openState);
                        composer.k0(openAction);
                    }
                    EglGlUtils.menuItem(openLabel, false, null, (ClickAction) openAction, composer, 48, 4);

                    final String copyLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u06a9\u067e\u06cc") : "Copy";
                    final boolean copyChanged = composer.h(project) | composer.h(item);
                    Object copyAction = composer.P();
                    if (copyChanged || copyAction == empty) {
                        // The ActionTask2 tags 14, 15 and 16 select copy, rename and export. Each
                        // tag must match its argument list.
                        copyAction = new ActionTask2(project, item, copyState, 14);
                        composer.k0(copyAction);
                    }
                    EglGlUtils.menuItem(copyLabel, false, null, (ClickAction) copyAction, composer, 48, 4);

                    final String renameLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645") : "Rename";
                    final boolean renameChanged = composer.h(item);
                    Object renameAction = composer.P();
                    if (renameChanged || renameAction == empty) {
                        renameAction = new ActionTask2(item, renameState, renameTextState, 15);
                        composer.k0(renameAction);
                    }
                    EglGlUtils.menuItem(renameLabel, false, null, (ClickAction) renameAction, composer, 48, 4);

                    final String exportLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062e\u0631\u0648\u062c\u06cc \u0641\u0627\u06cc\u0644") : "Export";
                    final boolean exportChanged = composer.h(item) | composer.h(scope);
                    Object exportAction = composer.P();
                    if (exportChanged || exportAction == empty) {
                        exportAction = new ActionTask2(item, scope, exportState, 16);
                        composer.k0(exportAction);
                    }
                    EglGlUtils.menuItem(exportLabel, false, null, (ClickAction) exportAction, composer, 48, 4);

                    // A second tap on delete asks for confirmation.
                    if (ComposeHelpers.objectsEqual((String) pendingDeleteId.getValue(), item.id)) {
                        // The confirm entry appears only while pendingDeleteId equals this item's
                        // id.
                        composer.a0(-1230915325);
                        final String confirmLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641 \u0642\u0637\u0639\u06cc\u061f") : "Delete for good?";
                        final boolean confirmChanged = composer.h(project) | composer.h(item);
                        Object confirmAction = composer.P();
                        if (confirmChanged || confirmAction == empty) {
                            // Confirming gets both pendingDeleteId and copyState.
                            confirmAction = new ProjectsMenuContent(project, item, pendingDeleteId, copyState, 2);
                            composer.k0(confirmAction);
                        }
                        // Only the confirm entry passes true as the second menuItem argument.
                        EglGlUtils.menuItem(confirmLabel, true, null, (ClickAction) confirmAction, composer, 48, 4);
                        composer.p(false);
                    }
                    else {
                        composer.a0(-1230910955);
                        final String deleteLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u0630\u0641") : "Delete";
                        final boolean deleteChanged = composer.h(item);
                        Object deleteAction = composer.P();
                        if (deleteChanged || deleteAction == empty) {
                            // The first tap builds ActionTask 9 with the item and pendingDeleteId.
                            deleteAction = new ActionTask(9, item, pendingDeleteId);
                            composer.k0(deleteAction);
                        }
                        EglGlUtils.menuItem(deleteLabel, false, null, (ClickAction) deleteAction, composer, 48, 4);
                        composer.p(false);
                    }
                }
                else {
                    composer.V();
                }
                return t53.a;
            }
        }
    }
}
