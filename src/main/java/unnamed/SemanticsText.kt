/*
 * Asks a semantics node for its text layout result by running the action stored under wh2.a in
 * node.j. The action's callback fills a list and returns whether it succeeded, and the first list
 * entry is returned as ky2. A missing action, a missing callback or a false result gives null.
 */
@file:JvmName("SemanticsText")

package unnamed

import android.content.Context
import android.graphics.Path
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.MotionEvent
import android.view.inputmethod.ExtractedText
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy


fun getTextLayoutResult(node: xh2): ky2? {
    val results = ArrayList<Any?>()
    val action = node.j.g(wh2.a) as y1?
    if (action != null) {
        val callback = action.b as Function1<Any?, Any?>?
        if (callback != null && callback.invoke(results) as Boolean) {
            // Only the first entry is read, so a callback that returns true is expected to have
            // added at least one ky2.
            return results[0] as ky2
        }
    }
    return null
}
