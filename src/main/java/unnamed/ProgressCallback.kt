package unnamed

import kotlin.jvm.internal.Ref

/** ffmpeg progress of one part of a multi-part copy, as a fraction of the whole: [done] holds
 *  the microseconds of the parts already written, [total] those of all parts. */
class ProgressCallback(
    private val progress: (Float) -> Unit,
    private val done: Ref.LongRef,
    private val total: Long,
) : (Progress) -> Unit {
    override fun invoke(value: Progress) {
        progress(((done.element + value.current).toDouble() / total).toFloat())
    }
}
