package unnamed

/** What an export draws around a clip that does not fill the frame. */
sealed interface ResizeMode
