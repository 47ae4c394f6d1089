/*
 * Wraps one untyped delegate that each method casts to the platform object it drives: logging
 * profile-installer diagnostics and results and forwarding the result code to a
 * ProfileInstallReceiver, setting a Region, showing a Magnifier and reading its size, hiding the
 * soft keyboard for a View, and reporting autofill visibility. The delegate must already hold the
 * type the called method expects, or that method's cast fails.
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
import androidx.profileinstaller.ProfileInstaller
import androidx.compose.ui.unit.IntRect
import java.io.File
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

class MediaPipelineAdapter(@JvmField var delegate: Any?)
    : ProfileInstaller.DiagnosticsCallback {

    /**
     * Leaves delegate null; of the methods that use delegate, only hideSoftInput checks for null.
     */
    constructor() : this(null)

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Codes not listed here map to an empty string, so an empty message is logged.
        val diagnosticName: String = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", diagnosticName)
    }

    override fun onResultReceived(
        resultCode: Int,
        extras: Any?
    ) {
        // Code 9 and any unlisted code fall to the empty name.
        val diagnosticName: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are logged at error level with extras as the throwable, so extras must
        // then be null or a Throwable; every code is afterwards set on the receiver held in
        // delegate.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", diagnosticName)
        } else {
            Log.e("ProfileInstaller", diagnosticName, extras as Throwable?)
        }

        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Copies the IntRect edges into the Region, replacing what it held.
     */
    fun setRegionBounds(bounds: IntRect) {
        (delegate as Region).set(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
    }

    /**
     * sourceCenter carries x's float bits in the high 32 bits and y's in the low 32; for example x
     * = 1.0f gives 0x3F800000 in the high half.
     */
    fun showMagnifier(
        sourceCenter: Long,
        magnifierSize: Long,
        cornerRound: Float
    ) {
        (delegate as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xFFFFFFFFL).toInt())
        )
    }

    /**
     * Packs width high and height low, so width 100 and height 50 give (100 shl 32) or 50; the
     * mask stops a negative height from setting the high bits.
     */
    fun getViewportSize(): Long {
        val magnifier = delegate as Magnifier
        return (magnifier.width.toLong() shl 32) or
                (magnifier.height.toLong() and 0xFFFFFFFFL)
    }

    fun hideSoftInput() {
        // The keyboard is hidden for the view's window token with no flags.
        val view: View? = delegate as View?
        if (view != null) (
                view.context.getSystemService("input_method") as InputMethodManager
                ).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun notifyViewVisibility(
        view: View,
        virtualId: Int,
        isVisible: Boolean
    ) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }
}
