package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Settings appearance: the theme choice kept under "theme" in the settings preferences, and
 * the in-memory [store] that the theme root and the appearance section read.
 */
class AppearanceSettings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmField
    val store: MutableStateFlow<ThemeMode> =
        MutableStateFlow(ThemeMode.entries.firstOrNull { it.name == prefs.getString("theme", null) } ?: ThemeMode.System)
}
