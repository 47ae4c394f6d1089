/*
 * Emits a row of selectable chips for one editor menu chosen by kind, each chip labelled in
 * English or, when isPersianLocale is true, with a localized string. Every branch runs the same
 * skip test first and then, for each chip, caches its click action in the composer, rebuilding it
 * only when the CombineViewModel instance or, inside loops, the chip's own value has changed.
 * Click actions are small objects carrying the view model and an integer code: ClipMenuAction,
 * EditorActions, FloatSettingAction or TaskAction. Chips are emitted in a fixed order, and the
 * cached slots depend on that order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

/**
 * Fills a menu chosen by kind. Kind 0 shows start and delete. Kind 1 shows the percentage presets.
 * Kind 2 shows move to playhead and delete. Kind 3 shows start, end and center. Any other kind
 * lists every VideoEffect.
 */
public final class PlaybackMenuLambda implements Function3 {
    /**
     * Fixed at construction; invoke switches on it each time it runs, so one instance always draws
     * the same menu.
     */
    public final int kind;
    /**
     * The view model handed to every chip action; a changed instance forces all cached actions to
     * be rebuilt.
     */
    public final CombineViewModel state;

    public PlaybackMenuLambda(final CombineViewModel state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Compose passes the FlowRowScope receiver, the composer and the changed flags; every branch
     * returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        // The sentinel that rememberedValue returns for a slot never written, compared by identity
        // in each branch.
        final Object empty = Composer.Companion.getEmpty();
        final Unit instance = Unit.INSTANCE;
        final CombineViewModel combineViewModel = state;
        // Shared default text: the English start label in kinds 0 and 3, overwritten with the
        // delete label in kind 2.
        String label = "Start here";
        switch (kind) {
            // Start and delete chips, wired to ClipMenuAction codes 8 and 9.
            case 0: {
                final FlowRowScope menuScope0 = (FlowRowScope) o;
                final Composer composer0 = (Composer) o2;
                final int intValue0 = (int) o3;
                // getClass throws NullPointerException on a null scope before anything is emitted.
                menuScope0.getClass();
                // When the flags allow skipping and shouldExecute agrees, no chips are emitted and
                // the previous group is kept.
                if (!composer0.shouldExecute((intValue0 & 0x11) != 0x10, intValue0 & 0x1)) {
                    composer0.skipToGroupEnd();
                    return instance;
                }
                String startText;
                if (LocaleFormatter.isPersianLocale()) {
                    startText = LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627");
                } else {
                    startText = label;
                }
                final ImageVector placeIcon = Icons.target;
                // Each cached action has its own slot, so every chip calls changedInstance and
                // rememberedValue again rather than sharing the first chip's answer.
                final boolean startChanged = composer0.changedInstance(combineViewModel);
                Object onStart = composer0.rememberedValue();
                // The action is rebuilt only when composer.changedInstance(combineViewModel) is true or the slot
                // holds EMPTY. Otherwise the cached one is reused.
                if (startChanged || onStart == empty) {
                    onStart = new ClipMenuAction(combineViewModel, 8);
                    composer0.updateRememberedValue(onStart);
                }
                // The start chip shows the target icon and is never shown as selected.
                EglGlUtils.selectableChip(startText, false, placeIcon, (Function0) onStart, composer0, 48, 0);
                String deleteText;
                if (LocaleFormatter.isPersianLocale()) {
                    deleteText = LocaleFormatter.localizeText("\u062d\u0630\u0641");
                } else {
                    deleteText = "Delete";
                }
                // The delete chip carries the trash icon.
                final ImageVector deleteIcon = Icons.trash;
                final boolean deleteChanged = composer0.changedInstance(combineViewModel);
                Object onDelete = composer0.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new ClipMenuAction(combineViewModel, 9);
                    composer0.updateRememberedValue(onDelete);
                }
                EglGlUtils.selectableChip(deleteText, false, deleteIcon, (Function0) onDelete, composer0, 48, 0);
                return instance;
            }
            // Start, end and center chips wired to EditorActions codes 8, 9 and 10; only the start
            // chip has an icon.
            case 3: {
                final FlowRowScope menuScope = (FlowRowScope) o;
                final Composer composer = (Composer) o2;
                final int intValue = (int) o3;
                menuScope.getClass();
                if (!composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                    return instance;
                }
                String startText;
                if (LocaleFormatter.isPersianLocale()) {
                    startText = LocaleFormatter.localizeText("\u0634\u0631\u0648\u0639 \u0627\u0632 \u0627\u06cc\u0646\u200c\u062c\u0627");
                } else {
                    startText = label;
                }
                final ImageVector placeIcon = Icons.target;
                // These actions are EditorActions, not the ClipMenuAction used by kind 0, even
                // though the start label is the same.
                final boolean startChanged = composer.changedInstance(combineViewModel);
                Object onStart = composer.rememberedValue();
                if (startChanged || onStart == empty) {
                    onStart = new EditorActions(combineViewModel, 8);
                    composer.updateRememberedValue(onStart);
                }
                EglGlUtils.selectableChip(startText, false, placeIcon, (Function0) onStart, composer, 48, 0);
                String endText;
                if (LocaleFormatter.isPersianLocale()) {
                    endText = LocaleFormatter.localizeText("\u067e\u0627\u06cc\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646\u200c\u062c\u0627");
                } else {
                    endText = "End here";
                }
                // The end and center chips pass no icon and a different final argument from the
                // icon chips.
                final boolean endChanged = composer.changedInstance(combineViewModel);
                Object onEnd = composer.rememberedValue();
                if (endChanged || onEnd == empty) {
                    onEnd = new EditorActions(combineViewModel, 9);
                    composer.updateRememberedValue(onEnd);
                }
                EglGlUtils.selectableChip(endText, false, null, (Function0) onEnd, composer, 48, 4);
                String centerText;
                if (LocaleFormatter.isPersianLocale()) {
                    centerText = LocaleFormatter.localizeText("\u0648\u0633\u0637");
                } else {
                    centerText = "Center";
                }
                // The center chip follows the same caching rule with code 10.
                final boolean centerChanged = composer.changedInstance(combineViewModel);
                Object onCenter = composer.rememberedValue();
                if (centerChanged || onCenter == empty) {
                    onCenter = new EditorActions(combineViewModel, 10);
                    composer.updateRememberedValue(onCenter);
                }
                EglGlUtils.selectableChip(centerText, false, null, (Function0) onCenter, composer, 48, 4);
                return instance;
            }
            // Move and delete chips wired to ClipMenuAction codes 19 and 20.
            case 2: {
                final FlowRowScope menuScope2 = (FlowRowScope) o;
                final Composer composer2 = (Composer) o2;
                final int intValue2 = (int) o3;
                menuScope2.getClass();
                if (!composer2.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    composer2.skipToGroupEnd();
                    return instance;
                }
                String moveText;
                if (LocaleFormatter.isPersianLocale()) {
                    moveText = LocaleFormatter.localizeText("\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0646\u0634\u0627\u0646\u06af\u0631");
                } else {
                    moveText = "Move to playhead";
                }
                final ImageVector placeIcon = Icons.target;
                final boolean moveChanged = composer2.changedInstance(combineViewModel);
                Object onMove = composer2.rememberedValue();
                if (moveChanged || onMove == empty) {
                    onMove = new ClipMenuAction(combineViewModel, 19);
                    composer2.updateRememberedValue(onMove);
                }
                EglGlUtils.selectableChip(moveText, false, placeIcon, (Function0) onMove, composer2, 48, 0);
                // Reuses the label local for the delete text, so its earlier start value is lost
                // in this branch.
                if (LocaleFormatter.isPersianLocale()) {
                    label = LocaleFormatter.localizeText("\u062d\u0630\u0641");
                } else {
                    label = "Delete";
                }
                final ImageVector deleteIcon = Icons.trash;
                final boolean deleteChanged = composer2.changedInstance(combineViewModel);
                Object onDelete = composer2.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new ClipMenuAction(combineViewModel, 20);
                    composer2.updateRememberedValue(onDelete);
                }
                EglGlUtils.selectableChip(label, false, deleteIcon, (Function0) onDelete, composer2, 48, 0);
                return instance;
            }
            // Preset chips for factors 1.0, 1.1, 1.2 and 1.35; 1.0 is labelled Off and the others
            // show the increase as a percentage, for example 1.35 as 35%.
            case 1: {
                final FlowRowScope menuScope3 = (FlowRowScope) o;
                final Composer composer3 = (Composer) o2;
                final int intValue3 = (int) o3;
                menuScope3.getClass();
                if (!composer3.shouldExecute((intValue3 & 0x11) != 0x10, intValue3 & 0x1)) {
                    composer3.skipToGroupEnd();
                    return instance;
                }
                String offText;
                if (LocaleFormatter.isPersianLocale()) {
                    offText = LocaleFormatter.localizeText("\u062e\u0627\u0645\u0648\u0634");
                } else {
                    offText = "Off";
                }
                // The preset list is rebuilt on each run; only the chips' actions are cached.
                for (final Pair preset : (List<Pair>) CollectionsKt.listOf(new Pair[] {
                        new Pair(Float.valueOf(1.0f), offText),
                        new Pair(1.1f, "10%"),
                        new Pair(1.2f, "20%"),
                        new Pair(1.35f, "35%")
                })) {
                    final float floatValue = ((Number) preset.getFirst()).floatValue();
                    final String presetText = (String) preset.getSecond();
                    // The non-short-circuit | runs both checks so each records its slot; keying on
                    // the factor gives every preset its own action.
                    final boolean presetChanged = composer3.changedInstance(combineViewModel) | composer3.changed(floatValue);
                    Object onSelect = composer3.rememberedValue();
                    if (presetChanged || onSelect == empty) {
                        // The action carries the view model, the preset factor and code 7.
                        onSelect = new FloatSettingAction(combineViewModel, floatValue, 7);
                        composer3.updateRememberedValue(onSelect);
                    }
                    EglGlUtils.selectableChip(presetText, false, null, (Function0) onSelect, composer3, 48, 4);
                }
                return instance;
            }
            // One chip per VideoEffect entry, in declaration order.
            default: {
                final FlowRowScope menuScope4 = (FlowRowScope) o;
                final Composer composer4 = (Composer) o2;
                final int intValue4 = (int) o3;
                menuScope4.getClass();
                if (!composer4.shouldExecute((intValue4 & 0x11) != 0x10, intValue4 & 0x1)) {
                    composer4.skipToGroupEnd();
                    return instance;
                }
                // The chip count follows the number of entries, so adding an entry adds a chip and
                // a slot.
                for (final VideoEffect filter : (Iterable<VideoEffect>) VideoEffect.ENTRIES) {
                    final String filterName = ClipEditorPanels.filterName(filter);
                    // Keyed on the effect's ordinal as well as the view model, so each effect
                    // keeps a distinct cached action.
                    final boolean filterChanged = composer4.changedInstance(combineViewModel) | composer4.changed(filter.ordinal());
                    Object onSelect = composer4.rememberedValue();
                    if (filterChanged || onSelect == empty) {
                        // TaskAction code 14 carries the view model and the chosen effect.
                        onSelect = new TaskAction(14, combineViewModel, filter);
                        composer4.updateRememberedValue(onSelect);
                    }
                    // The label comes from ClipEditorPanels.filterName for that effect.
                    EglGlUtils.selectableChip(filterName, false, null, (Function0) onSelect, composer4, 48, 4);
                }
                return instance;
            }
        }
    }
}
