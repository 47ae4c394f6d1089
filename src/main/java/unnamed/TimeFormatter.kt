package unnamed

import java.util.Locale

/** Durations and file sizes as the tool screens and job summaries show them. */
object TimeFormatter {
    /** Whole seconds as m:ss, or h:mm:ss from an hour on (or always, with [withHours]):
     *  125 gives "2:05", 3725 gives "1:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Long, withHours: Boolean): String {
        val s = seconds.coerceAtLeast(0L)
        val hours = s / 3600L
        val minutes = s % 3600L / 60L
        val rest = s % 60L
        return if (hours > 0L || withHours) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
        else String.format(Locale.US, "%d:%02d", minutes, rest)
    }

    /** A time in microseconds as hh:mm:ss.cc, which TimeParser reads back: 61_500_000 gives
     *  "00:01:01.50". */
    @JvmStatic
    fun formatTime(timeUs: Long): String {
        val cs = timeUs.coerceAtLeast(0L) / 10_000L
        return String.format(Locale.US, "%02d:%02d:%02d.%02d", cs / 360_000L, cs / 6_000L % 60L, cs / 100L % 60L, cs % 100L)
    }

    /** Bytes in binary units: whole KB, one decimal for MB, two for GB; 1536 gives "2 KB",
     *  5_452_595 gives "5.2 MB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val kb = 1024.0
        val b = bytes.coerceAtLeast(0L).toDouble()
        return when {
            b < kb -> "${bytes.coerceAtLeast(0L)} B"
            b < kb * kb -> String.format(Locale.US, "%.0f KB", b / kb)
            b < kb * kb * kb -> String.format(Locale.US, "%.1f MB", b / (kb * kb))
            else -> String.format(Locale.US, "%.2f GB", b / (kb * kb * kb))
        }
    }
}
