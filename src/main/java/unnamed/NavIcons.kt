package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The tools' glyphs with their accent colours (packed Color values). */
enum class NavIcons(@JvmField val icon: ImageVector, @JvmField val color: Long) {
    Compress(Icons.compress, ThemeColors.hslToColor(262f, 86f, 66f, 1f)),
    Queue(Icons.queue, ThemeColors.hslToColor(232f, 90f, 64f, 1f)),
    Convert(Icons.convert, ThemeColors.hslToColor(192f, 88f, 56f, 1f)),
    Settings(Icons.gear, ThemeColors.hslToColor(228f, 16f, 74f, 1f)),
    Split(Icons.split, ThemeColors.hslToColor(38f, 92f, 58f, 1f)),
    Brand(Icons.film, ThemeColors.hslToColor(252f, 88f, 68f, 1f)),
}
