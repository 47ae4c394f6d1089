package unnamed

/** The licence can't be checked because the time isn't trusted yet. */
object LicenseUnverified : LicenseState {
    override fun toString(): String = "Unverified"
}
