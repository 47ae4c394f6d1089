package unnamed

/** One colour (ARGB) fills the frame behind the clip. */
data class SolidResize(@JvmField val color: Int) : ResizeMode
