package unnamed

/** Canvas aspect; value is width / height, 0 for the first clip's own shape. */
enum class AspectRatio(@JvmField val value: Float) {
    Original(0f), R9x16(9f / 16f), R1x1(1f), R4x5(4f / 5f), R16x9(16f / 9f), R4x3(4f / 3f)
}
