/*
 * Draws composable content for the split output settings. Any kind other than 1 wraps a kind-1
 * copy of itself in a full-width surface card. Kind 1 lays out a spaced column with a heading, a
 * flowing row of option chips, one text field chosen by the current split mode and, for size
 * splitting only, an explanatory note. The constructor captures colors, settings, the view model,
 * a hint string and three text states, and invoke casts them back each time it runs, so switching
 * the split mode redraws a different field. Each field's change callback is cached in the composer
 * and rebuilt only when the view model instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Draws one of several composable sections, chosen by kind. Kind 0 wraps the split section in a
 * full-width card. Kind 1 draws the split settings column. (The account section that any other
 * kind drew is AccountSectionContent now.) The fields are typed Object so both constructors could
 * share them, and each branch casts them back to what its constructor took.
 */
public final class ContentLambda implements Function3 {
    // Selects which section this lambda draws.
    public final int kind;
    /**
     * Color set read directly: ink colors the heading and ink3 colors the size note.
     */
    public final CutlineColors settings;
    /**
     * The OutputSettings whose split mode selects both the text field and whether the note is
     * shown.
     */
    public final Object state;
    /**
     * Hint string taken from the constructor's state2 argument and passed only to the max size
     * field.
     */
    public final String model;
    /**
     * The CombineViewModel, captured by the option row and by every field's change callback.
     */
    public final Object playbackState;
    /**
     * Text state of the max size field, read for its value and written by its callback.
     */
    public final Object maxSizeState;
    /**
     * Text state of the part length field.
     */
    public final Object partLengthState;
    /**
     * Text state of the part count field.
     */
    public final Object partCountState;

    /**
     * Assigns with no checks, so a wrongly typed argument only surfaces as a ClassCastException
     * when invoke casts it back.
     */
    public ContentLambda(final CutlineColors settings, final OutputSettings state, final CombineViewModel playbackState, final String state2, final MutableState maxSizeState, final MutableState partLengthState, final MutableState partCountState, final int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
        this.playbackState = playbackState;
        this.model = state2;
        this.maxSizeState = maxSizeState;
        this.partLengthState = partLengthState;
        this.partCountState = partCountState;
    }

