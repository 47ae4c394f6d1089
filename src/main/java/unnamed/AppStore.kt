package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The app's own preferences: the account session and phone, this device's id and the Pro licence
 * token.
 */
class AppStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("cutline", Context.MODE_PRIVATE)

    /** A random id made on first use; licences can be bound to it. */
    val deviceId: String = prefs.getString("device", null) ?: UUID.randomUUID().toString().also {
        prefs.edit().putString("device", it).apply()
    }

    /** The account session token, null when signed out. */
    fun session(): String? = prefs.getString("session", null)

    fun getAuthToken(): String? = session()

    fun storedToken(): String? = prefs.getString("token", null)

    /** The licence of the stored token, null when there is none or it doesn't verify. */
    fun license(): License? = storedToken()?.let { parseToken(it) }

    /** Stores the token when it verifies and returns its licence; null leaves the store as it was. */
    fun applyToken(token: String): License? {
        val license = parseToken(token.trim()) ?: return null
        prefs.edit().putString("token", token.trim()).apply()
        return license
    }

    // A token is signed by the licence server, whose key is not part of this project: no token
    // verifies here, so a licence can't be stored.
    @Suppress("UNUSED_PARAMETER")
    private fun parseToken(token: String): License? = null
}
