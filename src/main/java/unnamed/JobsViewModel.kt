/*
 * Hands the Jobs tab the job manager's jobs flow and keeps no state of its own.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.StateFlow
import top.dewinerpunk.cutline.CutlineApp

/** The Jobs tab: the jobs queue's live list. */
class JobsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast fails unless the application is CutlineApp.
     */
    private val manager = (application as CutlineApp).getJobManager()

    @JvmField
    val jobs: StateFlow<List<TaskRecord>> = manager.jobs
}
