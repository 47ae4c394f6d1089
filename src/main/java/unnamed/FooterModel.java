package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * The numbers of the item properties dialog (EditorUtils, ComposeLambdaWrapper kind 7, whose body
 * is ImportExportContent's default case): the text a field starts with.
 */
public final class FooterModel {
    private FooterModel() {
    }

    /** The text a field starts with: up to three decimals, without trailing zeros (2.5, 35, 0.125). */
    public static String formatValue(double value) {
        String text = String.format(Locale.US, "%.3f", value);
        text = StringsKt.trimEnd(text, new char[]{'0'});
        return StringsKt.removeSuffix(text, (CharSequence) ".");
    }
}
