package unnamed

/** The stored licence is bound to another device. */
object LicenseOtherDevice : LicenseState {
    override fun toString(): String = "OtherDevice"
}
