package unnamed

/**
 * A Pro licence as carried by a verified licence token: the device it is bound to (null: any
 * device), when it was issued and when it ends (null: never), all times in UTC milliseconds.
 */
data class License(
    val id: String,
    val deviceId: String?,
    val issuedAt: Long,
    val expiresAt: Long?,
)
