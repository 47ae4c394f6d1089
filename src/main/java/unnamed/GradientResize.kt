package unnamed

/** A diagonal gradient from startColor to endColor (ARGB) fills the frame behind the clip. */
data class GradientResize(@JvmField val startColor: Int, @JvmField val endColor: Int) : ResizeMode
