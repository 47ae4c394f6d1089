/*
 * Runs an endless loop as an arity-3 suspend lambda. It waits until cache.C() is true, runs one
 * frame through state.c when cache.K() is true, then, holding cache.c, drains cache.l and cache.n
 * and resets related records before waiting again. Eight collections are created once on first
 * entry and passed to m82 on every frame, so they persist from one frame to the next. Every read
 * or change of cache's records, and the parking of the waiting continuation in cache.r, happens
 * while holding cache.c. The companion's discardAll empties the collections passed to it, and
 * takeReferences moves cache.k into a list; both hold that lock throughout.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Coroutine body that runs until it is cancelled: it waits until [cache] has work,
 * runs one frame on the [ha] clock and then clears what was recorded for that frame.
 */
class CacheFlushContinuation(
    @JvmField val cache: o82,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * These fields hold the locals of invokeSuspend while it is suspended; it writes them back before each
     * suspension and reads them again when resumed with label 1 or 2.
     */
    lateinit var resultsList: MutableList<Any?>
    lateinit var secondaryList: MutableList<Any?>
    lateinit var tertiaryList: MutableList<Any?>
    lateinit var primaryMap: vr1
    lateinit var secondaryMap: vr1
    lateinit var tertiaryMap: vr1
    lateinit var visited: Set<*>
    lateinit var quaternaryMap: vr1
    /**
     * Resume point: 1 after the wait and 2 after a frame. invokeSuspend sets it just before each
     * possible suspension, so a resume restarts at the matching step.
     */
    @JvmField var label = 0
    /**
     * Set by invoke from its second argument before the first invokeSuspend. Label 0 reads it from
     * here, and it is saved again before each suspension.
     */
    lateinit var state: ha

    /**
     * Builds a new instance for each start, so the receiver only supplies cache. The first
     * argument is ignored, and COROUTINE_SUSPENDED is returned whatever invokeSuspend returned.
     */
    override fun invoke(s: Any?, state: Any?, completion: Any?): Any? {
        val cont = CacheFlushContinuation(cache, completion as Continuation<Any?>?)
        cont.state = state as ha
        cont.invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    /**
     * Each entry creates or restores the locals, then loops forever through step 0 (wait), step 1
     * (frame) and step 2 (flush). It returns only COROUTINE_SUSPENDED, or it throws, as when
     * result carries a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state: ha
        val resultsList: MutableList<Any?>
        val secondaryList: MutableList<Any?>
        val tertiaryList: MutableList<Any?>
        val primaryMap: vr1
        val secondaryMap: vr1
        val tertiaryMap: vr1
        val visited: Set<*>
        val quaternaryMap: vr1
        var step: Int
        // Label 0 is the first entry and builds new collections. Labels 1 and 2 are resumptions
        // and restore them from the fields. Any other label means invokeSuspend ran before invoke.
        when (label) {
            0 -> {
                result.getOrThrow()
                state = this.state
                resultsList = ArrayList()
                secondaryList = ArrayList()
                tertiaryList = ArrayList()
                primaryMap = vr1()
                secondaryMap = vr1()
                tertiaryMap = vr1()
                // re2 takes tertiaryMap, so this line must follow tertiaryMap's creation.
                visited = re2(tertiaryMap)
                quaternaryMap = vr1()
                step = 0
            }
            1, 2 -> {
                quaternaryMap = this.quaternaryMap
                visited = this.visited
                tertiaryMap = this.tertiaryMap
                secondaryMap = this.secondaryMap
                primaryMap = this.primaryMap
                tertiaryList = this.tertiaryList
                secondaryList = this.secondaryList
                resultsList = this.resultsList
                state = this.state
                // getOrThrow comes after the restore, so a failed resumption, such as a cancelled
                // wait, throws here and ends the loop.
                result.getOrThrow()
                // Label 1 restarts at the frame step and label 2 at the flush step, because the
                // suspension each one follows has already completed.
                step = label
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    // Wait until the cache reports work.
                    synchronized(cache.c) {}
                    // All locals are copied to fields before any path that can suspend. After a
                    // suspension this method is re-entered with fresh locals and reads them back
                    // in the 1, 2 branch.
                    this.state = state
                    this.resultsList = resultsList
                    this.secondaryList = secondaryList
                    this.tertiaryList = tertiaryList
                    this.primaryMap = primaryMap
                    this.secondaryMap = secondaryMap
                    this.tertiaryMap = tertiaryMap
                    this.visited = visited
                    this.quaternaryMap = quaternaryMap
                    // Set before the wait so that a resume lands on step 1.
                    this.label = 1
                    val awaited: Any?
                    if (!cache.C()) {
                        // Mode 1 makes the continuation cancellable, and initCancellability links
                        // it to the Job in the context, so cancelling that Job ends the wait with
                        // an exception.
                        val continuation = CancellableContinuationImpl(this.intercepted(), 1)
                        continuation.initCancellability()
                        val resumeNow = synchronized(cache.c) {
                            // cache.C() is checked again under cache.c because it may have become
                            // true after the unlocked check. Without this, a change between the
                            // two checks would go unseen before the continuation is parked in
                            // cache.r.
                            if (cache.C()) {
                                continuation
                            } else {
                                cache.r = continuation
                                null
                            }
                        }
                        // The resume happens outside the lock. getResult then returns at once
                        // instead of COROUTINE_SUSPENDED, and the loop goes on without suspending.
                        resumeNow?.resume(Unit)
                        var outcome = continuation.getResult()
                        // Any result other than COROUTINE_SUSPENDED becomes Unit, because only
                        // the fact of waking matters.
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        awaited = outcome
                    } else {
                        awaited = Unit
                    }
                    // awaited is COROUTINE_SUSPENDED only when the continuation was parked in
                    // cache.r and has not been resumed yet.
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // Run one frame on the clock if there is something to do.
                    if (cache.K()) {
                        // m82 receives cache and all eight collections, and its result is what
                        // state.c runs.
                        val frame = m82(
                            cache, tertiaryMap, quaternaryMap, resultsList, secondaryList,
                            primaryMap, tertiaryList, secondaryMap, visited
                        )
                        this.state = state
                        this.resultsList = resultsList
                        this.secondaryList = secondaryList
                        this.tertiaryList = tertiaryList
                        this.primaryMap = primaryMap
                        this.secondaryMap = secondaryMap
                        this.tertiaryMap = tertiaryMap
                        this.visited = visited
                        this.quaternaryMap = quaternaryMap
                        // Label 2 makes a later resume continue at the flush step.
                        this.label = 2
                        // If state.c completes without suspending, the flush runs at once in this
                        // same pass.
                        if (state.c(frame, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        // When cache.K() is false, the flush is skipped and the loop goes back to
                        // waiting.
                        step = 0
                    }
                }
                else -> {
                    // Take the pending references out of the cache and reset its records.
                    val pending: or1 = synchronized(cache.c) {
                        // When cache.l.j() is false, nothing is taken or reset here and cv1.b is
                        // returned instead.
                        if (cache.l.j()) {
                            // The snapshot is taken before cache.l.a() runs. The loop below reads
                            // its a as the item array and its b as the count.
                            val snapshot = pq1.b(cache.l)
                            cache.l.a()
                            val scopeMaps = cache.m
                            (scopeMaps.j as ur1).a()
                            (scopeMaps.k as ur1).a()
                            cache.o.a()
                            // Sized with the snapshot's count, one pair per reference.
                            val collected = or1(snapshot.b)
                            val items = snapshot.a
                            val count = snapshot.b
                            for (index in 0 until count) {
                                val reference = items[index] as sp1
                                // Each lookup in cache.n runs before cache.n.a() below, so every
                                // pair carries the value cache.n held before the reset. For
                                // example, three references give three pairs.
                                val value = cache.n.g(reference)
                                collected.a(Pair(reference, value))
                            }
                            cache.n.a()
                            collected
                        } else {
                            cv1.b
                        }
                    }
                    // The pairs are read here but not used further.
                    val entries = pending.a
                    val size = pending.b
                    for (index in 0 until size) {
                        val pair = entries[index] as Pair<*, *>
                        val reference = pair.first as sp1
                        val movableState = pair.second as rp1
                    }
                    // Whether or not anything was taken, every flush sets frameSource.k to 0 and
                    // passes a zc1(9) to frameSource.l.h.
                    val frameSource = cache.b
                    (frameSource.k as ff).set(0)
                    (frameSource.l as di).h(zc1(9))
                    // Back to waiting; the loop never exits normally.
                    step = 0
                }
            }
        }
    }

    /**
     * Helpers that take cache and collections owned by the caller. Each one holds cache.c for its
     * whole body.
     */
    companion object {
        /**
         * Clears both lists, releases every composition in [compositions], [firstReleased]
         * and [secondReleased], notifies those in [notified] and empties all sets.
         */
        @JvmStatic
        fun discardAll(
            cache: o82,
            list: MutableList<Any?>,
            otherList: MutableList<Any?>,
            compositions: MutableList<Any?>,
            firstReleased: vr1,
            notified: vr1,
            cleared: vr1,
            secondReleased: vr1
        ) {
            // Everything below runs holding cache.c, in this order: the two lists, compositions,
            // firstReleased, notified, cleared and secondReleased.
            synchronized(cache.c) {
                list.clear()
                otherList.clear()
                val size = compositions.size
                for (index in 0 until size) {
                    // Each element must be a y00, and a() runs on it before cache.L receives it.
                    val composition = compositions[index] as y00
                    composition.a()
                    cache.L(composition)
                }
                compositions.clear()

                // Each metadata byte below 0x80 marks an occupied slot.
                val elements = firstReleased.b
                val metadata = firstReleased.a
                // The final metadata entry is never read as a group. For example, 3 longs give
                // lastIndex 1, so only groups 0 and 1 are visited; fewer than 2 longs skip the
                // scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Groups that fail this test are skipped without reading their bytes.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for lastIndex
                            // itself. At group 1 with lastIndex 1, (0).inv() is -1, and ushr 31
                            // turns that into 1, so 8 - 1 = 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot; for example, group 2,
                                    // slot 3 reads element 19.
                                    val composition = elements[(group shl 3) + slot] as y00
                                    composition.a()
                                    cache.L(composition)
                                }
                                // Shifting moves the next slot's byte into the low 8 bits tested
                                // above.
                                slots = slots shr 8
                            }
                            // Only the last group has count 7, so this ends the scan after it.
                            if (count != 8) {
                                break
                            }
                        }
                        // Ends the scan when the last group failed the test above and so never
                        // reached the count check.
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Emptied only after every element has been visited, so the scan never reads a
                // table that is being cleared.
                firstReleased.b()

                // Scanned the same way as firstReleased, but each occupied element gets only g(),
                // with no a() and no cache.L.
                val notifiedElements = notified.b
                val notifiedMetadata = notified.a
                val notifiedLastIndex = notifiedMetadata.size - 2
                if (notifiedLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = notifiedMetadata[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((group - notifiedLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    (notifiedElements[(group shl 3) + slot] as y00).g()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == notifiedLastIndex) {
                            break
                        }
                        group++
                    }
                }
                notified.b()
                // cleared is emptied without visiting its elements.
                cleared.b()

                // Scanned like firstReleased, and only after notified and cleared have been
                // emptied.
                val secondElements = secondReleased.b
                val secondMetadata = secondReleased.a
                val secondLastIndex = secondMetadata.size - 2
                if (secondLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = secondMetadata[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((group - secondLastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val composition = secondElements[(group shl 3) + slot] as y00
                                    composition.a()
                                    cache.L(composition)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == secondLastIndex) {
                            break
                        }
                        group++
                    }
                }
                secondReleased.b()
            }
        }

        /** Replaces the content of [list] with the references pending in [cache] and clears them there. */
        @JvmStatic
        fun takeReferences(list: MutableList<Any?>, cache: o82) {
            // list is cleared outside cache.c. Only the copy and the clearing of cache.k run under
            // the lock, so nothing can be added to cache.k between the two.
            list.clear()
            synchronized(cache.c) {
                val pending = cache.k
                val size = pending.size
                for (index in 0 until size) {
                    // Every element must be an sp1. Any other type throws ClassCastException after
                    // the earlier elements were added and before cache.k is cleared.
                    list.add(pending[index] as sp1)
                }
                cache.k.clear()
            }
        }
    }
}
