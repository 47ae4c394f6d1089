package unnamed

/** The text of a title-card clip: a title, an optional second line, the card colour and font. */
data class Caption @JvmOverloads constructor(
    @JvmField val text: String = "",
    @JvmField val subtext: String = "",
    @JvmField val shadowColor: Long = 4279509309L,
    @JvmField val font: OverlayFont? = null
)
