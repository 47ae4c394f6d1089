package unnamed

/** Entrance animation of a text overlay; transitionName labels these by ordinal. */
enum class OverlayAnimation { None, Fade, Pop, SlideUp, Typewriter }
