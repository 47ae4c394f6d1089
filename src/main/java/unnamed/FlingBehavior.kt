/*
 * Turns mouse-wheel scroll events into queued deltas and then into a scroll followed by a fling.
 * onScrollEvent sums and scales each event's scroll deltas and, when the scrollable can move that
 * way, offers a Snapshot into flingChannel. performFling feeds the first Snapshot and any queued
 * ones into the per-axis velocity trackers and runs userScroll with a FlingStep that shares
 * mutable refs (distance, float state, current snapshot). It then calls onFling with the trackers'
 * velocity, or with one derived from the distance. awaitNextDelta waits up to a timeout for the
 * next delta and refreshes those same refs.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.Job

internal class FlingBehavior(
    scope: ScrollLogic,
    val viewHolder: StateHolder,
    settings: ScrollSettings,
    callback: ScrollCallback,
) : FlingBehaviorBase(scope, settings, callback) {
    var scrollState: Job? = null
    /**
     * Created with capacity Int.MAX_VALUE; onScrollEvent offers into it and drainDeltas empties
     * it.
     */
    val flingChannel = ChannelFactory.create(Int.MAX_VALUE)

    /**
     * Reverses f if needed and turns it into an offset, scrolls through yf.logic with source 1,
     * and returns the consumed amount as an axis value, reversed back.
     */
    fun scaleOffset(yf: ScrollLogicScope, f: Float): Float {
        val a = scope
        val h = a.toOffset(a.reverseIfNeeded(f))
        val a1 = yf.logic
        return a.axisValue(a.reverseOffsetIfNeeded(a1.performScroll(a1.outerScope, h, 1)))
    }

    suspend fun performFling(m: ScrollLogic, k: Snapshot, f: Float, o: Float) {
        val trackers = velocityTrackers
        val b = ObjectRef<Any?>()
        b.element = k
        // offsets are two floats packed into a long: x in the high bits, y in the low bits
        (trackers.first as AxisTracker).addPoint(Float.fromBits((k.offset shr 32).toInt()), k.timeMillis)
        (trackers.second as AxisTracker).addPoint(Float.fromBits((k.offset and 0xffffffffL).toInt()), k.timeMillis)
        // Folds in the deltas queued since k, so one combined Snapshot drives the scroll; the
        // queued point is also recorded in the trackers.
        val mp = drainDeltas(flingChannel)
        if (mp != null) {
            (trackers.first as AxisTracker).addPoint(Float.fromBits((mp.offset shr 32).toInt()), mp.timeMillis)
            (trackers.second as AxisTracker).addPoint(Float.fromBits((mp.offset and 0xffffffffL).toInt()), mp.timeMillis)
            b.element = (b.element as Snapshot).combine(mp)
        }
        val n = FloatRef()
        // n and b are refs because FlingStep receives them and can replace their values.
        n.element = m.axisValue(m.reverseOffsetIfNeeded((b.element as Snapshot).offset))
        // A negligible distance ends here, with no scroll and no onFling.
        if (MiscUtils.isNegligible(n.element)) {
            return
        }
        val b2 = ObjectRef<Any?>()
        b2.element = SharedHelpers.createFloatState(0.0f)
        userScroll(FlingStep(n, b2, b, f, this, o, m, null))

        // Float.MAX_VALUE is passed as the per-axis limit, so the trackers' velocity is passed
        // through as is.
        var a1 = VelocityMath.pack(
            (trackers.first as AxisTracker).velocity(Float.MAX_VALUE),
            (trackers.second as AxisTracker).velocity(Float.MAX_VALUE),
        )
        // With zero tracked velocity, speed comes from distance: n = 250, o = 2 gives min(2.5, 2)
        // = 2, so ±2000 on the orientation axis, with the sign of n reversed if needed.
        if (a1 == 0L) {
            val limit = min(abs(n.element) / 100.0f, o)
            val f1 = m.reverseIfNeeded(sign(n.element)) * limit * 1000.0f
            a1 = if (f1 == 0.0f) {
                0L
            } else if (m.orientation == ScrollAxis.Horizontal) {
                VelocityMath.pack(f1, 0.0f)
            } else {
                VelocityMath.pack(0.0f, f1)
            }
        }
        onFling(PackedVelocity(a1))
    }

    /**
     * Sums scrollDelta over all changes and scales x and y by the negated horizontal and vertical
     * scroll factors. Returns whether the offer succeeded, or consumeDefault when nothing can
     * scroll.
     */
    fun onScrollEvent(b: PointerEvent): Boolean {
        val vc = viewHolder.value as ViewConfiguration
        val f = -vc.scaledVerticalScrollFactor
        val f1 = -vc.scaledHorizontalScrollFactor
        val changes = b.changes
        var total = PackedOffset(0L)
        for (i in 0 until changes.size) {
            total = PackedOffset(PackedOffset.plus(total.packedValue, changes[i].scrollDelta))
        }
        val a1 = total.packedValue
        val f2 = Float.fromBits((a1 shr 32).toInt()) * f1
        val f3 = Float.fromBits((a1 and 0xffffffffL).toInt()) * f
        val l = (f2.toRawBits().toLong() shl 32) or (f3.toRawBits().toLong() and 0xffffffffL)
        val value = scope.toFloat(scope.reverseOffsetIfNeeded(l))
        var canScroll = false
        // A zero value leaves canScroll false, so the event falls through to consumeDefault.
        if (value != 0.0f) {
            val target = scope.scrollableState
            canScroll = if (value > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (canScroll) {
            // The Snapshot uses the first change's uptime and has applyImmediately set to false.
            val delta = Snapshot(l, b.changes.first().uptimeMillis, false)
            return flingChannel.offer(delta) !is SendFailure
        }
        return consumeDefault
    }

    companion object {
        /**
         * A negative timeout l returns false without waiting. On timeout, false is returned.
         * Otherwise n is replaced with the new delta and keeps the previous applyImmediately flag,
         * o gets its axis value, and q is reset to a zero float state. The result is true unless o
         * is negligible.
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            m: FlingBehavior,
            n: ObjectRef<Any?>,
            o: FloatRef,
            p: ScrollLogic,
            q: ObjectRef<Any?>,
            l: Long,
        ): Boolean {
            if (l < 0L) {
                return false
            }
            val mp = MiscUtils.runWithTimeout(l, ReceiveTask(m, null, 7)) as Snapshot?
            if (mp != null) {
                val c = (n.element as Snapshot).applyImmediately
                val a = mp.offset
                val b = mp.timeMillis
                n.element = Snapshot(a, b, c)
                o.element = p.toFloat(p.reverseOffsetIfNeeded(a))
                q.element = SharedHelpers.createFloatState(0.0f)
                val trackers = m.velocityTrackers
                (trackers.first as AxisTracker).addPoint(Float.fromBits((mp.offset shr 32).toInt()), mp.timeMillis)
                (trackers.second as AxisTracker).addPoint(Float.fromBits((mp.offset and 0xffffffffL).toInt()), mp.timeMillis)
                return !MiscUtils.isNegligible(o.element)
            }
            return false
        }

        /** Folds the deltas taken from [channel] into one; null if there are none. */
        @JvmStatic
        fun drainDeltas(channel: EventChannel): Snapshot? {
            val poll = PollNext(channel, 0)
            var mp: Snapshot? = null
            val iterator = SequenceBuilders.iteratorOf(UntilNullSequence(poll, null, 2))
            while (iterator.hasNext()) {
                var mp2 = iterator.next() as Snapshot
                // Each newly polled Snapshot is combined onto the running result, earlier first.
                if (mp != null) {
                    mp2 = mp.combine(mp2)
                }
                mp = mp2
            }
            return mp
        }
    }
}
