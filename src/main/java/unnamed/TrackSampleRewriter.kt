/*
 * For each element of sampleQueues.j, builds a new i42 from that element's fields and passes it to
 * output.c with the element's a, then returns output with sampleQueues in a ye. Three of those
 * values come either from the element itself or from what delegate gives back for the same a, so
 * delegate carries state from one call to the next and the order of calls matters. delegate must
 * be a th1, or the cast throws.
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
import java.io.File
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max

/**
 * Moved out of MediaPipelineAdapter: rebuilds per-track sample state for each track group.
 */
class TrackSampleRewriter(@JvmField var delegate: Any?) {

    fun rewriteTrackSamples(
        sampleQueues: ji1,
        shift: t5
    ): ye {
        // Each element is looked up here before c or d is called for it below, so the lookup sees
        // what earlier calls left.
        val previousStates = delegate as th1
        // Unchecked cast: every element must be a k42, or the cast inside the loop throws.
        val trackSamples = sampleQueues.j as ArrayList<*>
        val output = th1(trackSamples.size)

        val size = trackSamples.size
        for (i in 0 until size) {
            val group = trackSamples[i] as k42
            val track = group.a
            val previousState = previousStates.a(track) as j42?
            val rebasedPtsUs: Long
            val baseMetadataExcluded: Long
            val shouldExcludeBaseMetadata: Boolean
            // With nothing stored for this track, the group's own b and d are used and the flag
            // stays false.
            if (previousState == null) {
                rebasedPtsUs = group.b
                baseMetadataExcluded = group.d
                shouldExcludeBaseMetadata = false
            } else {
                rebasedPtsUs = previousState.a
                shouldExcludeBaseMetadata = previousState.c
                baseMetadataExcluded = shift.H(previousState.b)
            }

            output.c(
                group.a, i42(
                    group.a,
                    group.b,
                    group.d,
                    group.e,
                    group.f,
                    rebasedPtsUs,
                    baseMetadataExcluded,
                    shouldExcludeBaseMetadata,
                    group.g,
                    group.i,
                    group.j,
                    group.k,
                    group.l,
                    group.m
                )
            )

            // Only groups whose e is true store a j42 for later calls; for the others, d is called
            // on the track instead.
            val isTrackAvailable = group.e
            if (isTrackAvailable) {
                previousStates.c(track, j42(group.b, group.c, isTrackAvailable))
            } else {
                previousStates.d(track)
            }
        }
        return ye(output, sampleQueues)
    }
}
