/*
 * Picks a view from the View in delegate and, when that view has window focus, posts an xi2 built
 * with 2 and the view to it; a null delegate does nothing.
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
 * Moved out of MediaPipelineAdapter: androidx.core SoftwareKeyboardControllerCompat show().
 */
class SoftKeyboardFocus(@JvmField var delegate: Any?) {

    fun requestFocusOnView() {
        val view: View? = delegate as View?
        if (view != null) {
            // A text editor or a view in edit mode takes focus itself; any other view defers to
            // what its root has focused, then to the root's content view.
            val findFocus: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else view.rootView.findFocus()
            val focus: View? = findFocus ?: view.rootView.findViewById<View>(android.R.id.content)
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(xi2(2, focus))
            }
        }
    }
}
