/*
 * Forwards its arguments to LazyList inside a restart group. It first turns the caller's changed
 * mask into a per-argument dirty mask of three bits per slot, using composer comparisons or fixed
 * values. On a fresh or invalidated call it fills defaulted arguments, remembers a new state value
 * and repacks the dirty mask into the two flag words LazyList takes. After the group it hands the
 * restart scope an o91 built from the resolved arguments.
 */
@file:JvmName("LazyColumnLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
    content: Function1<Any?, Any?>,
    composer: Composer,
    state: dc1,
    target: Modifier,
    padding: az1,
    enabled: Boolean
) {
    composer.startRestartGroup(53695811)
    // When bits 1–2 of changed are clear the caller gave no verdict on target, so the composer
    // compares it: a new target gives 4 and the same one gives 2, so changed 0 becomes 4.
    val dirtyTarget = if ((changed and 6) == 0) (if (composer.changed(target)) 4 else 2) or changed else changed
    // The state slot (bits 4–6) gets 0x10 without any comparison.
    val dirtyState = dirtyTarget or 0x10
    val paddingDefaulted = defaults and 4
    val dirtyPadding: Int
    var paddingValue: az1
    if (paddingDefaulted != 0) {
        // Defaulted padding skips the comparison: 0x190 sets bit 4 of the state slot and both low
        // bits (128 and 256) of the padding slot.
        dirtyPadding = dirtyTarget or 0x190
        paddingValue = padding
    } else {
        paddingValue = padding
        dirtyPadding = dirtyState or (if (composer.changed(padding)) 256 else 128)
    }
    // Bits 10–11 are set for the next slot without a comparison.
    var dirtyArrangement = dirtyPadding or 0xc00
    var arrangementValue: vd
    if ((changed and 0x6000) == 0) {
        val bits: Int
        // A given arrangement is compared (16384 if changed, 8192 if the same); a defaulted one is
        // reported as the same, because the default replaces it below.
        if ((defaults and 0x10) == 0) {
            arrangementValue = arrangement
            bits = if (composer.changed(arrangement)) 16384 else 8192
        } else {
            arrangementValue = arrangement
            bits = 8192
        }
        dirtyArrangement = dirtyArrangement or bits
    } else {
        arrangementValue = arrangement
    }
    // Bits 16, 17, 19, 22, 23 and 25 are added without any comparison.
    var dirty = dirtyArrangement or 0x2cb0000
    // Content is compared by instance, with bit 29 for changed and bit 28 for the same, unless the
    // caller already set bits 28–29.
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val effectValue: h7
    val alignmentValue: ak
    val behaviorValue: x80
    val stateValue: dc1
    var enabledValue = enabled
    // 0x12492493 holds bit 0 and the same bit of every slot from bit 1 to bit 28. Equality with
    // 0x12492492 means every slot is the same and nothing forces a run, which is the only case in
    // which the body may be skipped.
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        composer.startDefaults()
        val dirtyOut: Int
        // With bit 0 set and defaults still valid, the defaults block is skipped and every passed
        // value is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clears bits 4–6, also bits 13–15 when arrangement was defaulted, and bits 19–21 and
            // 25–27, which are the complement of 0xf1c7ffff.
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
            // back is Composer.Empty.
            val keysChanged = composer.changed(0) or composer.changed(0)
            var initializer = composer.rememberedValue()
            if (keysChanged || initializer === Composer.Empty) {
                initializer = k3(21)
                composer.updateRememberedValue(initializer)
            }
            stateValue = in0.X(inputs, saver, initializer as Function0<Any?>, composer, 0) as dc1
            // The state slot's bits are cleared because stateValue has just been replaced.
            var bits = dirty and 0x70.inv()
            if (paddingDefaulted != 0) {
                paddingValue = az1(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if ((defaults and 0x10) != 0) {
                arrangementValue = Arrangement.Top
                bits = dirty and 0xe070.inv()
            }
            alignmentValue = Alignment.Start
            behaviorValue = dl0.u(composer)
            effectValue = ry1.a(composer)
            dirtyOut = 0xf1c7ffff.toInt() and bits
            enabledValue = true
        }
        composer.endDefaults()
        // The first flag word keeps target bits 1–3 and padding bits 7–9 and adds fixed bits. The
        // second moves arrangement bits 13–15 down to 1–3 and content bits 28–30 down to 10–12, so
        // a changed content at bit 29 arrives as bit 11 (0x800).
        LazyList(
            (dirtyOut and 0xe) or 0x6000 or (dirtyOut and 0x380) or 0x30180c00,
            ((dirtyOut shr 12) and 0xe) or ((dirtyOut shr 18) and 0x1c00),
            effectValue, arrangementValue, alignmentValue, behaviorValue, content,
            composer, stateValue, target, paddingValue, enabledValue
        )
    } else {
        // Here LazyList is not called, and the arguments are kept for the o91 stored below.
        composer.skipToGroupEnd()
        effectValue = effect
        behaviorValue = behavior
        alignmentValue = alignment
        stateValue = state
    }
    val scope = composer.endRestartGroup()
    // A null scope means the group read no state that could invalidate it, so nothing is
    // registered.
    if (scope != null) {
        // The o91 captures every argument together with the original changed and defaults values.
        scope.updateScope(o91(target, stateValue, paddingValue, arrangementValue, alignmentValue, behaviorValue, enabledValue, effectValue, content, changed, defaults))
    }
}
