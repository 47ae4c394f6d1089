package unnamed

/**
 * Moves one trim point of a Clip to a source time: kind 3 the start, kind 4 the end. At least
 * 0.2 s is always kept between them, and the end stays within the source.
 */
class TrimPointUpdate(private val kind: Int, private val timeUs: Long) : (Clip) -> Clip {
    override fun invoke(clip: Clip): Clip = when (kind) {
        3 -> clip.copy(trimStart = timeUs.coerceIn(0L, maxOf(0L, clip.trimEnd - 200_000L)))
        else -> clip.copy(trimEnd = timeUs.coerceIn(clip.trimStart + 200_000L, maxOf(clip.trimStart + 200_000L, clip.sourceDuration)))
    }
}
