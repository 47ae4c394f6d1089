/*
 * The composable body of a text add/edit dialog, run as a three-argument function whose second and
 * third arguments are the Composer and change flags. It emits a Column spaced 10 dp holding a
 * title, a text field bound to the MutableState, and a Row spaced 8 dp with equal-width Cancel and
 * Save buttons. Labels go through LocaleFormatter.localizeText when a Persian locale is reported.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class TextEditDialogContent implements Function3 {
    /**
     * Selects edit or add wording for the title and is passed on to SaveTextAction.
     */
    public final boolean isEditing;
    public final MutableState $textState;
    public final Function0 $onCancel;
    public final CombineViewModel viewModel;

    public TextEditDialogContent(CombineViewModel combineViewModel, Function0 clickAction, MutableState mutableState, boolean isEditing) {
        this.isEditing = isEditing;
        this.$textState = mutableState;
        this.$onCancel = clickAction;
        this.viewModel = combineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The first argument is false only when flags has bit 4 set and bit 0 clear; for example,
        // 16 gives false, while 0 and 17 give true.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            MeasurePolicy columnMeasurePolicyColumnPolicy = ColumnKt.columnMeasurePolicy(DpModifiers.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCodeInt = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierRememberedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode is matched by an endNode at the end. The Row is nested inside
            // the Column, so the first endNode closes the Row.
            composer.startReusableNode();
            // During insertion a new layout node is built from the factory; otherwise the current
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters run in this order: measure policy, composition locals, key hash,
            // deactivation hook, modifier. The Row passes the key hash and hook through a single
            // updateKeyHash call.
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasurePolicyColumnPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setDensity, composer, localValueMap);
            Integer compositeKey = hashCodeInt;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKey, composer, compositeKey);
            Function1 clear = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, clear);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, modifierRememberedModifier);
            boolean z = this.isEditing;
            String strLocalizeText;
            // Four title cases: editing or adding, each either in English or through localizeText.
            if (z) {
                if (!LocaleFormatter.isPersianLocale()) {
                    strLocalizeText = "Edit text";
                } else {
                    strLocalizeText = LocaleFormatter.localizeText("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u062a\u0646");
                }
            } else if (!LocaleFormatter.isPersianLocale()) {
                strLocalizeText = "Add text";
            } else {
                strLocalizeText = LocaleFormatter.localizeText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0645\u062a\u0646");
            }
            TextStyle textStyleCreate$default = ComposeCalls.withWeight(AppTypography.titleStyle(), FontWeight.Companion.getNormal());
            Material3.text(strLocalizeText, null, ThemeColors.current(composer).ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleCreate$default, composer, 0, 0, 131066);
            String strLocalizeText2 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u062a\u0646") : "Text";
            MutableState mutableState = this.$textState;
            String str = (String) mutableState.getValue();
            // The listener is remembered once, since it depends only on the final MutableState
            // field.
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new TextFieldListener(mutableState, 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            AppTextField.field(strLocalizeText2, str, (Function1) objRememberedValue, null, false, 0, null, null, false, composer, 384, 504);
            MeasurePolicy rowMeasurePolicyRowPolicy = RowKt.rowMeasurePolicy(DpModifiers.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
            int hashCodeInt2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberedModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicyRowPolicy);
            NodeUpdater.set(setDensity, composer, localValueMap2);
            NodeUpdater.updateKeyHash(hashCodeInt2, composer, setKey, composer, clear);
            NodeUpdater.set(setModifier, composer, modifierRememberedModifier2);
            String strLocalizeText3 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u0635\u0631\u0627\u0641") : "Cancel";
            // Both buttons use weight 1 with fill, so they split the row width evenly.
            Modifier cancelModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ImageVector imageVector = Icons.close;
            Function0 clickAction = this.$onCancel;
            EglGlUtils.pillButton(strLocalizeText3, clickAction, cancelModifier, null, imageVector, false, false, composer, 0, 104);
            String strLocalizeText4 = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0630\u062e\u06cc\u0631\u0647") : "Save";
            // The remembered SaveTextAction is rebuilt on first composition or when isEditing, the
            // view model or the cancel callback changes.
            boolean zChanged2 = composer.changed(z);
            CombineViewModel combineViewModel = this.viewModel;
            boolean zChanged3 = zChanged2 | composer.changed(combineViewModel) | composer.changedInstance(clickAction);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new SaveTextAction(combineViewModel, clickAction, mutableState, z);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 saveAction = (Function0) objRememberedValue2;
            Modifier saveModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ImageVector checkIcon = Icons.check;
            // The current value is read on each composition, so Save is disabled for empty or
            // whitespace-only text.
            boolean enabled = !StringsKt.isBlank((String) mutableState.getValue());
            EglGlUtils.pillButton(strLocalizeText4, saveAction, saveModifier, ButtonVariant.Primary, checkIcon, false, enabled, composer, 3072, 32);
            composer.endNode();
            composer.endNode();
        } else {
            // When execution is skipped, the previously emitted nodes stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
