/*
 * Logs an audio sink error under the MediaCodecAudioRenderer tag, then hands it to the delegate's
 * event dispatcher by posting a report on that dispatcher's handler.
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
 * Moved out of MediaPipelineAdapter: media3 MediaCodecAudioRenderer.AudioSinkListener.onAudioSinkError.
 */
class AudioSinkErrorRelay(@JvmField var delegate: Any?) {

    fun onAudioSinkError(audioSinkError: Exception) {
        androidx.media3.common.util.Log.e(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            audioSinkError
        )
        // The delegate must be set and be a dl1 before an error arrives, or this cast throws.
        val eventDispatcher = (delegate as dl1).M0
        val handler = eventDispatcher.a
        // When there is no handler, nothing is posted and the error is only logged.
        if (handler != null) handler.post(qg(eventDispatcher, audioSinkError, 6))
    }
}
