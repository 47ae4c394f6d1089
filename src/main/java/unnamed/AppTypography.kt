/*
 * Builds the app's four text styles, from the 22 sp headline down to the 12 sp caption. Each
 * shares LocaleFormatter's Vazirmatn family, with a line height 4 to 7 sp above its size.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, all in Vazirmatn (Latin and Persian). Colours come from the caller. */
object AppTypography {
    /**
     * JvmStatic lets Java call these as plain static methods; each call returns a new TextStyle.
     */
    @JvmStatic
    fun headlineStyle(): TextStyle =
        TextStyle(fontFamily = LocaleFormatter.vazirmatnFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 22.sp, lineHeight = 28.sp)

    @JvmStatic
    fun titleStyle(): TextStyle =
        TextStyle(fontFamily = LocaleFormatter.vazirmatnFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 17.sp, lineHeight = 24.sp)

    @JvmStatic
    fun bodyStyle(): TextStyle =
        TextStyle(fontFamily = LocaleFormatter.vazirmatnFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)

    @JvmStatic
    fun captionStyle(): TextStyle =
        TextStyle(fontFamily = LocaleFormatter.vazirmatnFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
}
