package unnamed

/** How Compress sets the video bitrate: from a quality level, from a target file size in MB, or
 *  as a bitrate in Mbps. CutlineViewModel.estimateSize picks its formula by ordinal. */
enum class SizingMode { Quality, Size, Bitrate }
