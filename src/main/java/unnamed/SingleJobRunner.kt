package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] as one job at a time: MediaImportTask case 2 starts it in [currentJob]'s slot, and
 * the new job (SuspendBlock kind 14) first ends the one it took the slot from.
 */
class SingleJobRunner(@JvmField val block: suspend CoroutineScope.() -> Unit) {
    @JvmField val currentJob = AtomicReference<Job?>(null)
}
