/*
 * Collects by running the stored suspending block with a collector that wraps the given callback
 * and the caller's coroutine context, then calls r on that wrapper.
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
 * Moved out of MediaPipelineAdapter: a copy of kotlinx.coroutines SafeFlow (flow { } builder).
 */
class SafeBlockFlow(@JvmField var delegate: Any?)
    : tp0 {

    override suspend fun c(callback: up0) {
        val safeCollector = xc2(callback, coroutineContext)
        try {
            (delegate as suspend (Any?) -> Any?).invoke(safeCollector)
        } finally {
            // Placed in finally so it runs even when the block throws or is cancelled.
            safeCollector.r()
        }
    }
}
