package unnamed

/** The outcome of redeeming an activation code on the account server. */
sealed class RedeemResult {
    /** The server minted a licence token for the code. */
    data class Token(val token: String) : RedeemResult()

    /** The server refused the code. */
    data class Failed(val message: String) : RedeemResult()

    /** The server could not be reached. */
    data class ConnectionFailed(val message: String) : RedeemResult()

    /** The session is no longer accepted (401). */
    object Expired : RedeemResult() {
        override fun toString(): String = "Expired"
    }
}
