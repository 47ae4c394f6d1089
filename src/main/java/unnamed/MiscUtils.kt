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

/**
 * The pointer position packs x in its high 32 bits and y in its low 32 bits. The bounds run a to c
 * in x and b to d in y, with both ends inclusive. It returns false when there are no coordinates.
 */
fun isPointerInside(manager: nx2, isStartHandle: Boolean): Boolean {
    val coordinates = manager.d?.c() ?: return false

    val bounds = lo0.c0(coordinates)
    val pointerPosition = manager.j(isStartHandle)

    val x = Float.fromBits((pointerPosition shr 32).toInt())
    val y = Float.fromBits((pointerPosition and 0xffffffffL).toInt())

    return x in bounds.a..bounds.c && y in bounds.b..bounds.d
}

/**
 * Measures the children in [startIndex, endIndex) along the main axis in two passes. Children with
 * weight <= 0 are measured first against the space still free. Weighted children then share what
 * is left in proportion to their weights. The results are written back into placeables, so entries
 * already set are reused rather than measured again.
 */
fun arrangeWeightedChildren(
    policy: sc2,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    spacing: Int,
    scope: wk1,
    measurables: List<pk1>,
    placeables: Array<z12?>,
    startIndex: Int,
    endIndex: Int,
    offsets: IntArray?,
    lineIndex: Int
): vk1 {
    val spacingLong = spacing.toLong()
    val count = endIndex - startIndex
    val mainAxisSizes = IntArray(count)
    var crossAxisSpace = 0
    var weightChildrenCount = 0
    var fixedSpace = 0
    var lastSpacing = 0
    var totalWeight = 0.0f
    for (index in startIndex until endIndex) {
        val measurable = measurables[index]
        val weight = dl0.E(dl0.D(measurable))
        if (weight > 0.0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            // Can go negative once fixed children overrun mainAxisMax. It is clamped to 0 before
            // being used as a limit, and an unbounded Int.MAX_VALUE limit is passed on as is.
            val remaining = mainAxisMax - fixedSpace
            var placeable = placeables[index]
            if (placeable == null) {
                val maxMainAxis = when {
                    mainAxisMax == Int.MAX_VALUE -> Int.MAX_VALUE
                    remaining < 0 -> 0
                    else -> remaining
                }
                placeable = measurable.e(policy.d(0, maxMainAxis, crossAxisMax, false))
            }
            val mainAxisSize = policy.h(placeable)
            val crossAxisSize = policy.e(placeable)
            mainAxisSizes[index - startIndex] = mainAxisSize
            var left = remaining - mainAxisSize
            if (left < 0) {
                left = 0
            }
            // Spacing after a fixed child is cut to the room left after it. Example: mainAxisMax
            // 100, fixedSpace 90, child 8 and spacing 4 gives remaining 10, left 2, so only 2 px
            // of spacing is added.
            lastSpacing = Math.min(spacing, left)
            fixedSpace += mainAxisSize + lastSpacing
            crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
            placeables[index] = placeable
        }
    }

    val weightedSpace: Int
    if (weightChildrenCount == 0) {
        // With no weighted children, the spacing added after the last fixed child is taken back
        // off, so nothing trails the final child.
        fixedSpace -= lastSpacing
        weightedSpace = 0
    } else {
        // Gaps between weighted children are counted as (n - 1) * spacing in Long, so a large
        // spacing times many children cannot overflow Int.
        val totalSpacing = (weightChildrenCount - 1) * spacingLong
        // An unbounded main axis has no space to share, so mainAxisMin becomes the budget. The
        // budget never goes below 0.
        var remainder = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
        if (remainder < 0L) {
            remainder = 0L
        }
        // Space for one unit of weight. Example: remainder 100 with weights 1 and 2 gives 33.33
        // per unit.
        val weightUnitSpace = remainder / totalWeight
        // Takes every child's rounded share off remainder so that only the rounding error is left.
        // Example: weights 1, 1, 1 over 100 round to 33 each, leaving remainder 1, which the next
        // loop hands to the first weighted child as 34.
        for (index in startIndex until endIndex) {
            remainder -= Math.round(dl0.E(dl0.D(measurables[index])) * weightUnitSpace).toLong()
        }

        var weightChildrenSize = 0
        for (index in startIndex until endIndex) {
            // After the first pass only weighted children still lack a placeable.
            if (placeables[index] == null) {
                val measurable = measurables[index]
                val parentData = dl0.D(measurable)
                val weight = dl0.E(parentData)
                if (!(weight > 0.0f)) {
                    g31.b("All weights <= 0 should have placeables")
                }
                // Spread the rounding remainder one pixel at a time
                val signum = java.lang.Long.signum(remainder)
                val weightedSize = Math.round(weight * weightUnitSpace) + signum
                remainder -= signum.toLong()
                // signum can be -1, so a share that rounds to 0 could fall below zero without this
                // clamp.
                val childMainAxisSize = Math.max(0, weightedSize)

                // The minimum equals the share when parentData is null or its b is true, which
                // forces the child to fill its share. Otherwise the minimum is 0 and the child may
                // be smaller.
                val constraints = policy.d(
                    if ((parentData?.b ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                    childMainAxisSize,
                    crossAxisMax,
                    true
                )

                val placeable = measurable.e(constraints)
                val mainAxisSize = policy.h(placeable)
                val crossAxisSize = policy.e(placeable)

                mainAxisSizes[index - startIndex] = mainAxisSize
                weightChildrenSize += mainAxisSize
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                placeables[index] = placeable
            }
        }

        // Weighted space is kept within [0, mainAxisMax - fixedSpace].
        var space = (weightChildrenSize + totalSpacing).toInt()
        val available = mainAxisMax - fixedSpace
        if (space < 0) {
            space = 0
        }
        if (space > available) {
            space = available
        }
        weightedSpace = space
    }

    val totalSize = weightedSpace + fixedSpace
    // The main-axis size is never negative and never below mainAxisMin.
    val layoutWidth = Math.max(if (totalSize < 0) 0 else totalSize, mainAxisMin)
    val layoutHeight = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))

    val childCrossAxisPositions = IntArray(count)
    policy.c(layoutWidth, mainAxisSizes, childCrossAxisPositions, scope)

    return policy.j(placeables, scope, childCrossAxisPositions, layoutWidth, layoutHeight, offsets, lineIndex, startIndex, endIndex)
}

fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value, structuralEqualityPolicy())

/**
 * Draws SVG path commands into path. Upper-case letters take absolute coordinates and lower-case
 * letters take offsets from the current point.
 */
fun appendPathCommands(nodes: Array<r02>, path: Path) {
    // current x/y, last control x/y, subpath start x/y
    val current = FloatArray(6)
    // Starting at 'm' means a first S, s, T or t has no earlier control point to reflect.
    var prevCmd = 'm'

    for (segment in nodes) {
        val cmd = segment.a
        val values = segment.b

        var x0 = current[0]
        var y0 = current[1]
        var cx = current[2]
        var cy = current[3]
        var mx = current[4]
        var my = current[5]

        // step is how many numbers one repetition of the command takes. Example: 'C' with 12
        // values draws two cubics.
        val step = when (cmd) {
            'A', 'a' -> 7
            'C', 'c' -> 6
            'H', 'V', 'h', 'v' -> 1
            'Q', 'S', 'q', 's' -> 4
            'Z', 'z' -> {
                // After closing, the pen returns to the subpath start so that a following relative
                // command measures from there.
                path.close()
                path.moveTo(mx, my)
                x0 = mx
                cx = x0
                y0 = my
                cy = y0
                2
            }

            else -> 2
        }

        var i = 0
        while (i < values.size) {
            val newX0: Float
            val newY0: Float

            when (cmd) {
                'A' -> {
                    ArcHelperBridge.drawArc(
                        path, x0, y0, values[i + 5], values[i + 6],
                        values[i + 0], values[i + 1], values[i + 2],
                        values[i + 3] != 0.0f, values[i + 4] != 0.0f
                    )
                    // After an arc there is no control point, so it is set to the end point.
                    cx = values[i + 5]
                    newY0 = values[i + 6]
                    cy = newY0
                    newX0 = cx
                }

                'C' -> {
                    path.cubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5])
                    newX0 = values[i + 4]
                    newY0 = values[i + 5]
                    cx = values[i + 2]
                    cy = values[i + 3]
                }

                'H' -> {
                    newY0 = y0
                    path.lineTo(values[i + 0], newY0)
                    newX0 = values[i + 0]
                }

                'Q' -> {
                    path.quadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0]
                    cy = values[i + 1]
                    newX0 = values[i + 2]
                    newY0 = values[i + 3]
                }

                'V' -> {
                    newX0 = x0
                    path.lineTo(newX0, values[i + 0])
                    newY0 = values[i + 0]
                }

                'a' -> {
                    val endX = values[i + 5] + x0
                    val endY = values[i + 6] + y0
                    ArcHelperBridge.drawArc(
                        path, x0, y0, endX, endY,
                        values[i + 0], values[i + 1], values[i + 2],
                        values[i + 3] != 0.0f, values[i + 4] != 0.0f
                    )
                    newX0 = x0 + values[i + 5]
                    newY0 = y0 + values[i + 6]
                    cx = newX0
                    cy = newY0
                }

                'c' -> {
                    path.rCubicTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5])
                    cx = values[i + 2] + x0
                    cy = values[i + 3] + y0
                    x0 += values[i + 4]
                    y0 += values[i + 5]
                    newX0 = x0
                    newY0 = y0
                }

                'h' -> {
                    path.rLineTo(values[i + 0], 0.0f)
                    x0 += values[i + 0]
                    newX0 = x0
                    newY0 = y0
                }

                'q' -> {
                    path.rQuadTo(values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0] + x0
                    cy = values[i + 1] + y0
                    x0 += values[i + 2]
                    y0 += values[i + 3]
                    newX0 = x0
                    newY0 = y0
                }

                'v' -> {
                    path.rLineTo(0.0f, values[i + 0])
                    y0 += values[i + 0]
                    newX0 = x0
                    newY0 = y0
                }

                'L' -> {
                    path.lineTo(values[i + 0], values[i + 1])
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                }

                'M' -> {
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                    // Coordinate pairs after the first in an M or m are drawn as lines. Only the
                    // first pair moves the pen and sets the subpath start.
                    if (i > 0) {
                        path.lineTo(newX0, newY0)
                    } else {
                        path.moveTo(newX0, newY0)
                        mx = newX0
                        my = newY0
                    }
                }

                'S' -> {
                    // The first control point is the previous cubic control point reflected
                    // through the current point, but only right after a C, c, S or s. Example:
                    // current (10,10) and previous control (6,8) give (14,12).
                    if (prevCmd == 'c' || prevCmd == 's' || prevCmd == 'C' || prevCmd == 'S') {
                        x0 = x0 * 2.0f - cx
                        y0 = y0 * 2.0f - cy
                    }
                    path.cubicTo(x0, y0, values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0]
                    cy = values[i + 1]
                    newX0 = values[i + 2]
                    newY0 = values[i + 3]
                }

                'T' -> {
                    // Same reflection as 'S', but it applies only after a quadratic command.
                    if (prevCmd == 'q' || prevCmd == 't' || prevCmd == 'Q' || prevCmd == 'T') {
                        x0 = x0 * 2.0f - cx
                        y0 = y0 * 2.0f - cy
                    }
                    path.quadTo(x0, y0, values[i + 0], values[i + 1])
                    newX0 = values[i + 0]
                    newY0 = values[i + 1]
                    cx = x0
                    cy = y0
                }

                'l' -> {
                    path.rLineTo(values[i + 0], values[i + 1])
                    x0 += values[i + 0]
                    y0 += values[i + 1]
                    newX0 = x0
                    newY0 = y0
                }

                'm' -> {
                    val dx = values[i + 0]
                    x0 += dx
                    val dy = values[i + 1]
                    y0 += dy
                    if (i <= 0) {
                        path.rMoveTo(dx, dy)
                        newX0 = x0
                        mx = newX0
                        newY0 = y0
                        my = newY0
                    } else {
                        path.rLineTo(dx, dy)
                        newX0 = x0
                        newY0 = y0
                    }
                }

                's' -> {
                    val rx1: Float
                    val ry1: Float
                    // Relative form of the 'S' reflection. With no earlier cubic the first control
                    // point is the current point, which is offset 0.
                    if (prevCmd != 'c' && prevCmd != 's' && prevCmd != 'C' && prevCmd != 'S') {
                        rx1 = 0.0f
                        ry1 = 0.0f
                    } else {
                        ry1 = y0 - cy
                        rx1 = x0 - cx
                    }
                    path.rCubicTo(rx1, ry1, values[i + 0], values[i + 1], values[i + 2], values[i + 3])
                    cx = values[i + 0] + x0
                    cy = values[i + 1] + y0
                    x0 += values[i + 2]
                    y0 += values[i + 3]
                    newX0 = x0
                    newY0 = y0
                }

                't' -> {
                    val tx1: Float
                    val ty1: Float
                    if (prevCmd != 'q' && prevCmd != 't' && prevCmd != 'Q' && prevCmd != 'T') {
                        ty1 = 0.0f
                        tx1 = 0.0f
                    } else {
                        tx1 = x0 - cx
                        ty1 = y0 - cy
                    }
                    path.rQuadTo(tx1, ty1, values[i + 0], values[i + 1])
                    cy = ty1 + y0
                    newX0 = x0 + values[i + 0]
                    y0 += values[i + 1]
                    cx = tx1 + x0
                    newY0 = y0
                }

                else -> {
                    newX0 = x0
                    newY0 = y0
                }
            }

            i += step
            x0 = newX0
            y0 = newY0
            // Updated for every repetition, so a repeated S or T reflects the control point of the
            // repetition just before it.
            prevCmd = cmd
        }

        // Written back so the next command starts from this point, this control point and this
        // subpath start.
        current[0] = x0
        current[1] = y0
        current[2] = cx
        current[3] = cy
        current[4] = mx
        current[5] = my

        prevCmd = segment.a
    }
}

