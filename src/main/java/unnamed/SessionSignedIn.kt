package unnamed

/** Signed in to the account: the session token and the account's phone. */
data class SessionSignedIn(val session: String, val phone: String?)
