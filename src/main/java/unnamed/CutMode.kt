package unnamed

/** How the Split screen cuts, in the order of its choices: parts under a size, a part every set
 *  time, or a number of equal parts. */
enum class CutMode { MaxSize, Interval, EqualParts }
