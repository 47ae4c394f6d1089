package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * The Settings tab: the app language and Persian digits, kept in the "settings" preferences and
 * applied to LocaleFormatter, which every text reads.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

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
