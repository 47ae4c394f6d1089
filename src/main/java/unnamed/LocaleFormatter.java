/*
 * Keeps the app's language choice and digit preference as Compose snapshot state, decides from
 * them whether Persian text is in force, and formats dates and text to match. isPersianLocale
 * reads calendarType, while localizeText and formatDate also read persianDigitsEnabled. The
 * remaining methods forward to these under other names. Because both values are snapshot state,
 * composables that call these functions while composing are re-run when either setting changes.
 */
package unnamed;

import android.content.res.Resources;
import android.icu.text.DateFormat;
import android.icu.util.ULocale;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

import top.dewinerpunk.cutline.R;

public abstract class LocaleFormatter {

    public static final MutableState calendarType;
    public static final MutableState persianDigitsEnabled;
    public static final Regex identifierPattern;
    public static final FontFamily vazirmatnFontFamily;

    static {
        // Registers isPersianLocale as LocalizedStrings.provider, so that class asks this one for
        // the current language.
        LocalizedStrings.provider = LocaleFormatter::isPersianLocale;
        // Holds an AppLanguage whose ordinal drives isPersianLocale; it starts at Persian.
        calendarType = SnapshotStateKt.mutableStateOf(AppLanguage.Persian, SnapshotStateKt.structuralEqualityPolicy());
        persianDigitsEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Matches runs of ASCII letters, digits, dots, underscores and hyphens; localizeText
        // rewrites each such run through SwitchedLambda(15).
        identifierPattern = new Regex("[A-Za-z0-9._-]+");
        // Four weights, normal through bold, are bundled into one family so text picks the face
        // that matches its FontWeight.
        Font[] fontEntries = {CommonUtils.font(R.font.vazirmatn_regular, FontWeight.Companion.getNormal()), CommonUtils.font(R.font.vazirmatn_medium, FontWeight.Companion.getMedium()), CommonUtils.font(R.font.vazirmatn_semibold, FontWeight.Companion.getSemiBold()), CommonUtils.font(R.font.vazirmatn_bold, FontWeight.Companion.getBold())};
        vazirmatnFontFamily = new FontListFontFamily(Objects.requireNonNull(Arrays.asList(fontEntries)));
    }

    public static String formatDate(long epochMs) {
        String formatted;
        if (isPersianLocale()) {
            // Style 2 is the medium date style, and the ICU locale asks for the Persian calendar,
            // so day, month and year differ from the Gregorian result.
            formatted = DateFormat.getDateInstance(2, new ULocale("fa_IR@calendar=persian")).format(new Date(epochMs));
            // The digits in this output are kept as formatted unless the Persian-digit setting is
            // off.
            if (!((Boolean) persianDigitsEnabled.getValue()).booleanValue()) {
                // Replace Extended Arabic-Indic digits with ASCII digits
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < formatted.length(); i++) {
                    char ch = formatted.charAt(i);
                    // The ten digits sit at 1776..1785. Subtracting 1728 maps 1776 to 48 ('0') and
                    // 1785 to 57 ('9'), and every other character is left untouched.
                    if (1776 <= ch && ch < 1786) {
                        ch = (char) (ch - 1728);
                    }
                    sb.append(ch);
                }
                formatted = sb.toString();
            }
        } else {
            // Outside Persian mode, dates always use the medium style in US English on the
            // Gregorian calendar, whatever the device locale.
            formatted = java.text.DateFormat.getDateInstance(2, Locale.US).format(new java.util.Date(epochMs));
        }
        return formatted;
    }

    public static String localizeText(String src) {
        String result = src;
        // Text passes through unchanged unless Persian is active and Persian digits are enabled.
        if (isPersianLocale() && ((Boolean) persianDigitsEnabled.getValue()).booleanValue()) {
            SwitchedLambda switchedLambda = new SwitchedLambda(15);
            result = identifierPattern.replace(src, switchedLambda);
        }
        return result;
    }

    public static boolean isPersianLocale() {
        // Ordinal 0 is always Persian and ordinal 1 never is. Ordinal 2 follows the system's first
        // locale. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = ((AppLanguage) calendarType.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Follow the system language
                    return SetsKt.setOf(new String[]{"fa", "per"}).contains(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
                }
                throw new NoWhenBranchMatchedException();
            }
            return false;
        }
        return true;
    }

    public static String wrapBidiIsolate(String str) {
        // Wrap in left-to-right isolate marks when the UI is right-to-left
        return isPersianLocale() ? "\u2066" + str + "\u2069" : str;
    }
    // The other names the screens use for the same checks and conversions.
    public static boolean isPersian() {
        return isPersianLocale();
    }

    public static boolean isFarsi() {
        return isPersianLocale();
    }

    public static boolean isLocalized() {
        return isPersianLocale();
    }

    public static boolean usePersian() {
        return isPersianLocale();
    }

    public static boolean useFarsi() {
        return isPersianLocale();
    }

    public static boolean useLocalizedText() {
        return isPersianLocale();
    }

    public static boolean useLocalized() {
        return isPersianLocale();
    }

    public static boolean isPersianLocaleOrLang() {
        return isPersianLocale();
    }

    public static String localize(String src) {
        return localizeText(src);
    }

    public static String shape(String src) {
        return localizeText(src);
    }

    public static String format(String src) {
        return localizeText(src);
    }

    public static String localizeDigits(String src) {
        return localizeText(src);
    }

    public static String isolate(String str) {
        return wrapBidiIsolate(str);
    }

    /**
     * Routes to localizeText, not to the isolate wrapper.
     */
    public static String rtl(String str) {
        return localizeText(str);
    }

    /**
     * Wraps rather than converts: this goes to wrapBidiIsolate, so the digits are left as given.
     */
    public static String formatNumberText(String str) {
        return wrapBidiIsolate(str);
    }
}
