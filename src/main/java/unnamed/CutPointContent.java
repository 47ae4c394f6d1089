/*
 * Composable content for a box that renders the editor for one cut point: an outer row holding a
 * title column (numbered heading and hint) and a controls column (time field, minus, plus and
 * remove buttons). Text switches between English and a localized form through LocaleFormatter, and
 * colors come from sliderState. The time field's text lives in timeText and is parsed on every
 * pass to decide whether a format hint shows. Each edit or click callback is kept in the
 * composition and rebuilt only when its inputs change, and every node opened with
 * startReusableNode is closed with endNode in nesting order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds what one cut point's editor needs, so the composition can run the same instance again;
 * Compose passes the scope, the composer and the change bits through Function3.invoke.
 */
public final class CutPointContent implements Function3 {
    /**
     * Zero-based index; the heading shows it plus one, and it is passed to every action so the
     * handler knows which point to act on.
     */
    public final int cutPoint;
    public final CutlineColors sliderState;
    /**
     * Holds the field's raw text, which may not parse; it is read twice per pass, once for parsing
     * and once for display.
     */
    public final MutableState timeText;
    public final CutPointHandler cutPointHandler;

    public CutPointContent(
        int cutPoint,
        CutlineColors sliderState,
        MutableState timeText,
        CutPointHandler cutPointHandler
    ) {
        this.cutPoint = cutPoint;
        this.sliderState = sliderState;
        this.timeText = timeText;
        this.cutPointHandler = cutPointHandler;
    }

    /**
     * Casts the three untyped Function3 arguments and always returns Unit; the scope is only
     * null-checked.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The composer uses the change bits to decide whether this body must run; if not,
        // skipToGroupEnd keeps the output of the last pass.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Outer row with 8 padding and top alignment. Its node is closed by the last
            // composer.endNode().
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The empty modifier, materialized for each of the three nodes since none of them adds
            // layout modifiers.
            Modifier identity = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, identity);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node follows the same steps in order: start a reusable node, create it or
            // reuse it, then set the measure policy, locals, key hash and modifier. Each start
            // needs one matching composer.endNode().
            composer.startReusableNode();
            // Inserting is true on the first pass at this position, so a node is created; later
            // passes reuse the node already in the tree.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowModifier);
            // First child of the row: a column with top arrangement and start alignment that holds
            // the heading and the hint.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, identity);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            int cutPoint = this.cutPoint;
            // The shown number is one-based: cutPoint 0 gives "Cut point 1", cutPoint 4 gives "Cut
            // point 5".
            int number = cutPoint + 1;
            String title = "Cut point " + number;
            String localizedTitle = "\u0646\u0642\u0637\u0647\u200c\u06cc \u0628\u0631\u0634 " + number;
            // Both forms are built, but isLocalized picks which one is shown; the localized form
            // also ends with the same number.
            String label = LocaleFormatter.isLocalized() ? LocaleFormatter.localize(localizedTitle) : title;
            // Body style with its weight changed to semi-bold; the other arguments keep the
            // style's own values.
            TextStyle titleStyle = TextStyleBridge.copyStyle(AppTypography.bodyStyle(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, null, 0L, null, 16777211);
            CutlineColors colors = this.sliderState;
            long titleColor = colors.ink;
            Material3.text(label, Modifier.Companion, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            String hint = LocaleFormatter.isLocalized()
                    ? LocaleFormatter.localize("\u062f\u0633\u062a\u06af\u06cc\u0631\u0647 \u0631\u0627 \u0628\u06a9\u0634\u06cc\u062f \u06cc\u0627 \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc\u062f")
                    : "drag the handle, or type";
            TextStyle hintStyle = AppTypography.captionStyle();
            Material3.text(hint, null, colors.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Closes the title column, so the controls column below becomes its sibling inside the
            // row.
            composer.endNode();
            // Second child of the row, centering its children horizontally with 8 spacing between
            // them.
            MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, identity);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, controlsPolicy);
            NodeUpdater.set(setLocals, composer, controlsLocals);
            NodeUpdater.updateKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, controlsModifier);
            MutableState timeState = this.timeText;
            // A null result means the text did not parse, and that null turns on the format hint
            // below; the parse repeats on each pass, so the hint follows every edit.
            Long parsedTime = TimeParser.parse((String) timeState.getValue());
            String timeLabel = LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0632\u0645\u0627\u0646 (h:mm:ss.cc)") : "Time (h:mm:ss.cc)";
            String timeValue = (String) timeState.getValue();
            boolean timeChanged = composer.changed(timeState);
            CutPointHandler handler = this.cutPointHandler;
            // Uses | rather than || so all three change checks run on every pass; skipping one
            // would shift the composer's stored slots and compare against the wrong values next
            // time.
            boolean invalid = timeChanged | composer.changedInstance(handler) | composer.changed(cutPoint);
            Object onTimeChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty marks a slot with nothing remembered yet, which is the case on the first pass.
            if (invalid || onTimeChange == empty) {
                onTimeChange = new ChangeTimeAction(timeState, handler, cutPoint, 3);
                composer.updateRememberedValue(onTimeChange);
            }

            // The raw text is shown even when it does not parse, so the user can keep typing; the
            // supporting text is set only while parsedTime is null and cleared once the text
            // parses.
            AppTextField.field(timeLabel, timeValue, (Function1) onTimeChange, Modifier.Companion, true, 0, null,
                    parsedTime == null
                            ? LocaleFormatter.isLocalized() ? LocaleFormatter.localize("\u0628\u0647 \u0634\u06a9\u0644 h:mm:ss.cc") : "Use h:mm:ss.cc"
                            : null,
                    false, composer, 24576, 352);
            // All three buttons use CutPointStep and differ only in the action code: 1 for −, 2 for
            // +, 3 for Remove. Each is rebuilt when the handler or the cut point changes.
            boolean minusInvalid = composer.changedInstance(handler) | composer.changed(cutPoint);
            // Each button reads its own remembered slot, so the three callbacks must be checked in
            // this fixed order on every pass.
            Object onMinus = composer.rememberedValue();
            if (minusInvalid || onMinus == empty) {
                onMinus = new CutPointStep(cutPoint, 1, handler);
                composer.updateRememberedValue(onMinus);
            }

            EglGlUtils.pillButton("\u2212", (Function0) onMinus, null, null, null, true, false, composer, 196614, 92);
            boolean plusInvalid = composer.changedInstance(handler) | composer.changed(cutPoint);
            Object onPlus = composer.rememberedValue();
            if (plusInvalid || onPlus == empty) {
                onPlus = new CutPointStep(cutPoint, 2, handler);
                composer.updateRememberedValue(onPlus);
            }

            EglGlUtils.pillButton("+", (Function0) onPlus, null, null, null, true, false, composer, 196614, 92);
            String where;
            if (LocaleFormatter.isLocalized()) {
                where = LocaleFormatter.localize("\u062d\u0630\u0641");
            } else {
                where = "Remove";
            }

            boolean removeInvalid = composer.changedInstance(handler) | composer.changed(cutPoint);
            Object onRemove = composer.rememberedValue();
            if (removeInvalid || onRemove == empty) {
                onRemove = new CutPointStep(cutPoint, 3, handler);
                composer.updateRememberedValue(onRemove);
            }

            EglGlUtils.pillButton(where, (Function0) onRemove, null, null, null, true, false, composer, 196608, 92);
            // Closes the controls column; the next call closes the row opened first.
            composer.endNode();
            composer.endNode();
        } else {
            // Reuses the last output when nothing this lambda reads has changed.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
