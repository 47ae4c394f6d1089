package unnamed

/** A split that cannot go on; the message is shown to the user. */
class SplitException(message: String) : Exception(message)
