@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit

/**
 * Compose inline classes (Color, Offset, TextUnit, TextRange ...) from Java, given as the packed
 * value compiled code holds. Java can neither box them (box-impl) nor reach the constructors that
 * take them, which Kotlin compiles as synthetic; each function returns the boxed value or the
 * constructed object.
 */
object InlineValues {
    @JvmStatic
    fun color(packed: Long): Any = Color(packed.toULong())

    @JvmStatic
    fun offset(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset(packed)

    @JvmStatic
    fun textUnit(packed: Long): Any = TextUnit(packed)

    @JvmStatic
    fun textRange(packed: Long): Any = TextRange((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun baselineShift(multiplier: Float): Any = BaselineShift(multiplier)

    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign.valueOf(value)

    @JvmStatic
    fun gridItemSpan(lineSpan: Int): Any = GridItemSpan(lineSpan)

    /** The packed value of a boxed Color, TextUnit, Offset or IntOffset. */
    @JvmStatic
    fun packed(boxed: Any): Long = when (boxed) {
        is Color -> boxed.value.toLong()
        is TextUnit -> boxed.packedValue
        is Offset -> boxed.packedValue
        is IntOffset -> boxed.packedValue
        else -> throw IllegalArgumentException("not a packed compose value: $boxed")
    }

    @JvmStatic
    fun textIndent(firstLine: Long, restLine: Long): TextIndent = TextIndent(TextUnit(firstLine), TextUnit(restLine))

    @JvmStatic
    fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), Offset(offset), blurRadius)

    /** The Android edge-effect overscroll for a LocalOverscrollConfiguration (glow colour and padding). */
    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Suppress("DEPRECATION")
    fun edgeEffectOverscroll(context: Context, density: Density, config: OverscrollConfiguration): Any =
        AndroidEdgeEffectOverscrollEffect(context, density, config.glowColor, config.drawPadding)

    /** The packed ColorModel of a colour space (Rgb, Xyz, Lab or Cmyk). */
    @JvmStatic
    fun colorModel(space: ColorSpace): Long = space.model.packedValue

    /** The connector from one colour space to another (perceptual intent), as ColorSpace.connect. */
    @JvmStatic
    fun connect(source: ColorSpace, destination: ColorSpace): Connector = source.connect(destination)

    /** The bounds of packed Constraints. */
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
        measurable.measure(Constraints(constraints))

    @JvmStatic
    fun measure(policy: androidx.compose.ui.layout.MeasurePolicy, scope: androidx.compose.ui.layout.MeasureScope,
                measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): androidx.compose.ui.layout.MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(constraints)) }
}
