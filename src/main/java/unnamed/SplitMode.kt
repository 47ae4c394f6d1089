package unnamed

/** How an export is cut into parts: one file, by size, by time or into equal parts. */
enum class SplitMode { Off, Size, Time, Parts }