/**
 * Matching is exact and case-sensitive, without a leading dot, so "MKV" maps to DEFAULT.
 */
fun String.containerFromExtension(): Container {
    return when (this) {
        "mkv", "webm" -> Container.MATROSKA
        "ts" -> Container.TRANSPORT_STREAM
        else -> Container.DEFAULT
    }
}

/**
 * Reads four bytes big-endian as an unsigned value, so bytes[offset + 3] must exist. Example: 00
 * 00 01 02 gives 258, and FF FF FF FF gives 4294967295 rather than -1.
 */
fun readUInt32(bytes: ByteArray, offset: Int): Long {
    val unsignedByte0 = (bytes[offset].toInt() and 0xFF).toLong()
    val unsignedByte1 = (bytes[offset + 1].toInt() and 0xFF).toLong()
    val unsignedByte2 = (bytes[offset + 2].toInt() and 0xFF).toLong()
    val unsignedByte3 = (bytes[offset + 3].toInt() and 0xFF).toLong()
    return (unsignedByte0 shl 24) or (unsignedByte1 shl 16) or (unsignedByte2 shl 8) or unsignedByte3
}

/**
 * The value is written on every call, including the one that creates the state.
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
 * i must be in 0 until size. Example: [a, b, c] with i 1 gives [a, c].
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
 * Drops i and i + 1, so i + 2 must not exceed size.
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
 * Linear scan that returns the first match, or null.
 */
