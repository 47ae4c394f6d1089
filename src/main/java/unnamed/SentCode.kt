package unnamed

/** A sign-in code on its way to [identity] (a phone or an e-mail): the [challenge] it answers. */
data class SentCode(val identity: String, val challenge: String)
