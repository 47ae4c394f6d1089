package unnamed

/** Look of a tap callout: the hint panel labels these by ordinal (Tap ripple, Highlight ring, Zoom to region, Arrow). */
enum class CalloutStyle { Ripple, Ring, Zoom, Arrow }
