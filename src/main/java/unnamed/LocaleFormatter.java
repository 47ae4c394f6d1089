package unnamed;

import android.content.res.Resources;
import android.icu.text.DateFormat;
import android.icu.util.ULocale;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import top.dewinerpunk.cutline.R;

/**
 * Holds global language and digit settings, read by text and date formatting across the UI.
 */
public abstract class LocaleFormatter {

    public static final ParcelableMutableState calendarType;
    public static final ParcelableMutableState persianDigitsEnabled;
    public static final Holder identifierPattern;
    public static final FontFamily vazirmatnFontFamily;

    static {
        // Assigning here is a side effect of loading this class, so LocalizedStrings.provider is
        // set the first time any member of LocaleFormatter is touched.
        LocalizedStrings.provider = new IndexedProvider(8);
        calendarType = MiscUtils.createState(AppLanguage.Persian);
        persianDigitsEnabled = MiscUtils.createState(Boolean.TRUE);
        identifierPattern = new Holder("[A-Za-z0-9._-]+");
        FontEntry[] fontEntries = {MiscUtils.createSlotCache(R.font.vazirmatn_regular, FontWeight.Normal), MiscUtils.createSlotCache(R.font.vazirmatn_medium, FontWeight.Medium), MiscUtils.createSlotCache(R.font.vazirmatn_semibold, FontWeight.SemiBold), MiscUtils.createSlotCache(R.font.vazirmatn_bold, FontWeight.Bold)};
        vazirmatnFontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(fontEntries)));
    }

    public static String formatDate(long epochMs) {
        String formatted;
        if (isPersianLocale()) {
            // Style 2 is MEDIUM in ICU's DateFormat. The Persian calendar comes from the locale
            // keyword.
            formatted = DateFormat.getDateInstance(2, new ULocale("fa_IR@calendar=persian")).format(new Date(epochMs));
            if (!((Boolean) persianDigitsEnabled.getValue()).booleanValue()) {
                // Replace Extended Arabic-Indic digits with ASCII digits
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < formatted.length(); i++) {
                    char ch = formatted.charAt(i);
                    // Extended Arabic-Indic digits are 1776..1785. Subtracting 1728 gives '0'..'9'
                    // (48..57), so 1777 becomes 49, which is '1'.
                    if (1776 <= ch && ch < 1786) {
                        ch = (char) (ch - 1728);
                    }
                    sb.append(ch);
                }
                formatted = sb.toString();
            }
        } else {
            // Every non-Persian setting formats with US English and the Gregorian calendar.
            formatted = java.text.DateFormat.getDateInstance(2, Locale.US).format(new java.util.Date(epochMs));
        }
        return formatted;
    }

    public static String localizeText(String src) {
        String result = src;
        // The text is returned unchanged unless the language is Persian and Persian digits are
        // enabled.
        if (isPersianLocale() && ((Boolean) persianDigitsEnabled.getValue()).booleanValue()) {
            SwitchedLambda switchedLambda = new SwitchedLambda(15);
            result = identifierPattern.replace(src, switchedLambda);
        }
        return result;
    }

    public static boolean isPersianLocale() {
        // Ordinal 0 is always Persian and ordinal 1 never is. Ordinal 2 follows the system's first
        // locale. Any other ordinal reaches Logger.unreachable and, if that returns, yields false.
        int ordinal = ((AppLanguage) calendarType.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Follow the system language
                    return CodecSets.setOf(new String[]{"fa", "per"}).contains(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
                }
                Logger.unreachable();
            }
            return false;
        }
        return true;
    }

    public static String wrapBidiIsolate(String str) {
        // Wrap in left-to-right isolate marks when the UI is right-to-left
        return isPersianLocale() ? Plurals.concat("\u2066", str, "\u2069") : str;
    }
}