fun findHolderByNodeId(root: xa, nodeId: Int): sa? {
    return root.layoutNodeToHolder.entries.firstOrNull { (node, _) ->
        node.k == nodeId
    }?.value
}

/**
 * partialStartOffset -1 marks the text as the full content rather than a partial change. Flag 1 is
 * ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no '\n'.
 */
fun toExtractedText(value: vx2): ExtractedText = ExtractedText().also {
    it.text = value.a.k
    it.startOffset = 0
    it.partialEndOffset = value.a.k.length
    it.partialStartOffset = -1
    val selection = value.b
    it.selectionStart = ry2.f(selection)
    it.selectionEnd = ry2.e(selection)
    it.flags = if (!value.a.k.contains('\n')) 1 else 0
}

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

/**
 * Rounds half up to one decimal and prints with Float.toString. Example: 1.25 becomes 12.5, then
 * 13, then "1.3".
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

/** Copies the current animation state from [scope] into [state]. */
fun copyAnimationState(scope: zb, state: bc) {
    state.k.value = scope.e.value
    val target = state.l
    val source = scope.f
    val size = target.b()
    for (index in 0 until size) {
        target.e(source.a(index), index)
    }
    state.n = scope.h
    state.m = scope.g
    state.o = scope.i.value
}

/** Runs [block] and returns its result, or null when it does not finish within [timeMillis]. */
suspend fun withTimeLimitOrNull(timeMillis: Long, block: pu0): Any? {
    // A limit of 0 or less returns null without running block.
    if (timeMillis <= 0L) return null
    var timeoutCoroutine: a03? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = a03(timeMillis, continuation)
            timeoutCoroutine = coroutine
            val handle = MediaUtils.v(coroutine.m.f()).c(coroutine.n, coroutine, coroutine.l)
            in0.M(coroutine, true, ae0(handle))
            q53.e(coroutine, false, coroutine, block)
        }
    } catch (e: zz2) {
        // Only the exception raised by this call's own timeout coroutine becomes null. One
        // belonging to any other coroutine propagates.
        if (e.j !== timeoutCoroutine) throw e
        return null
    }
}

