package unnamed

/** How clips of another shape fill the merge frame: whole picture with black bars, or filled
 *  and cropped. */
enum class FrameFit { Bars, Crop }
