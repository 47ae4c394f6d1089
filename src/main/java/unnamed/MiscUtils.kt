/*
 * A set of unrelated top-level helpers: Compose state creation and remembering, array splicing,
 * bit packing, 4x4 matrix inversion, and conversions for Android text input and pointer events.
 * Several of them share one packing rule, where a Long holds two Float bit patterns: the first
 * value (x, left or width) sits in the high 32 bits and the second (y, top or height) in the low
 * 32 bits. The functions keep no shared state. rememberState depends on the Composer's slot order,
 * so it must be called at the same point of a composition each time.
 */
@file:JvmName("MiscUtils")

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
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.text.input.TextFieldValue
import com.google.common.base.Preconditions

/**
 * With the structural equality policy, writing a value equal to the current one does not count as
 * a change.
 */
fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value, structuralEqualityPolicy())

/**
 * The match is exact and case-sensitive, so "MKV" falls to DEFAULT.
 */
fun String.containerFromExtension(): Container {
    return when (this) {
        "mkv", "webm" -> Container.MATROSKA
        "ts" -> Container.TRANSPORT_STREAM
        else -> Container.DEFAULT
    }
}

/**
 * Reads four bytes big-endian into a Long so results above Int.MAX_VALUE stay positive; the 0xFF
 * masks undo byte sign extension. Example: FF 00 00 01 gives 4278190081. Needs offset + 3 inside
 * the array.
 */
fun readUInt32(bytes: ByteArray, offset: Int): Long {
    val unsignedByte0 = (bytes[offset].toInt() and 0xFF).toLong()
    val unsignedByte1 = (bytes[offset + 1].toInt() and 0xFF).toLong()
    val unsignedByte2 = (bytes[offset + 2].toInt() and 0xFF).toLong()
    val unsignedByte3 = (bytes[offset + 3].toInt() and 0xFF).toLong()
    return (unsignedByte0 shl 24) or (unsignedByte1 shl 16) or (unsignedByte2 shl 8) or unsignedByte3
}

/**
 * The first call at this slot stores a new state; later calls reuse it. Every call overwrites the
 * value with the argument, so the state always holds the latest value passed.
 */
fun rememberState(value: Any?, composer: Composer): MutableState<Any?> {
    var rememberedValue = composer.rememberedValue()
    if (rememberedValue === Composer.Empty) {
        rememberedValue = createState(value)
        composer.updateRememberedValue(rememberedValue)
    }
    val state = rememberedValue as MutableState<Any?>
    state.value = value
    return state
}

/**
 * Returns a new array one shorter without element i, e.g. [a, b, c] with i = 1 gives [a, c]; i
 * must be in 0 until size.
 */
fun <T> removeAt(i: Int, array: Array<T?>): Array<T?> {
    @Suppress("UNCHECKED_CAST")
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, 0, 0, i)

    // Copy elements after index i
    array.copyInto(
        result, i, i + 1, array.size
    )

    @Suppress("UNCHECKED_CAST")
    return result as Array<T?>
}

/**
 * Drops elements i and i + 1, e.g. [a, b, c, d] with i = 1 gives [a, d]; needs i + 2 <= size.
 */
fun <T> removeTwoAt(i: Int, array: Array<T?>): Array<T?> {
    @Suppress("UNCHECKED_CAST")
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, 0, 0, i)

    array.copyInto(result, i, i + 2, array.size)

    @Suppress("UNCHECKED_CAST")
    return result as Array<T?>
}

/**
 * Reports the whole text as one block; a partialStartOffset of -1 tells the input method that the
 * entire text is being reported.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText = ExtractedText().also {
    it.text = value.text
    it.startOffset = 0
    it.partialEndOffset = value.text.length
    it.partialStartOffset = -1
    val selection = value.selection
    // min and max order a reversed selection, so start is never after end.
    it.selectionStart = selection.min
    it.selectionEnd = selection.max
    // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
    it.flags = if (!value.text.contains('\n')) 1 else 0
}

/**
 * Rounds half up at one decimal place: 2.37f scales to 23.7, the fraction 0.7 rounds to 24, giving
 * "2.4". For negatives the fraction is zero or below, so -1.26f gives "-1.2". Output uses
 * Float.toString, so 3f gives "3.0".
 */