/**
 * Raw float bits go in the high 32 bits, first in bit 0 and second in bit 1. Example: 1.0f with
 * first only gives 0x3F800000_00000001.
 */
fun packFloatAndFlags(f: Float, first: Boolean, second: Boolean): Long {
    val firstBit = if (first) 1L else 0L
    val secondBit = if (second) 1L else 0L
    val low = (firstBit or (secondBit shl 1)) and 0xFFFFFFFFL
    val high = f.toRawBits().toLong() shl 32
    return high or low
}

fun createSlotCache(index: Int, factory: gt0): qa2 =
    qa2(index, factory, ft0())

/**
 * Example: 3 becomes 0x00000003_00000000, with the low half zero.
 */
fun highBits(value: Int): Long = value.toLong() shl 32

/**
 * Parameter bit 4 of defaults means padding was not given, and bit 0x10 means arrangement was not
 * given.
 */
fun overlayContent(
    changed: Int,
    defaults: Int,
    effect: h7,
    arrangement: vd,
    alignment: ak,
    behavior: x80,
    content: bu0,
    composer: jv0,
    state: dc1,
    target: oo1,
    padding: az1,
    enabled: Boolean
) {
    composer.b0(53695811)
    val dirtyTarget = if ((changed and 6) == 0) (if (composer.f(target)) 4 else 2) or changed else changed
    val dirtyState = dirtyTarget or 0x10
    val paddingDefaulted = defaults and 4
    val dirtyPadding: Int
    var paddingValue: az1
    if (paddingDefaulted != 0) {
        dirtyPadding = dirtyTarget or 0x190
        paddingValue = padding
    } else {
        paddingValue = padding
        dirtyPadding = dirtyState or (if (composer.f(padding)) 256 else 128)
    }
    var dirtyArrangement = dirtyPadding or 0xc00
    var arrangementValue: vd
    if ((changed and 0x6000) == 0) {
        val bits: Int
        if ((defaults and 0x10) == 0) {
            arrangementValue = arrangement
            bits = if (composer.f(arrangement)) 16384 else 8192
        } else {
            arrangementValue = arrangement
            bits = 8192
        }
        dirtyArrangement = dirtyArrangement or bits
    } else {
        arrangementValue = arrangement
    }
    var dirty = dirtyArrangement or 0x2cb0000
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
    }
    val effectValue: h7
    val alignmentValue: ak
    val behaviorValue: x80
    val stateValue: dc1
    var enabledValue = enabled
    if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.X()
        val dirtyOut: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            dirtyOut = (if ((defaults and 0x10) != 0) dirty and 0xe070.inv() else dirty and 0x70.inv()) and 0xf1c7ffff.toInt()
            effectValue = effect
            alignmentValue = alignment
            behaviorValue = behavior
            stateValue = state
        } else {
            // On this path effect, alignment and behavior are always replaced with fixed values
            // and enabled is forced to true, whatever was passed. Padding and arrangement are
            // replaced only when their defaults bits are set.
            val inputs = arrayOfNulls<Any>(0)
            val saver = dc1.x
            // Both keys are the constant 0, so the initializer is rebuilt only when the slot read
            // back is i00.a.
            val keysChanged = composer.d(0) or composer.d(0)
            var initializer = composer.P()
            if (keysChanged || initializer === i00.a) {
                initializer = k3(21)
                composer.k0(initializer)
            }
            stateValue = in0.X(inputs, saver, initializer as zt0, composer, 0) as dc1
            var bits = dirty and 0x70.inv()
            if (paddingDefaulted != 0) {
                paddingValue = az1(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if ((defaults and 0x10) != 0) {
                arrangementValue = i51.c
                bits = dirty and 0xe070.inv()
            }
            alignmentValue = e4.w
            behaviorValue = dl0.u(composer)
            effectValue = ry1.a(composer)
            dirtyOut = 0xf1c7ffff.toInt() and bits
            enabledValue = true
        }
        composer.q()
        io0.f(
            (dirtyOut and 0xe) or 0x6000 or (dirtyOut and 0x380) or 0x30180c00,
            ((dirtyOut shr 12) and 0xe) or ((dirtyOut shr 18) and 0x1c00),
            effectValue, arrangementValue, alignmentValue, behaviorValue, content,
            composer, stateValue, target, paddingValue, enabledValue
        )
    } else {
        // Here io0.f is not called, and the arguments are kept for the o91 stored below.
        composer.V()
        effectValue = effect
        behaviorValue = behavior
        alignmentValue = alignment
        stateValue = state
    }
    val scope = composer.t()
    if (scope != null) {
        // The o91 captures every argument together with the original changed and defaults values.
        scope.d = o91(target, stateValue, paddingValue, arrangementValue, alignmentValue, behaviorValue, enabledValue, effectValue, content, changed, defaults)
    }
}

