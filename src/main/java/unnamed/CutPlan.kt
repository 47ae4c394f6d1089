package unnamed

/** One part of a split: its index, its span of the source in microseconds and its estimated size. */
data class PlannedPart(
    @JvmField val index: Int,
    @JvmField val startUs: Long,
    @JvmField val endUs: Long,
    @JvmField val estimatedSizeBytes: Long,
) {
    val durationUs: Long get() = endUs - startUs
}

/**
 * The parts a split will write, the warnings the planner gave, and whether the parts can only meet
 * the size limit after re-encoding (a keyframe group alone is larger than a part may be).
 */
data class CutPlan(
    @JvmField val parts: List<PlannedPart>,
    @JvmField val warnings: List<String> = emptyList(),
    @JvmField val needsReencode: Boolean = false,
)
