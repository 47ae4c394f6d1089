package unnamed

import java.io.File

/** Finished: the files the job wrote and a one-line summary of the result. */
data class DoneState(@JvmField val files: List<File>, @JvmField val message: String) : JobState