fun formatOneDecimal(f: Float): String {
    if (f.isNaN()) return "NaN"
    if (f.isInfinite()) return if (f < 0) "-Infinity" else "Infinity"

    val count = 1

    val factor = 10.0.pow(count.toDouble()).toFloat()

    val value = f * factor
    val intPart = value.toInt()
    val fracPart = value - intPart

    val rounded = if (fracPart >= 0.5f) intPart + 1 else intPart

    val scaled = rounded / factor

    return if (count > 0) {
        scaled.toString()
    } else {
        scaled.toInt().toString()
    }
}

/**
 * Float bits go in the high half; bit 0 of the low half holds first and bit 1 holds second.
 */
fun packFloatAndFlags(f: Float, first: Boolean, second: Boolean): Long {
    val firstBit = if (first) 1L else 0L
    val secondBit = if (second) 1L else 0L
    val low = (firstBit or (secondBit shl 1)) and 0xFFFFFFFFL
    val high = f.toRawBits().toLong() shl 32
    return high or low
}

/**
 * Places value in the upper 32 bits and leaves the lower half zero.
 */
fun highBits(value: Int): Long = value.toLong() shl 32

/**
 * offset packs left/top and size packs width/height; offset (10, 20) with size (5, 8) gives
 * Rect(10, 20, 15, 28).
 */
fun rectFromOffsetSize(offset: Long, size: Long): Rect {
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    val right = left + Float.fromBits((size shr 32).toInt())
    val bottom = top + Float.fromBits((size and 0xFFFFFFFFL).toInt())
    return Rect(left, top, right, bottom)
}

/**
 * Sums the sizes as a Long so an overflowing total is caught; checkArgument then throws
 * IllegalArgumentException. No arguments give an empty array.
 */
fun concatLongArrays(vararg arrays: LongArray): LongArray {
    var total = 0L
    for (array in arrays) {
        total += array.size.toLong()
    }
    val size = total.toInt()
    Preconditions.checkArgument(total == size.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
    val result = LongArray(size)
    var position = 0
    for (array in arrays) {
        System.arraycopy(array, 0, result, position, array.size)
        position += array.size
    }
    return result
}

fun supportsDolbyVision(context: Context): Boolean {
    // "display" is the DisplayManager service name, and display 0 is the default display.
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display = displayManager?.getDisplay(0)
    // Returns true only when the display reports HDR and lists Dolby Vision among its supported
    // types.
    if (display != null && display.isHdr) {
        val capabilities = display.hdrCapabilities ?: return false
        for (type in capabilities.supportedHdrTypes) {
            if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                return true
            }
        }
    }
    return false
}

fun findIndexByKey(index: Int, provider: LazyLayoutItemProvider, key: Any?): Int {
    // Keeps index when key is null, provider.itemCount is 0, or the key is still found at index. A
    // lookup result of -1 also keeps index.
    if (key != null && provider.itemCount != 0 && (index >= provider.itemCount || key != provider.getKey(index))) {
        val found = provider.getIndex(key)
        if (found != -1) {
            return found
        }
    }
    return index
}

/**
 * Halves both packed floats, so (10, 6) becomes (5, 3). The low mask matters because toLong
 * sign-extends a negative y pattern, which would otherwise overwrite the high half.
 */
fun halvePacked(packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
}

/** Hash code of a long value: its two halves combined with XOR. */
fun hashLong(l: Long): Int = (l xor (l ushr 32)).toInt()

/**
 * Returns 0 to 31: value 108 (0b1101100) with bitOffset 2 gives 0b11011, which is 27.
 */
fun extractFiveBits(value: Int, bitOffset: Int): Int = (value shr bitOffset) and 0x1F

/**
 * Returns a new array two longer with the elements placed at i and i + 1, e.g. [a, b] with i = 1
 * gives [a, x, y, b]; i may range from 0 to size.
 */
fun <T> insertTwoAt(array: Array<T?>, i: Int, element1: T, element2: T): Array<T?> {
    @Suppress("UNCHECKED_CAST")
    val result = arrayOfNulls<Any?>(array.size + 2)

    array.copyInto(result, 0, 0, i)

    val insertIndex = i + 2
    array.copyInto(
        result, insertIndex, i, array.size
    )

    result[i] = element1
    result[i + 1] = element2

    @Suppress("UNCHECKED_CAST")
    return result as Array<T?>
}

/**
 * Expands the determinant from 2x2 minors: a00 to a05 come from the first four entries' rows and
 * a06 to a11 from the last two. Each inverse entry is its cofactor sum scaled by 1 / det. Leaves
 * inverse untouched and returns false for short arrays or a determinant of exactly zero.
 */
