package unnamed

/** Nothing is drawn around the clip: plain bars. */
object FitResize : ResizeMode
