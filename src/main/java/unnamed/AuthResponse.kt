package unnamed

import org.json.JSONObject

/**
 * One answer of the account server: the HTTP status (0 when the server could not be reached) and
 * the JSON body (empty when there was none or it wasn't JSON).
 */
data class AuthResponse(val status: Int, val body: JSONObject) {
    val ok: Boolean
        get() = status in 200..299

    /** The server's error code, "" when the body carries none. */
    fun errorCode(): String = body.optString("error", "")
}
