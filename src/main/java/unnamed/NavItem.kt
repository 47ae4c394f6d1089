package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A bottom tab: its route, English and Persian labels, icon and tone. */
data class NavItem(
    @JvmField val route: String,
    @JvmField val label: String,
    @JvmField val labelFa: String,
    @JvmField val icon: ImageVector,
    @JvmField val tone: NavIcons,
) {
    /** The label in the app's language. */
    fun title(): String = if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(labelFa) else label
}
