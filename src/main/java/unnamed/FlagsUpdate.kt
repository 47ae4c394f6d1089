package unnamed

/** Sets two switches of an item: kind 0 flips a Clip (horizontal, vertical), kind 1 fades an AudioClip (in, out). */
class FlagsUpdate(private val kind: Int, private val first: Boolean, private val second: Boolean) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as Clip).copy(flipH = first, flipV = second)
        else -> (item as AudioClip).copy(fadeIn = first, fadeOut = second)
    }
}
