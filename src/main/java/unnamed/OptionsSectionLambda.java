/*
 * Composable Function3 that draws one group of selectable chips for the output settings, chosen by
 * caseIndex: 0 quality presets, 1 loudness targets, 2 split modes, any other value output formats.
 * A chip is selected when its option equals the matching field of the captured settings snapshot.
 * Its click action is a remembered object, rebuilt only when the view model or that option
 * changes. The third argument is the Compose changed-flags word; when it shows nothing to redraw,
 * the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Renders the selectable option chips of the output settings.
 */
public final class OptionsSectionLambda implements Function3 {
    public final int caseIndex;
    public final OutputSettings settings;
    public final CombineViewModel state;

    public OptionsSectionLambda(OutputSettings captured, CombineViewModel units, int dataIndex) {
        this.caseIndex = dataIndex;
        this.settings = captured;
        this.state = units;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The body runs unless the flags say the inputs are unchanged and nothing is forced. For
        // example, 16 gives (16 & 17) == 16 and bit 1 clear, so the group may skip, while 17
        // always runs.
        int modifierIndex = (Integer) p3;
        Unit done = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, so the first composition
        // always builds the action.
        Object emptyMarker = Composer.Companion.getEmpty();
        CombineViewModel viewModel = this.state;
        OutputSettings snapshot = this.settings;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p2;
                Unit doneScope = done;
                if (composer.shouldExecute((modifierIndex & 17) != 16, modifierIndex & 1)) {
                    // Presets are visited in declaration order and labelled by ordinal. An ordinal
                    // with no label calls Logger.throwNoWhenBranch and returns null.
                    for (QualityPreset band : (Iterable<QualityPreset>) QualityPreset.getEntries()) {
                        int ordinal = band.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Logger.throwNoWhenBranch();
                                    return null;
                                }
                                // In a Persian locale the label is the localized form of the
                                // escaped text; otherwise the English string is used.
                                boolean persian = LocaleFormatter.isPersianLocale();
                                label = persian ? LocaleFormatter.localizeText("\u0628\u0647\u062a\u0631\u06cc\u0646") : "Best";
                            } else {
                                boolean persian = LocaleFormatter.isPersianLocale();
                                label = persian ? LocaleFormatter.localizeText("\u0645\u062a\u0639\u0627\u062f\u0644") : "Balanced";
                            }
                        } else {
                            boolean persian = LocaleFormatter.isPersianLocale();
                            label = persian ? LocaleFormatter.localizeText("\u062d\u062c\u0645 \u06a9\u0645") : "Small file";
                        }
                        boolean selected = snapshot.quality == band;
                        // Both keys are always evaluated, because changed records each value in
                        // the slot table and short-circuiting would shift the slots that follow.
                        boolean changed = composer.changed(viewModel);
                        changed |= composer.changed(band.ordinal());
                        Object next = composer.rememberedValue();
                        // Each loop pass takes the next remembered slot in order, so the option
                        // list must keep the same size and order between compositions.
                        if (changed || next == emptyMarker) {
                            // TaskAction kind 6 receives the view model and this preset.
                            next = new TaskAction(6, viewModel, band);
                            composer.updateRememberedValue(next);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) next, composer, 0, 4);
                    }
                } else {
                    // Nothing changed, so skip to the end of the group and keep the chips already
                    // drawn.
                    composer.skipToGroupEnd();
                }
                return doneScope;
            }
            case 1: {
                Composer composer = (Composer) p2;
                if (composer.shouldExecute((modifierIndex & 17) != 16, modifierIndex & 1)) {
                    boolean persian = LocaleFormatter.isPersianLocale();
                    String offLabel = persian ? LocaleFormatter.localizeText("\u062e\u0627\u0645\u0648\u0634") : "Off";
                    // The Off chip is selected when no loudness is set.
                    boolean offSelected = snapshot.loudness == null;
                    boolean offChanged = composer.changed(viewModel);
                    Object offNext = composer.rememberedValue();
                    // Keyed only on the view model, because this action carries no option value.
                    if (offChanged || offNext == emptyMarker) {
                        offNext = new SettingAction(viewModel, 1);
                        composer.updateRememberedValue(offNext);
                    }
                    EglGlUtils.selectableChip(offLabel, offSelected, null, (Function0) offNext, composer, 0, 4);
                    // Fixed loudness choices. Each chip's label is the number itself, so -16 shows
                    // as "-16".
                    for (Object value : CollectionsKt.listOf(new Integer[]{-23, -19, -16, -14})) {
                        int lufs = ((Number) value).intValue();
                        String label = String.valueOf(lufs);
                        Integer currentLufs = snapshot.loudness;
                        // The null check comes first, because comparing the Integer with an int
                        // unboxes it, and unboxing a null throws.
                        boolean selected = currentLufs != null && currentLufs == lufs;
                        boolean target = composer.changed(viewModel);
                        target = target | composer.changed(lufs);
                        Object method = composer.rememberedValue();
                        if (target || method == emptyMarker) {
                            // SettingValueAction receives the chosen number, so it is rebuilt
                            // whenever lufs differs from the remembered key.
                            method = new SettingValueAction(viewModel, lufs, 1);
                            composer.updateRememberedValue(method);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) method, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 2: {
                Composer composer = (Composer) p2;
                Unit doneScope = done;
                if (composer.shouldExecute((modifierIndex & 17) != 16, modifierIndex & 1)) {
                    for (SplitMode method : (Iterable<SplitMode>) SplitMode.getEntries()) {
                        int ordinal = method.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Logger.throwNoWhenBranch();
                                        return null;
                                    }
                                    boolean persian = LocaleFormatter.isPersianLocale();
                                    label = persian ? LocaleFormatter.localizeText("\u0642\u0637\u0639\u0647\u200c\u0647\u0627\u06cc \u0645\u0633\u0627\u0648\u06cc") : "Equal parts";
                                } else {
                                    boolean persian = LocaleFormatter.isPersianLocale();
                                    label = persian ? LocaleFormatter.localizeText("\u0628\u0627 \u0632\u0645\u0627\u0646") : "By time";
                                }
                            } else {
                                boolean persian = LocaleFormatter.isPersianLocale();
                                label = persian ? LocaleFormatter.localizeText("\u0628\u0627 \u062d\u062c\u0645") : "By size";
                            }
                        } else {
                            boolean persian = LocaleFormatter.isPersianLocale();
                            label = persian ? LocaleFormatter.localizeText("\u06cc\u06a9 \u0641\u0627\u06cc\u0644") : "One file";
                        }
                        boolean selected = snapshot.split == method;
                        boolean changed = composer.changed(viewModel);
                        changed |= composer.changed(method.ordinal());
                        Object next = composer.rememberedValue();
                        if (changed || next == emptyMarker) {
                            // TaskAction kind 8 receives the view model and this split mode.
                            next = new TaskAction(8, viewModel, method);
                            composer.updateRememberedValue(next);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) next, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return doneScope;
            }
            default: {
                Composer composer = (Composer) p2;
                if (composer.shouldExecute((modifierIndex & 17) != 16, modifierIndex & 1)) {
                    // Output format labels come from each constant's label field and are not
                    // localized here.
                    for (OutputFormat mode : OutputFormat.values()) {
                        String label = mode.label;
                        boolean selected = snapshot.format == mode;
                        boolean changed = composer.changed(viewModel);
                        changed |= composer.changed(mode.ordinal());
                        Object next = composer.rememberedValue();
                        if (changed || next == emptyMarker) {
                            // TaskAction kind 9 receives the view model and this format.
                            next = new TaskAction(9, viewModel, mode);
                            composer.updateRememberedValue(next);
                        }
                        EglGlUtils.selectableChip(label, selected, null, (Function0) next, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
