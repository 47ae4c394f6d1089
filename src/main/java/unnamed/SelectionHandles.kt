/*
 * Places one text-selection handle and tests whether a handle's pointer position lies inside the
 * visible bounds of the manager's layout coordinates. selectionHandle remembers two objects built
 * from the manager and the handle side. It measures a line height at the handle's text offset and
 * hands everything, with a pointer-input modifier keyed on the first remembered object, to bg.h.
 * isPointerInside reads the same manager through d and j and does not depend on selectionHandle.
 */
@file:JvmName("SelectionHandles")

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.text.selection.visibleBounds


/**
 * The pointer position packs x in its high 32 bits and y in its low 32 bits. The bounds run left to right
 * in x and top to bottom in y, with both ends inclusive. It returns false when there are no coordinates.
 */
fun isPointerInside(manager: nx2, isStartHandle: Boolean): Boolean {
    val coordinates = manager.d?.c() ?: return false

    val bounds = coordinates.visibleBounds()
    val pointerPosition = manager.j(isStartHandle)

    // Each half is a float's bit pattern, not an integer value: Float.fromBits turns the bits
    // 0x42C80000 into 100.0f.
    val x = Float.fromBits((pointerPosition shr 32).toInt())
    val y = Float.fromBits((pointerPosition and 0xffffffffL).toInt())

    return x in bounds.left..bounds.right && y in bounds.top..bounds.bottom
}

/**
 * The handle's text offset comes from manager.l().b, using the high 32 bits for the start handle
 * and the low 32 bits for the end handle.
 */
fun selectionHandle(isStartHandle: Boolean, direction: pa2, manager: nx2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1344558920)
    // Each parameter gets its own bit field in dirty. When the caller's changed leaves a field at
    // 0, the composer compares the argument itself and sets 4 (changed) or 2 (same) for
    // isStartHandle, 32 or 16 for direction and 256 or 128 for manager.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
    }
    // The body is skipped only when all three parameters are known to be the same and the force
    // bit 1 is clear. For example, dirty = 2 | 16 | 128 = 146 makes dirty and 0x93 equal to 146,
    // so nothing is recomposed.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val startBits = dirty and 0xe
        // A startBits value of 4 means isStartHandle was flagged as changed. Then the remembered
        // object is rebuilt for the other side of the selection, just as it is for a different
        // manager.
        val observerChanged = (startBits == 4) or composer.changed(manager)
        var rememberedObserver = composer.rememberedValue()
        val empty = Composer.Empty
        if (observerChanged || rememberedObserver === empty) {
            rememberedObserver = kx2(manager, isStartHandle)
            composer.updateRememberedValue(rememberedObserver)
        }
        val observer = rememberedObserver as rw2
        val positionChanged = (startBits == 4) or composer.changedInstance(manager)
        var rememberedPosition = composer.rememberedValue()
        if (positionChanged || rememberedPosition === empty) {
            rememberedPosition = ox2(manager, isStartHandle)
            composer.updateRememberedValue(rememberedPosition)
        }
        val position = rememberedPosition as ov1
        // rangeFlag is computed from the whole packed value, which holds both handle offsets, not
        // only this handle's.
        val rangeFlag = ry2.g(manager.l().b)
        // For example, b = (5 shl 32) or 9 gives offset 5 for the start handle and 9 for the end
        // handle.
        val offset = (if (isStartHandle) manager.l().b shr 32 else manager.l().b and 0xffffffffL).toInt()
        val fieldState = manager.d
        // Stays 0 when there is no field state, no layout result, a negative offset or empty text.
        var lineHeight = 0.0f
        if (fieldState != null) {
            val layoutResult = fieldState.d()
            if (layoutResult != null) {
                val result = layoutResult.a
                if (offset >= 0) {
                    val input = result.a
                    val paragraphs = result.b
                    if (input.a.k.length != 0) {
                        // Clamps the line index to the last line.
                        val line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1))
                        // If the offset is past paragraphs.c(line, false) for the clamped line, no
                        // height is measured and lineHeight stays 0.
                        if (offset <= paragraphs.c(line, false)) {
                            paragraphs.l(line)
                            val infos = paragraphs.h
                            val info = infos[in0.A(line, infos)] as gz1
                            val paragraph = info.a
                            // The global line index minus info.d is the index that paragraph.d's e
                            // and h are asked about.
                            val localLine = line - info.d
                            val impl = paragraph.d
                            lineHeight = impl.e(localLine) - impl.h(localLine)
                        }
                    }
                }
            }
        }
        // The handler is rebuilt only when the observer instance changes. pointerInput is keyed on
        // the same observer, so a new observer also restarts the gesture handling.
        val handlerChanged = composer.changedInstance(observer)
        var rememberedHandler = composer.rememberedValue()
        if (handlerChanged || rememberedHandler === empty) {
            rememberedHandler = g7(6, observer)
            composer.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        // Shifting dirty left by 3 and masking with 0x3f0 moves the flags of isStartHandle and
        // direction into the bit fields of bg.h's second and third parameters, which receive those
        // same values.
        bg.h(position, isStartHandle, direction, rangeFlag, 0L, lineHeight, Modifier.pointerInput(observer, handler), composer, (dirty shl 3) and 0x3f0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-enters this function with the same arguments and the caller's
        // original changed flags, not dirty.
        scope.updateScope(k9(isStartHandle, direction, manager, changed))
    }
}
