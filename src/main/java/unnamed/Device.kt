package unnamed

/** A device signed in to the account; [added] and [seen] are UTC milliseconds. */
data class Device(val ref: String, val name: String, val added: Long, val seen: Long, val current: Boolean)
