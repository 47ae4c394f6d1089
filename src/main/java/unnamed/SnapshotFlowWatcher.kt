/*
 * Runs block under the qh kept in delegate, first swapping an ml2 bound to another channel for an
 * oq1 that inherits each of its elements paired with that old channel. The block runs in the
 * snapshot that kn2.h().u builds from the observer's h(scope), and its result is returned.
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
 * Moved out of MediaPipelineAdapter: compose-runtime snapshot read-observation manager (runAndWatch).
 */
class SnapshotFlowWatcher(@JvmField var delegate: Any?) {

    fun runAndWatch(scope: op, block: Function0<Any?>): Any? {
        if (delegate as qh? == null) {
            z42.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as qh
        if (manager is ml2) {
            val current = manager.f
            // The swap happens only when the ml2 already has a channel f that differs from scope;
            // a null f or the same scope keeps the ml2.
            if (current != null && current != scope) {
                val promoted = oq1()
                val channel = manager.f
                if (channel == null) {
                    z42.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val tracked = manager.d
                val subscriptions = promoted.c
                // With no tracked set, the single element b is the only one carried over.
                if (tracked == null) {
                    val single = manager.b!!
                    subscriptions.add(lq1(single, channel))
                } else {
                    // Walks the packed slot metadata; every byte below 0x80 marks a used slot.
                    val elements = tracked.b
                    val metadata = tracked.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // A group is skipped when each of its eight bytes has the top bit set
                            // and the lowest bit clear, e.g. a group of all 0x80 bytes.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // With lastIndex 3, group 1 gives inv(-2) = 1, shifted to 0, so 8
                                // slots; group 3 gives inv(0) = -1, shifted to 1, so 7 slots, and
                                // the loop stops there.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Offset 3 of group 2 maps to element 19.
                                        subscriptions.add(lq1(elements[(group shl 3) + offset], channel))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.d()
                manager.e()
                delegate = promoted
            }
        }
        val observer = delegate as qh
        val readObserver = observer.h(scope)
        val snapshot = kn2.h().u(readObserver)
        observer.c(scope)
        val result: Any? = try {
            val previous = snapshot.j()
            // The value j returned goes back through cn2.q even if block throws, and snapshot.c()
            // follows in either case.
            try {
                block.invoke()
            } finally {
                cn2.q(previous)
            }
        } finally {
            snapshot.c()
        }
        // Reached only when block returned normally.
        observer.d()
        return result
    }
}
