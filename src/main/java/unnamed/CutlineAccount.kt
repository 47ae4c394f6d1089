package unnamed

/** The signed-in account as the server describes it. */
data class CutlineAccount(val phone: String, val devices: List<Device>, val testAccount: Boolean, val email: String?)
