/*
 * Passes each input buffer and parameter bundle straight to the MediaCodec in delegate, on the
 * calling thread, and keeps no queue of its own. flush, i, shutdown and start do nothing.
 */
package unnamed

import android.graphics.Region
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

/**
 * Moved out of MediaPipelineAdapter: a copy of media3 SynchronousMediaCodecBufferEnqueuer.
 */
class CodecBufferEnqueuer(@JvmField var delegate: Any?)
    : r50 {

    override fun b(
        index: Int,
        limit: Int,
        offset: Int,
        presentationTimeUs: Long
    ) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, limit, presentationTimeUs, offset)
    }

    override fun e(params: Bundle?) {
        (delegate as MediaCodec).setParameters(params)
    }

    override fun f(
        index: Int,
        info: m50,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (delegate as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.i,
            presentationTimeUs,
            flags
        )
    }

    /**
     * No work is ever pending, so there is nothing to drain or stop.
     */
    override fun flush() {
    }

    override fun i() {
    }

    override fun shutdown() {
    }

    override fun start() {
    }
}
