package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max
import kotlin.math.min

/** Small shared helpers: data-class hashing and printing steps, the HSL channel, draw restore. */
object CommonUtils {
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + Integer.hashCode(value)) * multiplier

    /** Two strings joined, as string templates compile. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun appendValues(builder: StringBuilder, first: String?, label: String?, second: String?, nextLabel: String?) {
        builder.append(first).append(label).append(second).append(nextLabel)
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, end: String?): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendLong(builder: StringBuilder, label: String?, value: Long, nextLabel: String?) {
        builder.append(label).append(value).append(nextLabel)
    }

    /** One RGB channel of an HSL colour: n is 0 for red, 8 for green, 4 for blue. */
    @JvmStatic
    fun hslChannel(hue: Float, saturation: Float, lightness: Float, n: Int): Float {
        val k = (n.toFloat() + hue / 30f) % 12f
        val a = saturation * min(lightness, 1f - lightness)
        return lightness - a * max(-1f, minOf(k - 3, 9 - k, 1f))
    }

    /** A font from a resource with the given weight (Font(resId, weight)). */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** ImageVector.Builder for a 24 by 24 dp icon drawn on a 24 by 24 viewport. */
    @JvmStatic
    fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    /** SolidColor of an ARGB colour. */
    @JvmStatic
    fun solidColor(argb: Int): SolidColor = SolidColor(Color(argb))

    /** Adds a stroked path: round caps and joins, miter 4, no fill. */
    @JvmStatic
    fun addStrokePath(builder: ImageVector.Builder, nodes: List<PathNode>, stroke: Brush, width: Float) {
        builder.addPath(
            pathData = nodes, fill = null, stroke = stroke, strokeLineWidth = width,
            strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f,
        )
    }

    /** Color equality on packed colour values (Color.equals). */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The printed form of a packed colour (Color.toString). */
    @JvmStatic
    fun colorText(value: Long): String = Color(value.toULong()).toString()

    /** IntOffset.Zero, boxed, as offset { } blocks return it. */
    @JvmStatic
    fun zeroIntOffset(): Any = IntOffset.Zero

    /** Compose's global snapshot write observers (private in SnapshotKt), read under its lock. */
    @JvmStatic
    fun globalWriteObservers(): List<*> {
        val field = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers")
        field.isAccessible = true
        return field.get(null) as List<*>
    }

    /** Ends a withTransform block: restores the canvas and the draw size saved before it. */
    @JvmStatic
    fun restoreCanvas(context: DrawContext, savedSize: Long) {
        context.canvas.restore()
        context.size = androidx.compose.ui.geometry.Size(savedSize)
    }

    @JvmStatic
    fun restoreTransform(context: DrawContext, savedSize: Long) = restoreCanvas(context, savedSize)
}
