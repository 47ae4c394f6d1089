package unnamed

import android.content.Context
import kotlin.math.exp
import kotlin.math.sqrt

/**
 * How far past size estimates were from the real output sizes, per kind: the count, sum and sum
 * of squares of log(actual / estimated), kept in the "calibration" preferences.
 */
class Calibration(context: Context) {
    private val prefs = context.getSharedPreferences("calibration", Context.MODE_PRIVATE)

    class Stats(val count: Int, val sum: Double, val sumSquares: Double) {
        /** Mean log ratio; 0 (no correction) before any sample. */
        fun logMean(): Float = if (count == 0) 0f else (sum / count).toFloat()

        /** Spread of the log ratio; a fixed 0.25 until there are three samples. */
        fun logDeviation(): Float {
            if (count < 3) return 0.25f
            val mean = sum / count
            val variance = (sumSquares / count - mean * mean).coerceAtLeast(0.0)
            return sqrt(variance).toFloat().coerceAtLeast(0.05f)
        }
    }

    fun statsFor(kind: EstimateKind): Stats = Stats(
        prefs.getInt("${kind.name}.count", 0),
        prefs.getFloat("${kind.name}.sum", 0f).toDouble(),
        prefs.getFloat("${kind.name}.sumSquares", 0f).toDouble(),
    )

    /** Adds one finished job: the raw estimate and the size the output really had. */
    fun record(kind: EstimateKind, estimate: Long, actual: Long) {
        val stats = statsFor(kind)
        val ratio = kotlin.math.ln(actual.toDouble() / estimate)
        prefs.edit()
            .putInt("${kind.name}.count", stats.count + 1)
            .putFloat("${kind.name}.sum", (stats.sum + ratio).toFloat())
            .putFloat("${kind.name}.sumSquares", (stats.sumSquares + ratio * ratio).toFloat())
            .apply()
    }

    /** Low and high bound for a raw estimate: the calibrated value one deviation either side. */
    fun range(kind: EstimateKind, estimate: Long): Pair<Long, Long> {
        val stats = statsFor(kind)
        val mean = stats.logMean().toDouble()
        val deviation = stats.logDeviation().toDouble()
        return (exp(mean - deviation) * estimate).toLong() to (exp(mean + deviation) * estimate).toLong()
    }
}
