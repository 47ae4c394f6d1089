/*
 * Composes the body of the title-card dialog as a Compose Function3 that receives a Composer and a
 * changed-flags int. Each control reads one of the MutableState fields and writes back through a
 * listener remembered in the composition, so edits live in the caller's state and survive
 * recomposition. The Save action is rebuilt whenever $onSave, $isNew or $scope changes, and it
 * receives every state, so it sees the latest title, subtitle, color, duration and position.
 * Remembered values and groups are read in a fixed order on every pass, and each control depends
 * on that order to get its own slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Inhalt des Titelkarten-Dialogs: Titel, Untertitel, Farbverlauf, Dauer in Sekunden, Position und Aktionen
public final class TicketDialogContent implements Function3 {
    /**
     * Supplies the colors used here: ink for the heading, primary for the border of the selected
     * swatch and line for the other swatches.
     */
    public final CutlineColors $config;
    /**
     * When false, the start and end position chips are shown; the value is also one of the keys
     * that rebuild the save action.
     */
    public final boolean $isNew;
    public final MutableState $titleState;
    public final MutableState $subtitleState;
    public final MutableState $selectedColor;
    /**
     * Holds the chosen duration as a Number that is compared with the chip values 2 to 5.
     */
    public final MutableState $segments;
    /**
     * True selects the first position chip and false the second, so exactly one of the two is ever
     * marked.
     */
    public final MutableState $pinAtStart;
    public final Clip $onSave;
    public final CombineViewModel $scope;
    /**
     * Shared by the Cancel handler and the save action, which both receive this same state object.
     */
    public final MutableState $onCancel;

    public TicketDialogContent(CutlineColors config, boolean isNew, MutableState titleState, MutableState subtitleState, MutableState selectedColor, MutableState segments, MutableState pinAtStart, Clip onSave, CombineViewModel scope, MutableState onCancel) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Changed flags from the caller; bit 0 forces execution and bit 4 reports unchanged
        // parameters.
        int intValue = (Integer) obj3;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Example: flags of 16 give 16 & 0x11 == 16, so the body may be skipped; flags of 17 set
        // bit 0 and force it to run.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Outer column with 10 dp gaps between children, centered horizontally; it is closed
            // by the last endNode.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(10.0f), Alignment.Companion.getCenterHorizontally(), composer, 6);
            // The composite key hash is a long, folded into an int for the node setter.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion identityModifier = Modifier.Companion;
            Modifier traitScopeModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order: start the node, create it on first insert
            // or reuse it, then set the measure policy, locals, key hash and modifier. The
            // matching endNode() closes the node.
            composer.startReusableNode();
            // getInserting is true on the first composition, when the node is built from factory;
            // on later passes useNode reuses the existing node.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, traitScopeModifier);
            // When LocaleFormatter.useFarsi() is true, an escaped literal passed through
            // LocaleFormatter.format replaces the English label; every label below follows the
            // same rule.
            String titleText = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u06a9\u0627\u0631\u062a \u0639\u0646\u0648\u0627\u0646") : "Title card";
            TextStyle style = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getSemiBold());
            CutlineColors config = this.$config;
            // The heading is drawn in config.ink using the title style with a semibold weight.
            Material3.text(titleText, null, config.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            String titlePlaceholder = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u0639\u0646\u0648\u0627\u0646") : "Title";
            MutableState titleViewState = this.$titleState;
            String titleValue = (String) titleViewState.getValue();
            // On the first pass the slot holds Composer's empty marker, so the listener is created
            // once and then reused; it stays bound to the title state object that was seen first.
            Object titleListener = composer.rememberedValue();
            Object secondaryScale = Composer.Companion.getEmpty();
            if (titleListener == secondaryScale) {
                titleListener = new TextFieldListener(titleViewState, 4);
                composer.updateRememberedValue(titleListener);
            }
            Function1 titleChangeListener = (Function1) titleListener;
            AppTextField.field(titlePlaceholder, titleValue, titleChangeListener, null, false, 0, null, null, false, composer, 384, 504);
            String subtitlePlaceholder = LocaleFormatter.useFarsi()
                    ? LocaleFormatter.format("\u0632\u06cc\u0631\u0639\u0646\u0648\u0627\u0646 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)")
                    : "Subtitle (optional)";
            MutableState subtitleViewState = this.$subtitleState;
            String subtitleValue = (String) subtitleViewState.getValue();
            Object subtitleListener = composer.rememberedValue();
            // The subtitle keeps its own remembered slot, read right after the title's, with a
            // listener variant that writes to the subtitle state.
            if (subtitleListener == secondaryScale) {
                subtitleListener = new TextFieldListener(subtitleViewState, 5);
                composer.updateRememberedValue(subtitleListener);
            }
            Function1 subtitleChangeListener = (Function1) subtitleListener;
            AppTextField.field(subtitlePlaceholder, subtitleValue, subtitleChangeListener, null, false, 0, null, null, false, composer, 384, 504);
            // Row of color swatches with 8 dp gaps, vertically centered; it reuses the node
            // setters fetched for the column.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0f), verticalAlignment, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier traitRowScopeModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, currentCompositionLocalMap2);
            // Receives both the key-hash setter and the init function, which the column step
            // passes separately.
            NodeUpdater.updateKeyHash(compositeKeyHash2, composer, setKeyHash, composer, nodeInit);
            NodeUpdater.set(setModifier, composer, traitRowScopeModifier);
            // Replace group around the swatch loop, closed by endReplaceGroup below.
            composer.startReplaceGroup(-584758462);
            // The list order decides the on-screen order of the swatches and which remembered slot
            // each swatch's handler uses.
            Iterator iterator = ClipEditorPanels.accentColors.iterator();
            MutableState selectedColor;
            // Ein Farbfeld je Farbverlauf; die gewählte Farbe erhält einen breiteren Rahmen
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Assigned before the loop can break, so the variable is set even when the list is
                // empty and can be handed to the save action later.
                selectedColor = this.$selectedColor;
                if (!hasNext) {
                    break;
                }
                Object[] gradientStops = new Object[2];
                Pair colorPair = (Pair) iterator.next();
                Modifier swatchModifier = ClipKt.clip(DpModifiers.size(identityModifier, 44.0f, 30.0f), DpModifiers.rounded(9.0f));
                gradientStops[0] = InlineValues.color(((Number) colorPair.getFirst()).longValue());
                gradientStops[1] = InlineValues.color(((Number) colorPair.getSecond()).longValue());
                Modifier ghostBgModifier = BackgroundKt.background(swatchModifier, ComposeCalls.horizontalGradient(CollectionsKt.listOf(gradientStops)), RectangleShapeKt.getRectangleShape(), 1.0f);
                // Selection uses Pair equality, so a stored pair with the same two color values
                // counts as selected; the selected swatch gets a 3 dp border and the others 1 dp.
                float ghostScale = Intrinsics.areEqual((Pair) selectedColor.getValue(), colorPair) ? 3.0f : 1.0f;
                long ghostPerspectiveFactor;
                if (Intrinsics.areEqual((Pair) selectedColor.getValue(), colorPair)) {
                    ghostPerspectiveFactor = config.primary;
                } else {
                    ghostPerspectiveFactor = config.line;
                }
                Modifier ghostBorderModifier = DpModifiers.border(ghostBgModifier, ghostScale, ghostPerspectiveFactor, DpModifiers.rounded(9.0f));
                // The handler is rebuilt when a different pair lands in this slot, so each
                // swatch's click always selects its own pair.
                boolean colorChanged = composer.changed(colorPair);
                Object ghostPressHandler = composer.rememberedValue();
                if (colorChanged || ghostPressHandler == secondaryScale) {
                    ghostPressHandler = new TaskAction(21, colorPair, selectedColor);
                    composer.updateRememberedValue(ghostPressHandler);
                }
                // The bordered, gradient-filled modifier is wrapped in a press-scale click, and
                // the Box draws nothing beyond it.
                BoxKt.Box(EglGlUtils.pressScaleClickable(ghostBorderModifier, (Function0) ghostPressHandler, false, composer, 2), composer, 0);
            }
            // endReplaceGroup closes the swatch replace group; endNode closes the row node.
            composer.endReplaceGroup();
            composer.endNode();
            // Duration row with 6 dp gaps, laid out with the same node sequence as the swatch row.
            MeasurePolicy wrapMeasurePolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0f), verticalAlignment, composer, 6);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier traitWrapScopeModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, wrapMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap3);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash3));
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, traitWrapScopeModifier);
            composer.startReplaceGroup(602876047);
            // Dauer-Auswahl von 2 bis 5 Sekunden
            Iterator it2 = new IntRange(2, 5).iterator();
            MutableState dayCountViewState;
            while (true) {
                IntIterator spanIterator = (IntIterator) it2;
                boolean hasNextValue = spanIterator.hasNext();
                // Read before the break for the same reason as selectedColor: the save action
                // needs it after the loop.
                dayCountViewState = this.$segments;
                if (!hasNextValue) {
                    break;
                }
                // The inclusive range yields four chips: 2, 3, 4 and 5.
                int dayCountValue = spanIterator.nextInt();
                // Example: a value of 3 gives localizeDigits("3") + " s", which is "3 s" in the
                // English branch.
                String durationLabel = LocaleFormatter.localizeDigits(String.valueOf(dayCountValue)) + (LocaleFormatter.useFarsi() ? LocaleFormatter.format(" \u062b") : " s");
                boolean selected;
                // If the state holds 3, only the "3 s" chip is selected; a value outside 2 to 5
                // leaves every chip unselected.
                if (((Number) dayCountViewState.getValue()).intValue() == dayCountValue) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Keyed on the chip value, so each chip's handler sets exactly its own number of
                // seconds.
                boolean countChanged = composer.changed(dayCountValue);
                Object dayCountClickListener = composer.rememberedValue();
                if (countChanged || dayCountClickListener == secondaryScale) {
                    dayCountClickListener = new SwitchableAction(dayCountValue, dayCountViewState, 0);
                    composer.updateRememberedValue(dayCountClickListener);
                }
                EglGlUtils.selectableChip(durationLabel, selected, null, (Function0) dayCountClickListener, composer, 0, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
            boolean isNew = this.$isNew;
            MutableState pinAtStartState = this.$pinAtStart;
            // Start/end position chips appear only when editing an existing card. Each branch
            // opens its own replace group, and the shared endReplaceGroup below closes whichever was
            // opened.
            if (!isNew) {
                // The two branches use different group keys, so switching $isNew makes Compose
                // replace this section rather than reuse it.
                composer.startReplaceGroup(940078997);
                MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(6.0f), verticalAlignment, composer, 6);
                int compositeKeyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier traitModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
                Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy4);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap4);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash6));
                NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, traitModifier);
                String pinStartLabel = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u0627\u0628\u062a\u062f\u0627") : "At start";
                // The first chip shows the state's value as is, while the second shows its
                // negation, so the pair always has exactly one selected chip.
                boolean pinAtStartDirection = (Boolean) pinAtStartState.getValue();
                Object pinStartListener = composer.rememberedValue();
                if (pinStartListener == secondaryScale) {
                    pinStartListener = new ClickHandler(pinAtStartState, 6);
                    composer.updateRememberedValue(pinStartListener);
                }
                EglGlUtils.selectableChip(pinStartLabel, pinAtStartDirection, null, (Function0) pinStartListener, composer, 3072, 4);
                String pinEndLabel = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u0627\u0646\u062a\u0647\u0627") : "At end";
                boolean pinToStart = !(Boolean) pinAtStartState.getValue();
                Object pinEndListener = composer.rememberedValue();
                if (pinEndListener == secondaryScale) {
                    pinEndListener = new ClickHandler(pinAtStartState, 7);
                    composer.updateRememberedValue(pinEndListener);
                }
                EglGlUtils.selectableChip(pinEndLabel, pinToStart, null, (Function0) pinEndListener, composer, 3072, 4);
                composer.endNode();
            } else {
                // Opens an empty group so that the shared endReplaceGroup below has a group to
                // close on this path.
                composer.startReplaceGroup(-922160715);
            }
            composer.endReplaceGroup();
            // Action row with 8 dp gaps; both buttons get weight 1 with fill, so they split the
            // row width equally.
            MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0f), verticalAlignment, composer, 6);
            int compositeKeyHash7 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier actionRowModifier = ComposedModifierKt.materializeModifier(composer, identityModifier);
            Function0 factory4 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory4);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, actionRowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap5);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash7));
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, actionRowModifier);
            String cancelText = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u0627\u0646\u0635\u0631\u0627\u0641") : "Cancel";
            Object cancelClickListener = composer.rememberedValue();
            MutableState cancelState = this.$onCancel;
            if (cancelClickListener == secondaryScale) {
                cancelClickListener = new ClickHandler(cancelState, 8);
                composer.updateRememberedValue(cancelClickListener);
            }
            EglGlUtils.pillButton(cancelText, (Function0) cancelClickListener, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, false, false, composer, 48, 120);
            String saveText = LocaleFormatter.useFarsi() ? LocaleFormatter.format("\u0630\u062e\u06cc\u0631\u0647") : "Save";
            Clip saveCallback = this.$onSave;
            // The non-short-circuit | makes every changed() call run on each pass; each call
            // consumes its own slot, and skipping one would shift the slots read after it.
            boolean invalidateMask = composer.changedInstance(saveCallback) | composer.changed(isNew);
            CombineViewModel scope = this.$scope;
            boolean saveCollectorActive = composer.changedInstance(scope) | invalidateMask;
            Object saveLocalContainer = composer.rememberedValue();
            if (saveCollectorActive || saveLocalContainer == secondaryScale) {
                // The action receives every dialog state, so it reads the current values at click
                // time rather than values captured during composition.
                SaveTitleCardAction callback = new SaveTitleCardAction(saveCallback, isNew, scope, titleViewState, subtitleViewState, selectedColor, dayCountViewState, pinAtStartState, cancelState);
                composer.updateRememberedValue(callback);
                saveLocalContainer = callback;
            }
            Function0 saveClickListener = (Function0) saveLocalContainer;
            Modifier saveParentModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Speichern nur mit nicht leerem Titel
            boolean saveEnabled = !StringsKt.isBlank((String) titleViewState.getValue());
            EglGlUtils.pillButton(saveText, saveClickListener, saveParentModifier, ButtonVariant.Primary, null, false, saveEnabled, composer, 3072, 48);
            // The first endNode closes the action row, and the second closes the column started at
            // the top.
            composer.endNode();
            composer.endNode();
        } else {
            // With nothing changed and no forced run, the previous output of the whole group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
