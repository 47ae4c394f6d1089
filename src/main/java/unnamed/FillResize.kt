package unnamed

/** A blurred copy of the clip fills the frame behind it. */
object FillResize : ResizeMode
