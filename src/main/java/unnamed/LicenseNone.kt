package unnamed

/** No licence token is stored. */
object LicenseNone : LicenseState {
    override fun toString(): String = "None"
}
