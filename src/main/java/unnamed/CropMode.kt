package unnamed

/** How a clip meets a frame of another shape: whole picture inside it, or filling it and cropped. */
enum class CropMode { Fit, Crop }
