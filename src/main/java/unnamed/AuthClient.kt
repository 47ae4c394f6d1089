/*
 * Wraps the account server's JSON-over-POST API for sign-in, device and account calls. Every
 * public method goes through post, which runs sendRequest on the IO dispatcher. sendRequest turns
 * each exchange into an AuthResponse holding a status and a JSON body, and uses status 0 when
 * nothing reached the server. Each caller then reads that pair. On response.ok it copies fields
 * into a result type, on known error statuses and codes it picks a special case, and otherwise it
 * passes the response to localizeAuthError for a message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class AuthClient {
    // The account server; the system property points the start command and the tests at the
    // stand-in server.
    val baseUrl: String = System.getProperty("cutline.auth.url") ?: "https://api.example"

    /**
     * Runs the blocking request on Dispatchers.IO so callers can suspend from any context. A given
     * token becomes a bearer Authorization header, and the body defaults to an empty JSON object.
     */
    suspend fun post(
        path: String,
        body: JSONObject = JSONObject(),
        token: String? = null,
    ): AuthResponse = withContext(Dispatchers.IO) {
        sendRequest(path, token, body)
    }

    /** One JSON POST; a request that never reaches the server answers with status 0. */
    private fun sendRequest(path: String, token: String?, body: JSONObject): AuthResponse {
        // If opening the connection fails, the method returns before the try below, so that path
        // has nothing to disconnect.
        val connection = try {
            URL(baseUrl + path).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return AuthResponse(0, JSONObject())
        }
        try {
            // Timeouts are in milliseconds: 15 s to connect and 20 s to read. Hitting either
            // throws an IOException, which ends the call with status 0.
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
            // The body must be written before responseCode is read, because reading the code
            // completes the request.
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val status = connection.responseCode
            // Statuses of 400 and above carry their body on errorStream. That stream can be null,
            // so a missing stream gives empty text.
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            // A blank or non-JSON body becomes an empty object, so callers always get a
            // JSONObject. An HTML error page, for example, still keeps its status.
            val json = try {
                if (text.isBlank()) JSONObject() else JSONObject(text)
            } catch (e: JSONException) {
                JSONObject()
            }
            return AuthResponse(status, json)
        } catch (e: IOException) {
            return AuthResponse(0, JSONObject())
        } finally {
            connection.disconnect()
        }
    }

    /** The identity fields shared by send and verify-password. */
    private fun buildIdentity(identity: String, persian: Boolean?): JSONObject {
        val key: String
        val value: String
        if (identity.contains('@')) {
            key = "email"
            value = identity.trim()
        } else {
            key = "phone"
            value = identity
        }
        return JSONObject().put(key, value).apply {
            if (persian != null) put("locale", if (persian) "fa" else "en")
        }
    }

    /**
     * A null array gives length 0, so the lambda never runs and the assertion on arr is never
     * reached. Missing fields fall back to an empty ref, the name "Android", zero times and
     * current false.
     */
    private fun parseDevices(arr: JSONArray?): List<Device> =
        List(arr?.length() ?: 0) { i ->
            val o = arr!!.getJSONObject(i)
            Device(
                o.optString("ref"),
                o.optString("name", "Android"),
                o.optLong("added"),
                o.optLong("seen"),
                o.optBoolean("current"),
            )
        }

    /** Requests a captcha for the given channel; null when the request fails. */
    suspend fun requestCaptcha(email: Boolean): Captcha? {
        val channel = if (email) "email" else "sms"
        val response = post(
            "/v1/auth/captcha",
            JSONObject().put("channel", channel),
        )
        // Any failed request, status 0 included, gives null. On success, getString throws if id or
        // svg is missing.
        if (!response.ok) return null
        return Captcha(response.body.getString("id"), response.body.getString("svg"))
    }

    /** Step 1: sends a sign-in code after captcha. */
    suspend fun sendCode(
        identity: String,
        captchaID: String,
        captchaAnswer: String,
        persian: Boolean,
    ): AuthResult {
        val body = buildIdentity(identity, persian)
            .put("captchaId", captchaID)
            .put("answer", captchaAnswer)
        val response = post("/v1/auth/send", body)

        if (response.ok) {
            // Server values win. Without them the resend delay is 60, and the code length is 6 for
            // an email identity and 5 otherwise. email is true only when the reply's channel is
            // exactly "email", since optString returns an empty string for a missing key.
            val options = CodeOptions(
                resendAfter = response.body.optInt("resendAfter", 60),
                length = response.body.optInt("codeLength", if ('@' in identity) 6 else 5),
                challenge = response.body.getString("challenge"),
                email = response.body.optString("channel") == "email",
            )
            return AuthResult.CodeSent(options)
        }
        return AuthResult.Error(localizeAuthError(response))
    }

    /** Sends an email link code after captcha. */
    suspend fun sendEmailLink(
        session: String,
        email: String,
        captchaID: String,
        captchaAnswer: String,
        persian: Boolean,
    ): AuthResult {
        val body = JSONObject()
            .put("email", email.trim())
            .put("captchaId", captchaID)
            .put("answer", captchaAnswer)
            .put("locale", if (persian) "fa" else "en")
        // Unlike sendCode, this call is authorized with the session token. The code length falls
        // back to 6 and the channel is always email.
        val response = post("/v1/auth/email/link/send", body, session)
        if (response.ok) {
            return AuthResult.CodeSent(
                CodeOptions(
                    resendAfter = response.body.optInt("resendAfter", 60),
                    length = response.body.optInt("codeLength", 6),
                    challenge = response.body.getString("challenge"),
                    email = true,
                )
            )
        }
        return AuthResult.Error(localizeAuthError(response))
    }

    /** Verifies the emailed link code; null on success, the error message otherwise. */
    suspend fun verifyEmailLink(
        session: String,
        challenge: String,
        code: String,
    ): String? {
        val body = JSONObject().put("challenge", challenge).put("code", code)
        val response = post("/v1/auth/email/link/verify", body, session)
        // Returns null on success, so callers test for a message rather than a flag.
        if (response.ok) return null
        return localizeAuthError(response)
    }

    /** Step 2: verifies the code and signs the device in. */
    suspend fun verifyCode(
        challenge: String,
        code: String,
        device: String,
        name: String,
        accept: String,
    ): AuthResult {
        val body = JSONObject()
            .put("challenge", challenge)
            .put("code", code)
            .put("device", device)
            .put("name", name)
            .put("accept", accept)
        val response = post("/v1/auth/verify", body)

        // The checks run in order: success, then the device-limit conflict, then the generic
        // failure. A 409 with any other error code therefore falls through to VerifyFailed.
        if (response.ok) {
            return AuthResult.SessionStarted(
                session = response.body.getString("session"),
                phone = response.body.getString("phone"),
                needsPassword = response.body.optBoolean("needsPassword", false),
            )
        }

        // A device limit starts no session. Instead it returns pending and the current devices,
        // which are what replaceDevice takes as its pending and deviceRef.
        if (response.status == 409 && response.errorCode() == "device_limit") {
            return AuthResult.DeviceLimit(
                pending = response.body.getString("pending"),
                devices = parseDevices(response.body.optJSONArray("devices")),
            )
        }

        // restart is true for status 410 or for any of the four code errors. For example, status
        // 400 with "otp_locked" gives restart true, while status 400 with any other code gives
        // false.
        return AuthResult.VerifyFailed(
            localizeAuthError(response),
            restart = response.status == 410 || response.errorCode() in setOf(
                "otp_expired", "otp_locked", "otp_not_found", "otp_already_used"
            )
        )
    }

    /** Signs in with a password instead of a code. */
    suspend fun loginWithPassword(
        identity: String,
        password: String,
        device: String,
        name: String,
        accept: String,
    ): AuthResult {
        val body = buildIdentity(identity, null)
            .put("password", password)
            .put("device", device)
            .put("name", name)
            .put("accept", accept)
        val response = post("/v1/auth/password/login", body)

        if (response.ok) {
            return AuthResult.SessionStarted(
                session = response.body.getString("session"),
                phone = response.body.getString("phone"),
                needsPassword = response.body.optBoolean("needsPassword", false),
            )
        }

        if (response.status == 409 && response.errorCode() == "device_limit") {
            return AuthResult.DeviceLimit(
                pending = response.body.getString("pending"),
                devices = parseDevices(response.body.optJSONArray("devices")),
            )
        }

        // A failed password sign-in always gives restart false, unlike replaceDevice.
        return AuthResult.VerifyFailed(localizeAuthError(response), restart = false)
    }

    /** Redeems a sign-in code; a minted login token comes back as [RedeemResult.Token]. */
    suspend fun redeemCode(code: String, token: String): RedeemResult {
        // The code is trimmed, so surrounding spaces never reach the server.
        val body = JSONObject().put("code", code.trim())
        val response = post("/v1/redeem", body, token)
        val status = response.status
        val json = response.body
        // The branch order matters. Status 0 is tested first so a dropped connection reports
        // ConnectionFailed, and 401 becomes Expired before ok is checked. An ok reply without a
        // token key falls through to Failed.
        return when {
            status == 0 -> RedeemResult.ConnectionFailed(localizeAuthError(response))

            status == 401 -> RedeemResult.Expired

            response.ok && json.has("token") ->
                RedeemResult.Token(json.getString("token"))

            else -> RedeemResult.Failed(localizeAuthError(response))
        }
    }

    /** Replaces [deviceRef] with the pending device after a device-limit response. */
    suspend fun replaceDevice(pending: String, deviceRef: String): AuthResult {
        val body = JSONObject().put("pending", pending).put("ref", deviceRef)
        val response = post("/v1/auth/replace-device", body)
        if (response.ok) {
            return AuthResult.SessionStarted(
                session = response.body.getString("session"),
                phone = response.body.getString("phone"),
                needsPassword = response.body.optBoolean("needsPassword", false),
            )
        }
        // Any failure here sets restart to true.
        return AuthResult.VerifyFailed(localizeAuthError(response), restart = true)
    }

    /**
     * Returns null on success and a localized message otherwise.
     */
    suspend fun setPassword(token: String, password: String): String? {
        val body = JSONObject().put("password", password)
        val response = post("/v1/auth/password/set", body, token = token)
        if (response.ok) return null
        return localizeAuthError(response)
    }

    /**
     * Pairs the raw status with the account, which is present only when response.ok. Callers can
     * act on the status even when the account is null; 0 means the request never reached the
     * server.
     */
    suspend fun getAccount(token: String): Pair<Int, CutlineAccount?> {
        val response = post("/v1/account", token = token)
        // A blank email, or the text "null" that optString returns for a JSON null, is stored as
        // null.
        return response.status to if (response.ok) {
            val j = response.body
            CutlineAccount(
                phone = j.getString("phone"),
                devices = parseDevices(j.optJSONArray("devices")),
                testAccount = j.optBoolean("testAccount", false),
                email = j.optString("email").let { if (it.isBlank() || it == "null") null else it },
            )
        } else {
            null
        }
    }

    /**
     * The response is ignored, so a failed sign-out raises nothing here.
     */
    suspend fun signOut(token: String) {
        post("/v1/account/signout", token = token)
    }
}