fun invertMatrix4x4(matrix: FloatArray, inverse: FloatArray): Boolean {
    if (matrix.size < 16 || inverse.size < 16) return false
    // Read every entry first so the result may be written into the same array
    val m00 = matrix[0]
    val m01 = matrix[1]
    val m02 = matrix[2]
    val m03 = matrix[3]
    val m10 = matrix[4]
    val m11 = matrix[5]
    val m12 = matrix[6]
    val m13 = matrix[7]
    val m20 = matrix[8]
    val m21 = matrix[9]
    val m22 = matrix[10]
    val m23 = matrix[11]
    val m30 = matrix[12]
    val m31 = matrix[13]
    val m32 = matrix[14]
    val m33 = matrix[15]
    val a00 = m00 * m11 - m01 * m10
    val a01 = m00 * m12 - m02 * m10
    val a02 = m00 * m13 - m03 * m10
    val a03 = m01 * m12 - m02 * m11
    val a04 = m01 * m13 - m03 * m11
    val a05 = m02 * m13 - m03 * m12
    val a06 = m20 * m31 - m21 * m30
    val a07 = m20 * m32 - m22 * m30
    val a08 = m20 * m33 - m23 * m30
    val a09 = m21 * m32 - m22 * m31
    val a10 = m21 * m33 - m23 * m31
    val a11 = m22 * m33 - m23 * m32
    var det = a00 * a11 - a01 * a10 + a02 * a09 +
            a03 * a08 - a04 * a07 + a05 * a06
    if (det == 0.0f) return false
    det = 1.0f / det
    inverse[0] = (m11 * a11 - m12 * a10 + m13 * a09) * det
    inverse[1] = (-m01 * a11 + m02 * a10 - m03 * a09) * det
    inverse[2] = (m31 * a05 - m32 * a04 + m33 * a03) * det
    inverse[3] = (-m21 * a05 + m22 * a04 - m23 * a03) * det
    inverse[4] = (-m10 * a11 + m12 * a08 - m13 * a07) * det
    inverse[5] = (m00 * a11 - m02 * a08 + m03 * a07) * det
    inverse[6] = (-m30 * a05 + m32 * a02 - m33 * a01) * det
    inverse[7] = (m20 * a05 - m22 * a02 + m23 * a01) * det
    inverse[8] = (m10 * a10 - m11 * a08 + m13 * a06) * det
    inverse[9] = (-m00 * a10 + m01 * a08 - m03 * a06) * det
    inverse[10] = (m30 * a04 - m31 * a02 + m33 * a00) * det
    inverse[11] = (-m20 * a04 + m21 * a02 - m23 * a00) * det
    inverse[12] = (-m10 * a09 + m11 * a07 - m12 * a06) * det
    inverse[13] = (m00 * a09 - m01 * a07 + m02 * a06) * det
    inverse[14] = (-m30 * a03 + m31 * a01 - m32 * a00) * det
    inverse[15] = (m20 * a03 - m21 * a01 + m22 * a00) * det
    return true
}

fun invokeContent(composer: Composer, content: Function2<Composer, Int, Unit>) {
    content.invoke(composer, 1)
}

/**
 * NaN counts as near zero; 0.49f gives true, while -0.5f gives false.
 */
fun isNearZero(f: Float): Boolean = f.isNaN() || abs(f) < 0.5f

/**
 * Temporarily moves the MotionEvent by the negated offset so the handler sees coordinates relative
 * to that offset. It then restores the location and action, because the event object stays
 * attached to pointerEvent. Throws if pointerEvent has no MotionEvent.
 */
fun dispatchPointerEvent(pointerEvent: PointerEvent, offset: Long, handler: Function1<MotionEvent, Any?>, cancel: Boolean) {
    val event = pointerEvent.motionEvent ?: run {
        throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        return
    }
    val originalAction = event.action

    if (cancel) event.action = MotionEvent.ACTION_CANCEL

    val dx = -Float.fromBits((offset shr 32).toInt())
    val dy = -Float.fromBits((offset and 0xffffffffL).toInt())
    event.offsetLocation(dx, dy)

    handler.invoke(event)

    // The restore runs only if the handler returns normally; an exception leaves the event
    // shifted.
    event.offsetLocation(-dx, -dy)
    event.action = originalAction
}
