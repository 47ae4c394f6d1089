package unnamed

/**
 * Kind 0 trims a Clip to second..first of its source (the callers pass end, start). Kind 1 maps a
 * presentation time to the progress 0..1 through a clip that starts at first and lasts second.
 */
class TimeRangeFn(private val kind: Int, private val first: Long, private val second: Long) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Clip).copy(trimStart = second, trimEnd = first)
        else -> if (second <= 0L) 1f else ((value as Long - first).toFloat() / second).coerceIn(0f, 1f)
    }
}
