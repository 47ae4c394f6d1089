package unnamed

/** Reads a time typed as h:mm:ss.cc, the leading fields optional ("90", "1:30", "0:01:30.50"),
 *  into microseconds; null when the text is not such a time. */
object TimeParser {
    @JvmStatic
    fun parse(text: String): Long? {
        val fields = text.trim().split(':')
        if (fields.size > 3 || fields.any { it.isEmpty() }) return null
        val secondsText = fields.last().replace(',', '.')
        val fraction = secondsText.substringAfter('.', "")
        if (fraction.length > 6 || !fraction.all { it.isDigit() }) return null
        var total = secondsText.substringBefore('.').toLongOrNull()?.takeIf { it >= 0L } ?: return null
        var scale = 60L
        for (field in fields.dropLast(1).asReversed()) {
            total += (field.toLongOrNull()?.takeIf { it >= 0L } ?: return null) * scale
            scale *= 60L
        }
        // "1:30.5" is 90.5 s: the fraction is padded to microseconds.
        return total * 1_000_000L + (if (fraction.isEmpty()) 0L else fraction.padEnd(6, '0').toLong())
    }
}
