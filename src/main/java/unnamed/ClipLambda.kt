package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Applies the item properties sliders to clip: kind 0 (gap) and 1 (title card) set its length in
 * seconds, kind 2 its trim in the source file (start, end in seconds) and speed. A clip keeps at
 * least 0.2 s.
 */
class ClipLambda(private val kind: Int, private val clip: Clip, private val viewModel: CombineViewModel) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: Any?) {
        val list = values as List<Number>
        if (kind == 0 || kind == 1) {
            val length = max((list[0].toDouble() * 1_000_000.0).toLong(), 200_000L)
            viewModel.trimClip(clip.id, clip.trimStart, clip.trimStart + length, clip.speed)
        } else {
            val start = (list[0].toDouble() * 1_000_000.0).toLong().coerceIn(0L, max(clip.sourceDuration - 200_000L, 0L))
            val end = min(max((list[1].toDouble() * 1_000_000.0).toLong(), start + 200_000L), clip.sourceDuration)
            viewModel.trimClip(clip.id, start, end, list[2].toFloat())
        }
    }
}
