@file:JvmName("AnimationFrames")

package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.MotionDurationScale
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
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.monotonicFrameClock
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

/**
 * Long.MIN_VALUE as the start time makes the first frame go through runAnimation. Any other value
 * builds the scope at that time and applies one frame at once.
 */
suspend fun animateTo(state: bc, animation: xb, startTimeNanos: Long, block: Function1<Any?, Any?>) {
    val initialValue = animation.b(0L)
    val initialVelocity = animation.f(0L)
    val scopeRef = Ref.ObjectRef<Any?>()
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = getDensityScale(coroutineContext)
            runAnimation(animation, cu2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block))
        } else {
            val scope = zb(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, du2(state, 0))
            advanceAnimationFrame(scope, startTimeNanos, getDensityScale(coroutineContext), animation, state, block)
            scopeRef.element = scope
        }
        // Repeats frame by frame until advanceAnimationFrame clears scope.i.
        while ((scopeRef.element as zb).i.value as Boolean) {
            val durationScale = getDensityScale(coroutineContext)
            runAnimation(animation, eu2(scopeRef, durationScale, animation, state, block))
        }
    } catch (e: CancellationException) {
        // On cancellation the scope is marked stopped. state.o is cleared only if the last frame
        // time this scope copied into state.m is still there, so a newer animation's flag is left
        // alone.
        val running = scopeRef.element as zb?
        if (running != null) {
            running.i.value = false
        }
        val finished = scopeRef.element as zb?
        if (finished != null && finished.g == state.m) {
            state.o = false
        }
        throw e
    }
}

suspend fun animateToFloat(state: bc, target: Float?, spec: to0, block: Function1<Any?, Any?>) {
    animateTo(
        state,
        mv2(spec, state.j, state.k.value, target, state.l),
        state.m,
        block
    )
}

suspend fun runAnimation(animation: xb, onFrame: Function1<Any?, Any?>): Any? {
    val context = coroutineContext
    if (animation.a()) {
        if (context[InfiniteAnimationPolicy.Key] == null) {
            return context.monotonicFrameClock.withFrameNanos(onFrame)
        }
        u01.s()
        return null
    }
    val wrapped = hw0(3, onFrame)
    return context.monotonicFrameClock.withFrameNanos(wrapped)
}

/**
 * Play time is the elapsed frame time divided by durationScale. Example: 16,000,000 ns past
 * scope.c at a scale of 2 gives 8,000,000 ns. A scale of 0 uses animation.c() instead of dividing
 * by zero.
 */
fun advanceAnimationFrame(scope: zb, frameTimeNanos: Long, durationScale: Float, animation: xb, state: bc, onFrame: Function1<Any?, Any?>) {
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
    onFrame.invoke(scope)
}

fun getDensityScale(context: CoroutineContext): Float {
    // Defaults to 1 when the context lacks MotionDurationScale.Key. NaN also fails the >= 0 test.
    val scale = context[MotionDurationScale.Key]?.scaleFactor ?: 1.0f
    return scale.takeIf { it >= 0 } ?: run {
        b52.b("negative scale factor")
        scale
    }
}
