@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.TypeScaleTokens
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Java callers of the copied Compose text code reach TextStyle.copy (copy-p1EtxEg) and the TextUnit tokens,
 * whose JVM names are mangled, through these functions; TextUnits and colours travel packed.
 */
object TextStyleBridge {
    /**
     * copy-p1EtxEg$default in the shape the R8-shortened callers use: the nulls stand for parameters whose
     * mask bit every caller sets. A set bit keeps the style's own value, as in the real $default.
     */
    @JvmStatic
    fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, unset1: Any?, unset2: Any?, unset3: Any?, lineHeight: Long, unset4: Any?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
            lineHeight = if (mask and 131072 != 0) style.lineHeight else TextUnit(lineHeight))

    /** A TextUnit token of material3's TypeScaleTokens, packed: name is the property, e.g. "BodyLargeSize". */
    @JvmStatic
    fun typeScaleUnit(name: String): Long =
        TypeScaleTokens::class.java.methods.first { it.name.startsWith("get$name-") && it.parameterCount == 0 }
            .invoke(TypeScaleTokens) as Long
}