/**
 * Both Longs pack x or width high and y or height low. Example: offset (10,20) with size (30,40)
 * gives (10, 20, 40, 60).
 */
fun rectFromOffsetSize(offset: Long, size: Long): u82 {
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    val right = left + Float.fromBits((size shr 32).toInt())
    val bottom = top + Float.fromBits((size and 0xFFFFFFFFL).toInt())
    return u82(left, top, right, bottom)
}

/**
 * The handle's text offset comes from manager.l().b, using the high 32 bits for the start handle
 * and the low 32 bits for the end handle.
 */
fun selectionHandle(isStartHandle: Boolean, direction: pa2, manager: nx2, composer: jv0, changed: Int) {
    composer.b0(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (composer.g(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val startBits = dirty and 0xe
        val observerChanged = (startBits == 4) or composer.f(manager)
        var rememberedObserver = composer.P()
        val empty = i00.a
        if (observerChanged || rememberedObserver === empty) {
            rememberedObserver = kx2(manager, isStartHandle)
            composer.k0(rememberedObserver)
        }
        val observer = rememberedObserver as rw2
        val positionChanged = (startBits == 4) or composer.h(manager)
        var rememberedPosition = composer.P()
        if (positionChanged || rememberedPosition === empty) {
            rememberedPosition = ox2(manager, isStartHandle)
            composer.k0(rememberedPosition)
        }
        val position = rememberedPosition as ov1
        val rangeFlag = ry2.g(manager.l().b)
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
                        if (offset <= paragraphs.c(line, false)) {
                            paragraphs.l(line)
                            val infos = paragraphs.h
                            val info = infos[in0.A(line, infos)] as gz1
                            val paragraph = info.a
                            val localLine = line - info.d
                            val impl = paragraph.d
                            lineHeight = impl.e(localLine) - impl.h(localLine)
                        }
                    }
                }
            }
        }
        val handlerChanged = composer.h(observer)
        var rememberedHandler = composer.P()
        if (handlerChanged || rememberedHandler === empty) {
            rememberedHandler = g7(6, observer)
            composer.k0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        bg.h(position, isStartHandle, direction, rangeFlag, 0L, lineHeight, iu2.a(lo1.a, observer, handler), composer, (dirty shl 3) and 0x3f0)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = k9(isStartHandle, direction, manager, changed)
    }
}

/**
 * Long.MIN_VALUE as the start time makes the first frame go through runAnimation. Any other value
 * builds the scope at that time and applies one frame at once.
 */
suspend fun animateTo(state: bc, animation: xb, startTimeNanos: Long, block: bu0) {
    val initialValue = animation.b(0L)
    val initialVelocity = animation.f(0L)
    val scopeRef = b92()
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = getDensityScale(coroutineContext)
            runAnimation(animation, cu2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block))
        } else {
            val scope = zb(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, du2(state, 0))
            advanceAnimationFrame(scope, startTimeNanos, getDensityScale(coroutineContext), animation, state, block)
            scopeRef.k = scope
        }
        // Repeats frame by frame until advanceAnimationFrame clears scope.i.
        while ((scopeRef.k as zb).i.value as Boolean) {
            val durationScale = getDensityScale(coroutineContext)
            runAnimation(animation, eu2(scopeRef, durationScale, animation, state, block))
        }
    } catch (e: CancellationException) {
        // On cancellation the scope is marked stopped. state.o is cleared only if the last frame
        // time this scope copied into state.m is still there, so a newer animation's flag is left
        // alone.
        val running = scopeRef.k as zb?
        if (running != null) {
            running.i.value = false
        }
        val finished = scopeRef.k as zb?
        if (finished != null && finished.g == state.m) {
            state.o = false
        }
        throw e
    }
}

