package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector

/** The tools' glyphs with their accent colours (packed Color values, the palette's hues). */
enum class NavIcons(@JvmField val icon: ImageVector, @JvmField val color: Long) {
    Compress(Icons.compress, hsl(262f, 0.86f, 0.66f)),
    Queue(Icons.queue, hsl(232f, 0.90f, 0.64f)),
    Convert(Icons.convert, hsl(192f, 0.88f, 0.56f)),
    Settings(Icons.gear, hsl(228f, 0.16f, 0.74f)),
    Split(Icons.split, hsl(38f, 0.92f, 0.58f)),
    Brand(Icons.film, hsl(252f, 0.88f, 0.68f));

    /** The glyph tint on a dark palette (the accent lifted toward white) and on a light one (toward black). */
    @JvmField val iconDark: Long = lerp(Color(color.toULong()), Color.White, 0.3f).value.toLong()
    @JvmField val iconLight: Long = lerp(Color(color.toULong()), Color.Black, 0.25f).value.toLong()
}

private fun hsl(hue: Float, saturation: Float, lightness: Float): Long =
    Color.hsl(hue, saturation, lightness).value.toLong()
