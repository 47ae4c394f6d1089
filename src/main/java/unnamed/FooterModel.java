package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Body of the item properties dialog (EditorUtils, ComposeLambdaWrapper kind 7): the title, one
 * number field per SliderSpec, shown in error with its allowed range while its text is not a
 * number within that range, then Cancel and Apply. Apply hands the parsed values, in spec order,
 * to the selected item's setter and closes the dialog; it is disabled while any field is invalid.
 */
public final class FooterModel implements Function3 {
    /** Holds the dialog title (String). */
    public final Ref.ObjectRef title;
    /** Holds the List of SliderSpec. */
    public final Ref.ObjectRef specs;
    /** One MutableState of the field text per spec. */
    public final List inputs;
    /** One Boolean per spec: true while that field's text is not a number in range. */
    public final List invalid;
    public final Function0 close;
    /** Holds the setter (a Function1 taking the List of values). */
    public final Ref.ObjectRef apply;
    public final int kind;

    public FooterModel(Ref.ObjectRef title, Ref.ObjectRef specs, List inputs, List invalid, Function0 close,
            Ref.ObjectRef apply, int kind) {
        this.title = title;
        this.specs = specs;
        this.inputs = inputs;
        this.invalid = invalid;
        this.close = close;
        this.apply = apply;
        this.kind = kind;
    }

    /** The text a field starts with: up to three decimals, without trailing zeros (2.5, 35, 0.125). */
    public static String formatValue(double value) {
        String text = String.format(Locale.US, "%.3f", value);
        text = StringsKt.trimEnd(text, new char[]{'0'});
        return StringsKt.removeSuffix(text, (CharSequence) ".");
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), scroll, true, null, false);
            ColumnKt.Column(modifier, DpModifiers.spacedBy(10.0f), Alignment.Companion.getStart(),
                    (Function3) (columnScope, columnComposer, columnChanged) -> {
                        content((Composer) columnComposer);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void content(Composer composer) {
        CutlineColors colors = ThemeColors.current(composer);
        TextStyle titleStyle = AppTypography.titleStyle();
        Material3.text((String) this.title.element, null, colors.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 131066);
        List specList = (List) this.specs.element;
        boolean anyInvalid = false;
        int size = specList.size();
        for (int index = 0; index < size; index++) {
            SliderSpec spec = (SliderSpec) specList.get(index);
            MutableState input = (MutableState) this.inputs.get(index);
            boolean isError = ((Boolean) this.invalid.get(index)).booleanValue();
            anyInvalid |= isError;
            // Each field keeps its own group so the slots stay aligned when the spec list changes.
            composer.startMovableGroup(-1496413277, Integer.valueOf(index));
            String range = LocaleFormatter.wrapBidiIsolate(LocaleFormatter.localizeText(
                    formatValue(spec.min) + " \u2013 " + formatValue(spec.max)));
            AppTextField.field(spec.label, (String) input.getValue(), (Function1) text -> {
                input.setValue(text);
                return Unit.INSTANCE;
            }, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, 9, null, isError ? range : null, isError, composer,
                    0, 64);
            composer.endMovableGroup();
        }
        boolean canApply = !anyInvalid;
        String cancelLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u0635\u0631\u0627\u0641") : "Cancel";
        String applyLabel = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0639\u0645\u0627\u0644") : "Apply";
        Function0 onApply = () -> {
            List values = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                Double value = StringsKt.toDoubleOrNull((String) ((MutableState) this.inputs.get(index)).getValue());
                // A field can only be empty or wrong here if the button was pressed while disabled.
                if (value == null) {
                    return Unit.INSTANCE;
                }
                values.add(value);
            }
            ((Function1) this.apply.element).invoke(values);
            this.close.invoke();
            return Unit.INSTANCE;
        };
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(),
                (Function3) (rowScope, rowComposer, rowChanged) -> {
                    EglGlUtils.pillButton(cancelLabel, this.close, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true),
                            ButtonVariant.Secondary, null, false, true, (Composer) rowComposer, 0, 48);
                    EglGlUtils.pillButton(applyLabel, onApply, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true),
                            ButtonVariant.Primary, null, false, canApply, (Composer) rowComposer, 0, 16);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