    /**
     * Compose calls this with a scope receiver, the composer and the changed-flags int; each path
     * that completes normally returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Modifier.Companion identityModifier = Modifier.Companion;
        final Unit instance = Unit.INSTANCE;
        final Object partCountState = this.partCountState;
        final Object partLengthState = this.partLengthState;
        final Object maxSizeState = this.maxSizeState;
        final Object playbackState = this.playbackState;
        final Object state = this.state;
        // Only 1 is matched explicitly; every other kind, 0 included, takes the default card
        // branch.
        switch (kind) {
            case 1: {
                final OutputSettings splitSettings = (OutputSettings) state;
                final CombineViewModel combineViewModel = (CombineViewModel) playbackState;
                final MutableState mutableState = (MutableState) maxSizeState;
                final MutableState mutableState2 = (MutableState) partLengthState;
                final MutableState mutableState3 = (MutableState) partCountState;
                // The scope receiver is not used for layout here, only null-checked below.
                final BoxScope projectsContext = (BoxScope) o;
                final Composer composer = (Composer) o2;
                final int intValue2 = (int) o3;
                // getClass throws NullPointerException on a null scope before any group or node is
                // opened.
                projectsContext.getClass();
                // The second argument is true unless bit 0x10 is set and bit 0x1 is clear.
                // Example: flags 0x10 gives false, while 0x11 or 0x01 gives true. When shouldExecute
                // returns false, skipToGroupEnd is called and nothing is drawn.
                if (!composer.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    composer.skipToGroupEnd();
                    return instance;
                }
                // Children are stacked with 8 dp between them and aligned to the start edge; the
                // measure policy is built before the node so it can be set on it.
                final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                // The composer's 64-bit composite key hash is folded with Long.hashCode because
                // the node setter below takes an int.
                final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                final Modifier withRemembered = ComposedModifierKt.materializeModifier(composer, identityModifier);
                // Opens the column's layout node; the matching endNode comes after every child, so
                // every child emitted in between belongs to this column.
                composer.startReusableNode();
                // On first composition a new node is created; on recomposition the existing node
                // is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and modifier are all applied to the node
                // before any child is emitted.
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, withRemembered);
                // Heading in the semibold body style and ink color; the Persian variant goes
                // through localizeText only when isPersianLocale is true.
                Material3.text(LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0642\u0633\u06cc\u0645 \u062e\u0631\u0648\u062c\u06cc") : "Split the result", null, this.settings.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeCalls.withWeight(AppTypography.bodyStyle(), FontWeight.Companion.getSemiBold()), composer, 0, 0, 131066);
                // Option chips wrap across lines with 6 dp spacing both ways; their content is an
                // OptionsSectionLambda of kind 2 holding the same settings and view model.
                FlowLayoutKt.FlowRow(null, DpModifiers.spacedBy(6.0f), DpModifiers.spacedBy(6.0f), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(378771440, true, new OptionsSectionLambda(splitSettings, combineViewModel, 2), composer, 54), composer, 1573296, 57);
                // Ordinal 0 draws no field. Ordinals 1, 2 and 3 draw the max size, part length and
                // part count fields. Any other ordinal calls Logger.throwNoWhenBranch.
                switch (splitSettings.split.ordinal()) {
                    // The empty group keeps group start and end balanced before throwNoWhenBranch
                    // is reached.
                    default: {
                        composer.startReplaceGroup(-1238399000);
                        composer.endReplaceGroup();
                        Logger.throwNoWhenBranch();
                        return null;
                    }
                    // Count field: its text comes from partCountState and its callback is a
                    // PageLoadLambda of kind 2 over that same state.
                    case 3: {
                        composer.startReplaceGroup(-1238380212);
                        String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062a\u0639\u062f\u0627\u062f \u0642\u0637\u0639\u0647 (\u06f2 \u062a\u0627 \u06f5\u06f0\u06f0)") : "Number of parts (2\u2013500)";
                        final String value = (String) mutableState3.getValue();
                        final boolean changed = composer.changedInstance(combineViewModel);
                        // The callback is reused across calls. It is rebuilt only when
                        // composer.changedInstance(combineViewModel) is true or the slot still holds EMPTY.
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new PageLoadLambda(mutableState3, combineViewModel, 2);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The count and length fields are called the same way; only the max size
                        // field differs by passing the hint string.
                        AppTextField.field(label, value, (Function1) onValueChange, null, false, 3, null, null, false, composer, 196608, 472);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Length field: reads partLengthState and caches a PageLoadLambda of kind 1
                    // over that state.
                    case 2: {
                        composer.startReplaceGroup(-1238388694);
                        String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0637\u0648\u0644 \u0647\u0631 \u0642\u0637\u0639\u0647 (\u062b\u0627\u0646\u06cc\u0647)") : "Length of each part (seconds)";
                        final String value = (String) mutableState2.getValue();
                        final boolean changed = composer.changedInstance(combineViewModel);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new PageLoadLambda(mutableState2, combineViewModel, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        AppTextField.field(label, value, (Function1) onValueChange, null, false, 3, null, null, false, composer, 196608, 472);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Max size field: reads maxSizeState and caches a PageLoadLambda of kind 0
                    // over that state.
                    case 1: {
                        composer.startReplaceGroup(-1238397824);
                        String label = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u062c\u0645 \u0647\u0631 \u0642\u0637\u0639\u0647 (\u0645\u06af\u0627\u0628\u0627\u06cc\u062a)") : "Max size of each part (MB)";
                        final String value = (String) mutableState.getValue();
                        final boolean changed = composer.changedInstance(combineViewModel);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new PageLoadLambda(mutableState, combineViewModel, 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Unlike the other two fields, this call passes the hint string in a slot
                        // they leave defaulted, with a different final mask to match.
                        AppTextField.field(label, value, (Function1) onValueChange, null, false, 3, null, this.model, false, composer, 196608, 344);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Mode 0 still opens and closes an empty group, so each mode has its own group
                    // key and switching modes replaces the group rather than mismatching slots.
                    case 0: {
                        composer.startReplaceGroup(265175061);
                        composer.endReplaceGroup();
                        break;
                    }
                }
                // Both branches open a replace group with a distinct key, and the endReplaceGroup
                // below follows either one. Keep that pairing when adding a branch.
                if (splitSettings.split == SplitMode.Size) {
                    // The note appears only in Size mode, under its own group key.
                    composer.startReplaceGroup(265250391);
                    String note;
                    if (LocaleFormatter.isPersianLocale()) {
                        note = LocaleFormatter.localizeText("\u0647\u06cc\u0686 \u0642\u0637\u0639\u0647\u200c\u0627\u06cc \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0632 \u062d\u062f \u0646\u0645\u06cc\u200c\u0634\u0648\u062f \u2014 \u0647\u0631 \u0642\u0637\u0639\u0647 \u0631\u0648\u06cc \u062f\u06cc\u0633\u06a9 \u0627\u0646\u062f\u0627\u0632\u0647\u200c\u06af\u06cc\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.");
                    } else {
                        note = "A part is never larger than the limit \u2014 each one is measured on disk.";
                    }
                    // The note uses the caption style in the ink3 color, below the size field.
                    Material3.text(note, null, this.settings.ink3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.captionStyle(), composer, 0, 0, 131066);
                } else {
                    // Every other mode gets an empty group with a distinct key, so the shared
                    // endReplaceGroup below always has a start to close.
                    composer.startReplaceGroup(265434903);
                }
                composer.endReplaceGroup();
                // Closes the node opened by startReusableNode, after the last child.
                composer.endNode();
                return instance;
            }
            // Card path for every kind except 1.
            default: {
                final OutputSettings splitSettings2 = (OutputSettings) state;
                final CombineViewModel combineViewModel2 = (CombineViewModel) playbackState;
                final MutableState mutableState4 = (MutableState) maxSizeState;
                final MutableState mutableState5 = (MutableState) partLengthState;
                final MutableState mutableState6 = (MutableState) partCountState;
                final LazyItemScope boundsPair = (LazyItemScope) o;
                final Composer composer2 = (Composer) o2;
                final int intValue3 = (int) o3;
                // Null-checks the lazy item receiver the same way the column branch does.
                boundsPair.getClass();
                if (composer2.shouldExecute((intValue3 & 0x11) != 0x10, intValue3 & 0x1)) {
                    // A fresh kind-1 ContentLambda with the same captures is built on each run;
                    // rememberComposableLambda under the fixed key supplies the card's content
                    // from it, and the card fills the full width.
                    EglGlUtils.surfaceCard(SizeKt.fillMaxWidth(identityModifier, 1.0f), 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-305273579, true, new ContentLambda(this.settings, splitSettings2, combineViewModel2, this.model, mutableState4, mutableState5, mutableState6, 1), composer2, 54), composer2, 24582, 14);
                    return instance;
                }
                // When execution is skipped, the whole card group is left as it was composed last
                // time.
                composer2.skipToGroupEnd();
                return instance;
            }
        }
    }
}
