package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density

/**
 * Values the timeline panel needs that Java cannot read directly: Dp and Color are inline
 * classes, so their getters, conversions and constructors are compiled under mangled names. Dp comes back as a
 * plain float, colours as packed longs.
 */
object TimelineCalls {
    /** The scope's maxWidth in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The scope's maxHeight in dp (infinite when the height is unbounded). */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** The scope's constraints' maxWidth and maxHeight in px. */
    @JvmStatic
    fun maxWidthPx(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth

    @JvmStatic
    fun maxHeightPx(scope: BoxWithConstraintsScope): Int = scope.constraints.maxHeight

    /** px pixels in dp at this density. */
    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** A colour stored as an ARGB int value (0xAARRGGBB in a long), packed as a Compose Color. */
    /** A painter drawing the whole bitmap (Image takes a painter from Java). */
    @JvmStatic
    fun painter(bitmap: android.graphics.Bitmap): Painter = BitmapPainter(bitmap.asImageBitmap())

    @JvmStatic
    fun argb(color: Long): Long = Color(color).value.toLong()
}
