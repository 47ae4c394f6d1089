package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Settings tab: the theme, the app language and Persian digits, kept in the "settings"
 * preferences; the language and digits are applied to LocaleFormatter, which every text reads,
 * and the theme to [store], which the theme root and the appearance section read.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val prefs: SharedPreferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmField
    val store: MutableStateFlow<ThemeMode> =
        MutableStateFlow(ThemeMode.entries.firstOrNull { it.name == prefs.getString("theme", null) } ?: ThemeMode.System)

    init {
        val saved = prefs.getString("language", null)
        AppLanguage.entries.firstOrNull { it.name == saved }?.let { LocaleFormatter.calendarType.value = it }
        if (prefs.contains("persianDigits")) {
            LocaleFormatter.persianDigitsEnabled.value = prefs.getBoolean("persianDigits", true)
        }
    }

    fun language(): AppLanguage = LocaleFormatter.calendarType.value as AppLanguage

    fun setLanguage(language: AppLanguage) {
        LocaleFormatter.calendarType.value = language
        prefs.edit().putString("language", language.name).apply()
    }

    fun setPersianDigits(enabled: Boolean) {
        LocaleFormatter.persianDigitsEnabled.value = enabled
        prefs.edit().putBoolean("persianDigits", enabled).apply()
    }
}
