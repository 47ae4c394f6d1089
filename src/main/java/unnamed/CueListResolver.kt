/*
 * Keeps s50 cues in start order by b and answers time queries against them. a returns the payload
 * of the cue showing at a given time. g and m find the next and previous times where the output
 * changes. n drops cues that can no longer show. All of them cast delegate to ArrayList<s50>. A
 * cue whose end d equals -9223372036854775807 is treated as never ending.
 */
package unnamed

import android.graphics.Region
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.media3.common.util.Assertions
import com.google.common.collect.ImmutableList
import java.io.File
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

/**
 * Moved out of MediaPipelineAdapter: the cue list resolver (a copy of media3 ReplacingCuesResolver) and the numbered constructor.
 */
class CueListResolver(@JvmField var delegate: Any?)
    : j62 {

    /**
     * Only number 10 yields the list the j62 methods need. Any other delegate makes those methods
     * throw ClassCastException.
     */
    constructor(number: Int) : this(
        delegate = when (number) {
            10 -> ArrayList<s50>()
            14 -> Region()
            26 -> u20(11)
            else -> th1()
        }
    )

    /**
     * Returns the payload of the last cue starting at or before the time, or an empty ImmutableList when none has
     * started or it has ended. For example, with cues at 0 s (ending 3 s) and 5 s, a time of 4 s
     * gives index 1, and cue 0 has ended, so the result is an empty ImmutableList.
     */
    override fun a(presentationTimeUs: Long): ImmutableList<Any?> {
        val cueIndex = findSeekPointIndex(presentationTimeUs)
        if (cueIndex == 0) {
            return ImmutableList.of<Any?>()
        }

        val cue: s50 = (delegate as ArrayList<s50>)[cueIndex - 1]
        val endTimeUs = cue.d
        if (endTimeUs != -9223372036854775807L && presentationTimeUs >= endTimeUs) {
            return ImmutableList.of<Any?>()
        }

        return cue.a
    }

    override fun clear() {
        (delegate as ArrayList<s50>).clear()
    }

    /**
     * Returns the next time after presentationTimeUs at which the output changes, or
     * Long.MIN_VALUE when nothing changes later. The change is either a cue start or an earlier
     * end of the cue before it. With cues at 0–3 s and 5 s (no end): 1 s gives 3 s, 4 s gives 5 s,
     * and 6 s gives Long.MIN_VALUE.
     */
    override fun g(presentationTimeUs: Long): Long {
        val cues = (delegate as ArrayList<s50>)
        if (!cues.isEmpty()) {
            if (presentationTimeUs < cues[0].b) {
                return cues[0].b
            }

            for (i in 1 until cues.size) {
                val cuePointTimeUs: Long = cues[i].b
                if (presentationTimeUs < cuePointTimeUs) {
                    val previousEndUs: Long = cues[i - 1].d
                    if (previousEndUs != -9223372036854775807L && previousEndUs > presentationTimeUs && previousEndUs < cuePointTimeUs) {
                        return previousEndUs
                    }
                    return cuePointTimeUs
                }
            }

            val lastEndUs: Long = (sm0.y(cues) as s50).d
            if (lastEndUs != -9223372036854775807L && presentationTimeUs < lastEndUs) {
                return lastEndUs
            }
        }
        return Long.MIN_VALUE
    }

    /**
     * Inserts cue after every cue with an equal or earlier start, keeping start order. Returns
     * true only if cue is active at currentPresentationTimeUs and no later-starting cue has
     * already begun by then. With cues at 0 and 5 s, adding an unended 2 s cue returns true at 3 s
     * but false at 6 s.
     */
    override fun j(
        cue: s50,
        currentPresentationTimeUs: Long
    ): Boolean {
        val cues = (delegate as ArrayList<s50>)
        val cueTime: Long = cue.b
        // A start equal to the sentinel fails here with IllegalArgumentException, before the list
        // is touched.
        Assertions.checkArgument(cueTime != -9223372036854775807L)

        var fixedKey = cueTime <= currentPresentationTimeUs && (cue.d == -9223372036854775807L || currentPresentationTimeUs < cue.d)

        for (i in cues.size - 1 downTo 0) {
            if (cueTime >= cues[i].b) {
                cues.add(i + 1, cue)
                return fixedKey
            }
            if (cues[i].b <= currentPresentationTimeUs) {
                fixedKey = false
            }
        }

        cues.add(0, cue)
        return fixedKey
    }

    /**
     * Returns the latest time at or before presentationTimeUs where the output changed. It returns
     * -9223372036854775807 when the list is empty or every cue starts later. With cues at 0–3 s
     * and 5 s: 2 s gives 0, 4 s gives 3 s, and 5 s gives 5 s.
     */
    override fun m(presentationTimeUs: Long): Long {
        val cues = (delegate as ArrayList<s50>)
        if (cues.isNotEmpty() && presentationTimeUs >= cues[0].b) {
            for (i in 1 until cues.size) {
                val cuePointTimeUs: Long = cues[i].b
                if (presentationTimeUs == cuePointTimeUs) {
                    return cuePointTimeUs
                }
                if (presentationTimeUs < cuePointTimeUs) {
                    val previousCue: s50 = cues[i - 1]
                    if (previousCue.d != -9223372036854775807L && previousCue.d <= presentationTimeUs) {
                        return previousCue.d
                    }
                    return previousCue.b
                }
            }

            val lastCue: s50 = sm0.y(cues) as s50
            if (lastCue.d != -9223372036854775807L && presentationTimeUs >= lastCue.d) {
                return lastCue.d
            }
            return lastCue.b
        }
        return -9223372036854775807L
    }

    /**
     * Keeps the last started cue while it has no end or ends at or after positionUs, and clears
     * everything before it. With cues at 0–3 s and 5 s, 4 s removes the first cue, while 2 s
     * removes nothing.
     */
    override fun n(positionUs: Long) {
        val cues = (delegate as ArrayList<s50>)
        val cuesAfterPositionCount: Int = findSeekPointIndex(positionUs)
        if (cuesAfterPositionCount == 0) {
            return
        }

        val lastCueTimeUs: Long = cues[cuesAfterPositionCount - 1].d
        val startIndex = if (lastCueTimeUs == -9223372036854775807L || lastCueTimeUs >= positionUs)
            cuesAfterPositionCount - 1
        else
            cuesAfterPositionCount
        cues.subList(0, startIndex).clear()
    }

    /**
     * Returns the index of the first cue starting after positionUs, or the size if there is none,
     * which equals the count of started cues. This relies on the start order that j keeps. With
     * starts 0 and 5, a position of 5 s gives 2.
     */
    fun findSeekPointIndex(positionUs: Long): Int {
        val seekPoints: ArrayList<s50> = (delegate as ArrayList<s50>)
        for (i in 0 until seekPoints.size) {
            if (positionUs < seekPoints[i].b) {
                return i
            }
        }
        return seekPoints.size
    }
}
