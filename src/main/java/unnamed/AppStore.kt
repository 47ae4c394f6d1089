package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import org.json.JSONObject
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.UUID

/**
 * The app's own preferences: the account session and phone, this device's id and the Pro licence
 * token. A licence token is "payload.signature", both base64url: the payload is the licence as
 * JSON (id, device, iat, exp), the signature its Ed25519 signature by the licence server.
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

    private fun parseToken(token: String): License? {
        val dot = token.indexOf('.')
        if (dot <= 0 || dot == token.length - 1) return null
        return try {
            val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            val payload = Base64.decode(token.substring(0, dot), flags)
            val signature = Base64.decode(token.substring(dot + 1), flags)
            val key = KeyFactory.getInstance("Ed25519")
                .generatePublic(X509EncodedKeySpec(Base64.decode(LICENSE_KEY, Base64.DEFAULT)))
            val verifier = Signature.getInstance("Ed25519")
            verifier.initVerify(key)
            verifier.update(payload)
            if (!verifier.verify(signature)) return null
            val json = JSONObject(String(payload))
            License(
                json.getString("id"),
                json.optString("device").takeIf { it.isNotEmpty() && it != "null" },
                json.getLong("iat"),
                if (json.has("exp") && !json.isNull("exp")) json.getLong("exp") else null,
            )
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        // Public half of the licence signing key. The private half is not part of this project,
        // so no licence token can be made here.
        const val LICENSE_KEY = "MCowBQYDK2VwAyEAU1GJQ4+Xa4VUcS8WbiWKJ2ByjmTp1IN1MTDcUFCY61Y="
    }
}
