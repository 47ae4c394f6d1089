package unnamed

/** The outcome of a sign-in step. */
sealed class AuthResult {
    /** A code went out; [options] say how to ask for it. */
    data class CodeSent(val options: CodeOptions) : AuthResult()

    data class Error(val message: String) : AuthResult()

    /** Signed in: the session token and the account's phone. */
    data class SessionStarted(val session: String, val phone: String, val needsPassword: Boolean) : AuthResult()

    /** The account is on too many devices: pick one to replace with the pending sign-in. */
    data class DeviceLimit(val pending: String, val devices: List<Device>) : AuthResult()

    /** [restart]: the challenge is used up, start again from sending a code. */
    data class VerifyFailed(val message: String, val restart: Boolean) : AuthResult()
}
