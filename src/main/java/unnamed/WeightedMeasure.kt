/*
 * Measures the children from startIndex up to endIndex along a main axis and builds the layout
 * result from them. Children without a positive weight are measured first, each bounded by the
 * space still left. Their sizes plus gaps make up fixedSpace, and the weighted children then share
 * what remains in proportion to their weights. The placeables array is filled in place, so an
 * entry already present for an unweighted child is reused rather than measured again.
 * mainAxisSizes is indexed relative to startIndex, and it and the finished placeables pass through
 * policy.c and policy.j.
 */
@file:JvmName("WeightedMeasure")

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
import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.foundation.layout.weight
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable


fun arrangeWeightedChildren(
    policy: sc2,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    spacing: Int,
    scope: MeasureScope,
    measurables: List<Measurable>,
    placeables: Array<Placeable?>,
    startIndex: Int,
    endIndex: Int,
    offsets: IntArray?,
    lineIndex: Int
): MeasureResult {
    // Widening to Long makes the gap total for the weighted children a Long product, so a large
    // spacing times the child count cannot wrap around Int.
    val spacingLong = spacing.toLong()
    val count = endIndex - startIndex
    val mainAxisSizes = IntArray(count)
    var crossAxisSpace = 0
    var weightChildrenCount = 0
    var fixedSpace = 0
    // This is the gap added after the most recent unweighted child. It is taken back off when no
    // weighted child follows, so the run ends without a trailing gap.
    var lastSpacing = 0
    var totalWeight = 0.0f
    for (index in startIndex until endIndex) {
        val measurable = measurables[index]
        val weight = measurable.rowColumnParentData.weight
        if (weight > 0.0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            val remaining = mainAxisMax - fixedSpace
            var placeable = placeables[index]
            if (placeable == null) {
                // An unbounded main axis stays unbounded. Once the fixed children have used more
                // than mainAxisMax, each later one is offered 0.
                val maxMainAxis = when {
                    mainAxisMax == Int.MAX_VALUE -> Int.MAX_VALUE
                    remaining < 0 -> 0
                    else -> remaining
                }
                placeable = measurable.measure(policy.d(0, maxMainAxis, crossAxisMax, false))
            }
            val mainAxisSize = policy.h(placeable)
            val crossAxisSize = policy.e(placeable)
            mainAxisSizes[index - startIndex] = mainAxisSize
            var left = remaining - mainAxisSize
            if (left < 0) {
                left = 0
            }
            // The gap after a child is capped at the space left. With mainAxisMax 100, fixedSpace
            // 90, a child of 8 and spacing 4, remaining is 10 and left is 2, so only 2 is added
            // and fixedSpace reaches 100.
            lastSpacing = Math.min(spacing, left)
            fixedSpace += mainAxisSize + lastSpacing
            crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
            placeables[index] = placeable
        }
    }

    val weightedSpace: Int
    if (weightChildrenCount == 0) {
        fixedSpace -= lastSpacing
        weightedSpace = 0
    } else {
        val totalSpacing = (weightChildrenCount - 1) * spacingLong
        // The space for the weighted children is mainAxisMax when bounded, otherwise mainAxisMin,
        // less the fixed part and the gaps between weighted children, and never below 0.
        var remainder = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
        if (remainder < 0L) {
            remainder = 0L
        }
        val weightUnitSpace = remainder / totalWeight
        // After this pass, remainder holds only the rounding error. With remainder 100 and three
        // children of weight 1, each share is 33.33, which rounds to 33, so 1 is left over.
        for (index in startIndex until endIndex) {
            remainder -= Math.round(measurables[index].rowColumnParentData.weight * weightUnitSpace).toLong()
        }

        var weightChildrenSize = 0
        for (index in startIndex until endIndex) {
            if (placeables[index] == null) {
                val measurable = measurables[index]
                val parentData = measurable.rowColumnParentData
                val weight = parentData.weight
                if (!(weight > 0.0f)) {
                    g31.b("All weights <= 0 should have placeables")
                }
                // Spread the rounding remainder one pixel at a time
                val signum = java.lang.Long.signum(remainder)
                // In the example above, the first weighted child gets 33 + 1 = 34 and remainder
                // falls to 0. The other two get 33 each, filling the 100 exactly.
                val weightedSize = Math.round(weight * weightUnitSpace) + signum
                remainder -= signum.toLong()
                val childMainAxisSize = Math.max(0, weightedSize)

                val constraints = policy.d(
                    if ((parentData?.b ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                    childMainAxisSize,
                    crossAxisMax,
                    true
                )

                val placeable = measurable.measure(constraints)
                val mainAxisSize = policy.h(placeable)
                val crossAxisSize = policy.e(placeable)

                mainAxisSizes[index - startIndex] = mainAxisSize
                weightChildrenSize += mainAxisSize
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                placeables[index] = placeable
            }
        }

        // This is the weighted children's total plus their gaps, clamped to the space left after
        // the fixed part.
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
    // The main-axis size is the total of both parts, at least mainAxisMin and never negative.
    val layoutWidth = Math.max(if (totalSize < 0) 0 else totalSize, mainAxisMin)
    val layoutHeight = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))

    val childCrossAxisPositions = IntArray(count)
    policy.c(layoutWidth, mainAxisSizes, childCrossAxisPositions, scope)

    return policy.j(placeables, scope, childCrossAxisPositions, layoutWidth, layoutHeight, offsets, lineIndex, startIndex, endIndex)
}
