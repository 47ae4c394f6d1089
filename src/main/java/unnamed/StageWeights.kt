package unnamed

/** Relative weights of the steps of a multi-step job, e.g. 3 for re-encoding and 1 for
 *  splitting: the first step then fills three quarters of the progress bar. */
class StageWeights(private val weights: List<Double>) {
    /** The job's overall fraction when step [stage] is [fraction] done. */
    fun overall(stage: Int, fraction: Double): Double {
        val total = weights.sum()
        if (total <= 0.0) return fraction
        val index = stage.coerceIn(0, weights.size - 1)
        val before = weights.take(index).sum()
        return (before + weights[index] * fraction) / total
    }
}
