package unnamed

/** Sets the crop insets of a Clip, as fractions of its width and height. */
class CropUpdate(
    private val left: Float, private val top: Float, private val right: Float, private val bottom: Float, private val kind: Int
) : (Clip) -> Clip {
    override fun invoke(clip: Clip): Clip = clip.copy(cropLeft = left, cropTop = top, cropRight = right, cropBottom = bottom)
}
