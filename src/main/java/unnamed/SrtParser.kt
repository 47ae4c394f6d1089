package unnamed

/** The timing lines of SubRip (.srt) subtitles, as the editor's SRT import reads them. */
object SrtParser {
    /**
     * "00:01:02,500 --> 00:01:04,000": hours, minutes, seconds and milliseconds of the start in
     * groups 1..4 and of the end in groups 5..8; a '.' before the milliseconds is taken too.
     */
    @JvmField
    val TIMING = Regex("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})\\s*-->\\s*(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})")

    /** A time of the timing line in microseconds, the unit of the timeline ("5" milliseconds digits mean 500). */
    @JvmStatic
    fun toMicros(hours: String, minutes: String, seconds: String, millis: String): Long {
        val ms = millis.padEnd(3, '0').toLong()
        return ((hours.toLong() * 3600L + minutes.toLong() * 60L + seconds.toLong()) * 1000L + ms) * 1000L
    }
}
