package unnamed

import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.dewinerpunk.cutline.CutlineApp

/**
 * The account server calls behind the sign-in and account screens, each launched in the screen's
 * scope; they report through the screens' states (loading, error, result).
 */
object SignInTasks {
    /** What the terms box sends when it is ticked: the three policies it names. */
    const val ACCEPTED = "terms,privacy,refund"

    /** A fresh captcha picture for the sms (or e-mail) channel; null while it loads or when it failed. */
    @JvmStatic
    fun captcha(client: AuthClient, email: Boolean, captcha: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        captcha.value = null
        captcha.value = client.requestCaptcha(email)
    }

    /** Sends the sign-in code (phone or e-mail) once the captcha is answered. */
    @JvmStatic
    fun sendCode(
        scope: CoroutineScope,
        client: AuthClient,
        captcha: Captcha,
        onCodeSent: (String, String) -> Unit,
        identity: MutableState<String>,
        answer: MutableState<String>,
        error: MutableState<String?>,
        attempts: MutableIntState,
        loading: MutableState<Boolean>,
    ) {
        loading.value = true
        error.value = null
        scope.launch { authenticate(client, captcha, onCodeSent, identity, answer, error, attempts, loading) }
    }

    /** Keeps a new session the way the app reads it back: prefs `session` and `phone`. */
    private fun keep(app: CutlineApp, started: AuthResult.SessionStarted) {
        app.store().prefs.edit().putString("session", started.session).putString("phone", started.phone).apply()
    }

    /**
     * Runs a verify, password login or device replacement and tells the screen its answer;
     * [onFailed] runs first when the server refused it (VerifyFailed).
     */
    private fun signIn(
        scope: CoroutineScope,
        app: CutlineApp,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        deviceLimit: MutableState<Any?>,
        onRestart: () -> Unit,
        onSignedIn: (AuthResult.SessionStarted) -> Unit,
        onFailed: () -> Unit,
        call: suspend () -> AuthResult,
    ) {
        loading.value = true
        error.value = null
        scope.launch {
            val result = call()
            loading.value = false
            when (result) {
                is AuthResult.SessionStarted -> {
                    keep(app, result)
                    deviceLimit.value = null
                    onSignedIn(result)
                }
                is AuthResult.DeviceLimit -> deviceLimit.value = result
                is AuthResult.VerifyFailed -> {
                    onFailed()
                    error.value = result.message
                    if (result.restart) onRestart()
                }
                is AuthResult.Error -> error.value = result.message
                is AuthResult.CodeSent -> {}
            }
        }
    }

    @JvmStatic
    fun verify(
        scope: CoroutineScope,
        client: AuthClient,
        app: CutlineApp,
        target: SentCode,
        code: MutableState<Any?>,
        accepted: Boolean,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        deviceLimit: MutableState<Any?>,
        onRestart: () -> Unit,
        onSignedIn: (AuthResult.SessionStarted) -> Unit,
    ) {
        // A wrong code is typed again.
        signIn(scope, app, error, loading, deviceLimit, onRestart, onSignedIn, { code.value = "" }) {
            client.verifyCode(target.challenge, (code.value as String).trim(), app.store().deviceId, Build.MODEL,
                if (accepted) ACCEPTED else "")
        }
    }

    @JvmStatic
    fun passwordLogin(
        scope: CoroutineScope,
        client: AuthClient,
        app: CutlineApp,
        identity: String,
        password: String,
        accepted: Boolean,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        deviceLimit: MutableState<Any?>,
        onSignedIn: (AuthResult.SessionStarted) -> Unit,
    ) {
        signIn(scope, app, error, loading, deviceLimit, {}, onSignedIn, {}) {
            client.loginWithPassword(identity, password, app.store().deviceId, Build.MODEL, if (accepted) ACCEPTED else "")
        }
    }

    /** Signs this device in in place of [device], after the server answered device_limit. */
    @JvmStatic
    fun replaceDevice(
        scope: CoroutineScope,
        client: AuthClient,
        app: CutlineApp,
        limit: AuthResult.DeviceLimit,
        device: Device,
        error: MutableState<Any?>,
        loading: MutableState<Any?>,
        deviceLimit: MutableState<Any?>,
        onRestart: () -> Unit,
        onSignedIn: (AuthResult.SessionStarted) -> Unit,
    ) {
        signIn(scope, app, error, loading, deviceLimit, onRestart, onSignedIn, { deviceLimit.value = null }) {
            client.replaceDevice(limit.pending, device.ref)
        }
    }

    /** The signed-in account; a session the server no longer knows (401) signs out here too. */
    @JvmStatic
    fun account(client: AuthClient, session: String, account: MutableState<Any?>, onSessionExpired: () -> Unit): suspend CoroutineScope.() -> Unit = {
        val (status, loaded) = client.getAccount(session)
        if (status == 401) onSessionExpired() else account.value = loaded
    }

    /** Runs a redeem or restore held back for the sign-in; null message: nothing to tell. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runPending(scope: CoroutineScope, pending: Any, message: MutableState<Any?>, onDone: () -> Unit) {
        scope.launch {
            val text = (pending as suspend () -> Any?).invoke() as String?
            if (text == null) onDone() else message.value = text
        }
    }

    /** Null message: the password is set. */
    @JvmStatic
    fun setPassword(scope: CoroutineScope, client: AuthClient, session: String, password: String, message: MutableState<Any?>,
            loading: MutableState<Any?>, onDone: () -> Unit) {
        loading.value = true
        message.value = null
        scope.launch {
            val failure = client.setPassword(session, password)
            loading.value = false
            if (failure == null) onDone() else message.value = failure
        }
    }

    /** Sends the code that links [email] to the signed-in account; [pending] gets its challenge. */
    @JvmStatic
    fun sendEmailLink(scope: CoroutineScope, client: AuthClient, session: String, email: String, captcha: Captcha,
            answer: MutableState<Any?>, pending: MutableState<Any?>, error: MutableState<Any?>, loading: MutableState<Any?>,
            attempts: MutableIntState) {
        loading.value = true
        error.value = null
        scope.launch {
            val result = client.sendEmailLink(session, email, captcha.id, answer.value as String, LocaleFormatter.isPersianLocale())
            loading.value = false
            if (result is AuthResult.CodeSent) {
                pending.value = result.options.challenge
            } else if (result is AuthResult.Error) {
                error.value = result.message
                answer.value = ""
                attempts.intValue++
            }
        }
    }

    /** Tells the server the session ends, then signs out here whatever it answered. */
    @JvmStatic
    fun signOut(scope: CoroutineScope, client: AuthClient, session: String?, onSignedOut: () -> Unit) {
        scope.launch {
            if (session != null) client.signOut(session)
            onSignedOut()
        }
    }
}
