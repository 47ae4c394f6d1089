package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Non-composable Compose calls that Java cannot make directly: their parameters are inline classes
 * (Color, Offset, Role ...), so they are compiled under mangled names, or their defaults live in
 * synthetic `$default` methods. Colours are passed as packed longs.
 */
object ComposeCalls {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** Color.copy(alpha = alpha), packed. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY). */
    @JvmStatic
    fun scaled(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)

    /** Modifier.graphicsLayer(alpha = alpha, clip = clip). */
    @JvmStatic
    fun alphaLayer(modifier: Modifier, alpha: Float, clip: Boolean): Modifier =
        modifier.graphicsLayer(alpha = alpha, clip = clip)

    /** Modifier.clickable(interactionSource, indication, enabled, onClick = onClick). */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: () -> Unit
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClick = onClick)

    /** material3 ripple() with its defaults. */
    @JvmStatic
    fun ripple(): Indication = androidx.compose.material3.ripple()

    /** Brush.linearGradient(colors, start, end); colors holds boxed Colors, start and end packed Offsets. */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { it as Color }, Offset(start), Offset(end))

    /** Brush.radialGradient(colors, center, radius); colors holds boxed Colors, center a packed Offset. */
    @JvmStatic
    fun radialGradient(colors: List<*>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors.map { it as Color }, Offset(center), radius)

    /** Brush.horizontalGradient(colors) over the whole width; colors holds boxed Colors. */
    @JvmStatic
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { it as Color })

    /** style.copy(fontWeight = fontWeight). */
    @JvmStatic
    fun withWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)

    /** style.copy(textAlign = TextAlign.End). */
    @JvmStatic
    fun endAligned(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.End)

    /** The EmojiSupportMatch of a platform paragraph style as its int: 0 Default, 1 None, 2 All. */
    @JvmStatic
    fun emojiSupportMatch(style: PlatformParagraphStyle): Int = when (style.emojiSupportMatch) {
        EmojiSupportMatch.None -> 1
        EmojiSupportMatch.All -> 2
        else -> 0
    }
}
