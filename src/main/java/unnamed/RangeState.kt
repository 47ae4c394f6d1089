package unnamed

/** The span a horizontal scrub covers (PointerDragHandler mode 1): 0..length. */
class RangeState(@JvmField val length: Long)
