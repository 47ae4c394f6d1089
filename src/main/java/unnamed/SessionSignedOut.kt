package unnamed

/** No account session on this device. */
object SessionSignedOut {
    override fun toString(): String = "SignedOut"
}