suspend fun animateToFloat(state: bc, target: Float?, spec: to0, block: bu0) {
    animateTo(
        state,
        mv2(spec, state.j, state.k.value, target, state.l),
        state.m,
        block
    )
}

suspend fun runAnimation(animation: xb, onFrame: bu0): Any? {
    val context = coroutineContext
    if (animation.a()) {
        if (context[e4.S] == null) {
            return dl0.B(context).c(onFrame)
        }
        u01.s()
        return null
    }
    val wrapped = hw0(3, onFrame)
    return dl0.B(context).c(wrapped)
}

suspend fun collectWith(flow: tp0, action: pu0) {
    vp(xp0(action, null), flow, kj0.j, -2, wm.SUSPEND).d(kj0.j, 0, wm.SUSPEND).c(su1.j)
}

/**
 * The total is summed in Long so an overflow past Int can be detected. No arrays gives an empty
 * result.
 */
fun concatLongArrays(vararg arrays: LongArray): LongArray {
    var total = 0L
    for (array in arrays) {
        total += array.size.toLong()
    }
    val size = total.toInt()
    un0.l(total == size.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
    val result = LongArray(size)
    var position = 0
    for (array in arrays) {
        System.arraycopy(array, 0, result, position, array.size)
        position += array.size
    }
    return result
}

/**
 * Splits SVG path data into one r02 per command letter, holding the letter and its numbers, then
 * draws them with appendPathCommands.
 */
fun parsePath(pathData: String): Path {
    val path = Path()
    val nodes = ArrayList<r02>()
    var start = 0
    // Starts at 1 because the character at 0 is taken to be the first command letter.
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents
        while (end < pathData.length) {
            val ch = pathData[end]
            // (ch - 'Z') * (ch - 'A') <= 0 holds exactly when ch is in 'A'..'Z', and the second
            // product does the same for 'a'..'z'.
            if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                break
            }
            end++
        }
        val token = pathData.substring(start, end).trim { it <= ' ' }
        if (token.isNotEmpty()) {
            val values: FloatArray
            if (token[0] != 'z' && token[0] != 'Z') {
                try {
                    val length = token.length
                    // A token of n characters holds fewer than n numbers, so its length is a safe
                    // upper bound for the count.
                    val results = FloatArray(length)
                    var count = 0
                    // Skips the command letter at index 0.
                    var startPosition = 1
                    while (startPosition < length) {
                        var afterExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var separatorStartsNext = false
                        var position = startPosition
                        while (position < token.length) {
                            val ch = token[position]
                            if (ch != ' ') {
                                if (ch != 'E' && ch != 'e') {
                                    when (ch) {
                                        ',' -> {
                                            afterExponent = false
                                            endOfNumber = true
                                        }

                                        '-' -> if (position != startPosition && !afterExponent) {
                                            afterExponent = false
                                            endOfNumber = true
                                            separatorStartsNext = true
                                        } else {
                                            afterExponent = false
                                        }

                                        '.' -> if (!seenDot) {
                                            afterExponent = false
                                            seenDot = true
                                        } else {
                                            afterExponent = false
                                            endOfNumber = true
                                            separatorStartsNext = true
                                        }

                                        else -> afterExponent = false
                                    }
                                } else {
                                    afterExponent = true
                                }
                            } else {
                                afterExponent = false
                                endOfNumber = true
                            }
                            if (endOfNumber) {
                                break
                            }
                            position++
                        }
                        if (startPosition < position) {
                            results[count] = token.substring(startPosition, position).toFloat()
                            count++
                        }
                        // When a '-' or '.' ended the number, parsing resumes on that character so
                        // it stays part of the next number. A space or ',' is skipped instead.
                        startPosition = if (separatorStartsNext) position else position + 1
                    }
                    if (count < 0) {
                        throw IllegalArgumentException()
                    }
                    if (length < 0) {
                        throw ArrayIndexOutOfBoundsException()
                    }
                    val copyLength = Math.min(count, length)
                    values = FloatArray(count)
                    System.arraycopy(results, 0, values, 0, copyLength)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"$token\"", e)
                }
            } else {
                values = FloatArray(0)
            }
            nodes.add(r02(token[0], values))
        }
        start = end
        end++
    }
    // A final one-letter command such as a closing "z" is never reached by the loop above, so it
    // is added here. Empty input adds nothing and yields an empty Path.
    if (end - start == 1 && start < pathData.length) {
        nodes.add(r02(pathData[start], FloatArray(0)))
    }
    val nodeArray = nodes.toTypedArray()
    try {
        appendPathCommands(nodeArray, path)
        return path
    } catch (e: RuntimeException) {
        // Wraps drawing failures with the full path text. Number errors are already wrapped with
        // just the failing token.
        throw RuntimeException("Error in parsing $pathData", e)
    }
}

