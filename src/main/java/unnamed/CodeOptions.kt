package unnamed

/** How a sent sign-in code is asked for: wait before resending, digits, challenge, by email. */
data class CodeOptions(val resendAfter: Int, val length: Int, val challenge: String, val email: Boolean)
