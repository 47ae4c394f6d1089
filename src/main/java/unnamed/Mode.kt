package unnamed

/** What a picked video is for: the tool that opens with it. */
enum class Mode {
    Compress,
    Convert,
    Trim,
    Split,
    Merge,
    Combine,
}
