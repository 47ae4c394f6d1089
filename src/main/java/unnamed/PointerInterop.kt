@file:JvmName("PointerInterop")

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


/**
 * Temporarily shifts the shared MotionEvent into the handler's coordinates and turns it into
 * ACTION_CANCEL when cancel is set. Afterwards the location and action are restored for other
 * users of the event.
 */
fun dispatchPointerEvent(pointerEvent: b42, offset: Long, handler: bu0, cancel: Boolean) {
    val event = pointerEvent.a() ?: run {
        u01.m("The PointerEvent receiver cannot have a null MotionEvent.")
        return
    }
    val originalAction = event.action

    if (cancel) event.action = MotionEvent.ACTION_CANCEL

    // The offset packs x in its high 32 bits and y in its low 32 bits as float bits.
    val dx = -Float.fromBits((offset shr 32).toInt())
    val dy = -Float.fromBits((offset and 0xffffffffL).toInt())
    event.offsetLocation(dx, dy)

    handler.b(event)

    event.offsetLocation(-dx, -dy)
    event.action = originalAction
}
