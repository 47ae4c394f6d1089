/*
 * Top-level suspend and helper functions are published under the JVM class name
 * CoroutineInternals. They offer a timed run that yields null instead of failing on timeout, a
 * flow collection with an action, and two identity checks against gk1.c.
 */
@file:JvmName("CoroutineInternals")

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
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow


/** Runs [block] and returns its result, or null when it does not finish within [timeMillis]. */
suspend fun withTimeLimitOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    // A limit of 0 or less returns null without running block.
    if (timeMillis <= 0L) return null
    // The coroutine is kept outside the suspend block, so the catch can tell this call's timeout
    // apart from any other.
    var timeoutCoroutine: a03? = null
    try {
        // suspendCoroutineUninterceptedOrReturn hands back the block's value at once, unless that
        // value is the suspended marker. In that case the caller resumes later through
        // continuation.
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

suspend fun collectWith(flow: tp0, action: Function2<Any?, Any?, Any?>) {
    vp(xp0(action, null), flow, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND).d(EmptyCoroutineContext, 0, BufferOverflow.SUSPEND).c(su1.j)
}

fun unwrapSegment(value: Any?): ah2? {
    // Only that exact object matches, because the comparison is by identity. error() throws
    // IllegalStateException, so the following null is never returned. Any other value, null
    // included, is cast to ah2?.
    return if (value === gk1.c) {
        error("Does not contain segment")
        null
    } else {
        value as ah2?
    }
}

/**
 * True only for the same instance that unwrapSegment rejects.
 */
fun isUnset(value: Any?) = value === gk1.c
