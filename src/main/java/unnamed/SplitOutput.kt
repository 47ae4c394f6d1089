package unnamed

import java.io.File

/** One part file the split wrote, the part it holds and its size in bytes. */
data class SplitOutput(@JvmField val file: File, @JvmField val part: PlannedPart, @JvmField val size: Long)
