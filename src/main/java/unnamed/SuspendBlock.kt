package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Kind 14, the job MediaImportTask case 2 launches for a [SingleJobRunner]: the previous job is
 * cancelled and waited for, then the runner's block runs.
 */
class SuspendBlock(
    private val previous: Job?,
    private val runner: SingleJobRunner,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        runner.block(scope)
    }
}
