package unnamed

/** Output container picked from a file extension by containerFromExtension (MiscUtils). */
enum class Container {
    MATROSKA,
    TRANSPORT_STREAM,
    DEFAULT
}
