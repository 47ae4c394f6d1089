/*
 * Holds a single public, mutable delegate object, either passed in directly or built by the
 * secondary constructor.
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
 * Moved out of MediaPipelineAdapter: the constructor that wraps a Density.
 */
class DensityAdapter(@JvmField var delegate: Any?) {

    /**
     * Builds the delegate by calling lp0 with dp2.a and the given windowSize.
     */
    constructor(windowSize: nc0) : this(delegate = lp0(dp2.a, windowSize))
}
