package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * DrawScope calls from Java. Their parameters are inline classes (Color, Offset, Size,
 * CornerRadius ...), so they are compiled under mangled names javac cannot spell. Each function
 * takes the packed values and the caller's `$default` mask as compiled code passes them: a set
 * bit n leaves parameter n (after the receiver) at its default.
 */
object DrawCalls {
    private fun Int.keeps(bit: Int) = this and (1 shl bit) != 0

    /** DrawScope.size, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** dp in px at the scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** DrawContext.size, packed (withTransform saves it before the block). */
    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    /** DrawTransform.rotate(degrees, pivot). */
    @JvmStatic
    fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, Offset(pivot))

    /** The end of withTransform: restores the canvas and the saved size. */
    @JvmStatic
    fun restoreTransform(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /** A boxed IntSize of the packed value (the size lambdas of expandIn / shrinkOut return one). */
    @JvmStatic
    fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    /** Stroke(width) with the default miter, cap, join and no path effect. */
    @JvmStatic
    fun stroke(width: Float): Stroke = Stroke(width)

    /** drawRect(brush, topLeft, size, alpha, style). */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
        val origin = if (defaults.keeps(1)) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            brush, origin,
            if (defaults.keeps(2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (defaults.keeps(3)) 1f else alpha,
            if (defaults.keeps(4)) Fill else style!!
        )
    }

    /** drawRect(color, topLeft, size, style). */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, defaults: Int) {
        val origin = if (defaults.keeps(1)) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            Color(color.toULong()), origin,
            if (defaults.keeps(2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            style = if (defaults.keeps(4)) Fill else style!!
        )
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
        val origin = if (defaults.keeps(1)) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(
            brush, origin,
            if (defaults.keeps(2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (defaults.keeps(3)) CornerRadius.Zero else CornerRadius(cornerRadius),
            style = if (defaults.keeps(5)) Fill else style!!
        )
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
        val origin = if (defaults.keeps(1)) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(
            Color(color.toULong()), origin,
            if (defaults.keeps(2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (defaults.keeps(3)) CornerRadius.Zero else CornerRadius(cornerRadius),
            if (defaults.keeps(4)) Fill else style!!
        )
    }

    /** drawPath(path, color, style). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) {
        scope.drawPath(path, Color(color.toULong()), style = if (defaults.keeps(3)) Fill else style!!)
    }

    /** drawPath(path, brush, alpha, style). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawPath(path, brush, if (defaults.keeps(2)) 1f else alpha, if (defaults.keeps(3)) Fill else style!!)
    }

    /** drawLine(color, start, end, strokeWidth, cap). */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
        scope.drawLine(
            Color(color.toULong()), Offset(start), Offset(end),
            if (defaults.keeps(3)) Stroke.HairlineWidth else strokeWidth,
            if (defaults.keeps(4)) Stroke.DefaultCap else when (cap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            }
        )
    }
}
