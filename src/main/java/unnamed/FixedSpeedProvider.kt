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
 * Moved out of MediaPipelineAdapter: a speed provider with one speed and no speed changes.
 */
class FixedSpeedProvider(@JvmField var delegate: Any?)
    : so2,
    el1 {

    override fun h(positionUs: Long): Float {
        return (delegate as c01).k
    }

    override fun o(timeUs: Long): Long {
        return -9223372036854775807L
    }
}