/**
 * Play time is the elapsed frame time divided by durationScale. Example: 16,000,000 ns past
 * scope.c at a scale of 2 gives 8,000,000 ns. A scale of 0 uses animation.c() instead of dividing
 * by zero.
 */
fun advanceAnimationFrame(scope: zb, frameTimeNanos: Long, durationScale: Float, animation: xb, state: bc, onFrame: bu0) {
    val playTimeNanos = if (durationScale == 0.0f) {
        animation.c()
    } else {
        ((frameTimeNanos - scope.c) / durationScale).toLong()
    }
    scope.g = frameTimeNanos
    scope.e.value = animation.b(playTimeNanos)
    scope.f = animation.f(playTimeNanos)
    // Records the finishing frame time and clears the flag that keeps animateTo looping.
    if (animation.g(playTimeNanos)) {
        scope.h = scope.g
        scope.i.value = false
    }
    // state is updated before onFrame runs, so the callback sees the new values.
    copyAnimationState(scope, state)
    onFrame.b(scope)
}

fun supportsDolbyVision(context: Context): Boolean {
    // Display 0 is Display.DEFAULT_DISPLAY. A display that reports no HDR support gives false.
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display = displayManager?.getDisplay(0)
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

fun findIndexByKey(index: Int, provider: db1, key: Any?): Int {
    // Keeps index when key is null, provider.a() is 0, or the key is still found at index. A
    // lookup result of -1 also keeps index.
    if (key != null && provider.a() != 0 && (index >= provider.a() || key != provider.b(index))) {
        val found = provider.e(key)
        if (found != -1) {
            return found
        }
    }
    return index
}

/**
 * Halves both packed floats. Example: (10, 6) becomes (5, 3).
 */
fun halvePacked(packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
}

fun getDensityScale(context: CoroutineContext): Float {
    // Defaults to 1 when the context lacks e4.X. NaN also fails the >= 0 test.
    val scale = context[e4.X]?.t() ?: 1.0f
    return scale.takeIf { it >= 0 } ?: run {
        b52.b("negative scale factor")
        scale
    }
}

fun unwrapSegment(value: Any?): ah2? {
    return if (value === gk1.c) {
        o70.i("Does not contain segment")
        null
    } else {
        value as ah2?
    }
}

fun getTextLayoutResult(node: xh2): ky2? {
    val results = ArrayList<Any?>()
    val action = node.j.g(wh2.a) as y1?
    if (action != null) {
        val callback = action.b as bu0?
        if (callback != null && callback.b(results) as Boolean) {
            return results[0] as ky2
        }
    }
    return null
}

/** Hash code of a long value: its two halves combined with XOR. */
fun hashLong(l: Long): Int = (l xor (l ushr 32)).toInt()

/**
 * Result is in 0..31. Example: 864 with offset 5 gives 27.
 */
fun extractFiveBits(value: Int, bitOffset: Int): Int = (value shr bitOffset) and 0x1F

/**
 * i may equal size to append. Example: [a, b] with i 1 gives [a, x, y, b].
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

fun invertMatrix4x4(matrix: FloatArray, inverse: FloatArray): Boolean {
    // Entries are row-major as m{row}{col}. When either array is shorter than 16 or the
    // determinant is exactly 0, it returns false and leaves inverse unchanged.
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
    // 2x2 minors of the top two rows and the bottom two rows. The determinant and every cofactor
    // are built from them.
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

fun invokeContent(composer: jv0, content: pu0) {
    content.i(composer, 1)
}

fun isUnset(value: Any?) = value === gk1.c

/**
 * NaN counts as near zero, and 0.5 itself does not.
 */
fun isNearZero(f: Float): Boolean = f.isNaN() || abs(f) < 0.5f
