package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import top.dewinerpunk.cutline.jobs.JobService

/** The jobs registry: a live list of jobs persisted to jobs.json, a queue of
 *  enqueued jobs, and the foreground service started for them. */
class JobManager(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val jobsFile = File(context.filesDir, "jobs.json")
    /**
     * If jobs.json is missing or any entry fails to parse, the whole list starts empty rather than
     * partly loaded.
     */
    private val _jobs = MutableStateFlow(runCatching {
        val array = JSONArray(jobsFile.readText())
        (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            val state = when (obj.getString("state")) {
                "done" -> {
                    val outputs = obj.getJSONArray("outputs")
                    DoneState((0 until outputs.length()).map { File(outputs.getString(it)) }, obj.optString("note"))
                }
                "failed" -> FailedState(obj.optString("note"))
                "cancelled" -> CancelledState
                // Any other state is a job that was still running when the process ended.
                else -> FailedState(if (LocaleFormatter.isPersianLocale())
                    LocaleFormatter.localizeText("\u0642\u0637\u0639 \u0634\u062f \u2014 \u0633\u06cc\u0633\u062a\u0645 \u067e\u06cc\u0634 \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646\u060c \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f.")
                else "Interrupted \u2014 the app was closed by the system before this finished. Start it again.")
            }
            TaskRecord(obj.getString("id"), obj.getString("title"), obj.getString("subtitle"), state,
                obj.getLong("created"))
        }
    }.getOrDefault(emptyList()))
    val jobs: StateFlow<List<TaskRecord>> = _jobs
    /**
     * Unlimited capacity, so trySend in enqueue never fails for lack of room.
     */
    val events = Channel<Pair<String, TaskRequest>>(Channel.UNLIMITED)
    @JvmField
    val callbacks = HashMap<String, Any>()

    init {
        scope.launch {
            // Jobs run one at a time, in enqueue order. runJob catches every Throwable, so one
            // failed job never stops this loop.
            for ((id, request) in events) {
                runJob(id, request)
            }
        }
    }

    /** Registers the job, starts the foreground service and queues the job;
     *  returns the job's id. */
    fun enqueue(request: TaskRequest): String {
        val id = UUID.randomUUID().toString()
        // The record is added and saved before the job is queued, so it shows as Queued while it
        // waits behind others.
        _jobs.update { it + TaskRecord(id, request.title, request.subtitle, Queued, System.currentTimeMillis()) }
        persist()
        try {
            // A failed service start is only logged. The job is still queued and runs in this
            // scope.
            context.startForegroundService(Intent(context, JobService::class.java))
        } catch (e: Throwable) {
            Log.w("Cutline", "foreground service not started: ${e.message}")
        }
        events.trySend(Pair(id, request))
        return id
    }

    /** Runs a job's work and records its result: done, cancelled, or failed
     *  with a reason. */
    suspend fun runJob(id: String, request: TaskRequest) {
        setState(id, RunningState(JobProgress()))
        try {
            // Progress callbacks only update the in-memory list. setState writes to disk only for
            // non-Running states.
            val (files, note) = coroutineScope {
                val work = async { request.work(ProgressReporter { setState(id, RunningState(it)) }) }
                // The work runs as its own child and is registered under the job's id, so that
                // cancelling from the job card stops this job and not the queue.
                synchronized(callbacks) { callbacks[id] = work }
                work.await()
            }
            setState(id, DoneState(files, note))
        } catch (e: CancellationException) {
            setState(id, CancelledState)
        } catch (e: Throwable) {
            Log.e("CutlineJob", "job ${request.title} failed", e)
            // The reason is the exception message, then the class name, then a localized "Failed".
            setState(id, FailedState(e.message ?: e::class.simpleName
                ?: if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText("ناموفق") else "Failed"))
        } finally {
            synchronized(callbacks) { callbacks.remove(id) }
        }
    }

    /** Persists the last 50 jobs; write failures are ignored. */
    @Synchronized
    private fun persist() {
        runCatching {
            val arr = JSONArray()
            // Only the last 50 records in list order are written, so older ones are gone after the
            // next load. Queued and Running records are saved as "running" and load back as
            // interrupted failures.
            _jobs.value.takeLast(50).forEach { r ->
                arr.put(JSONObject().put("id", r.id).put("title", r.title)
                    .put("subtitle", r.subtitle).put("created", r.created).apply {
                        when (val s = r.state) {
                            is DoneState -> put("state", "done").put("note", s.message)
                                .put("outputs", JSONArray(s.files.map { it.absolutePath }))
                            is FailedState -> put("state", "failed").put("note", s.message)
                            is CancelledState -> put("state", "cancelled")
                            else -> put("state", "running")
                        }
                    })
            }
            // Write a temp file first, then rename it over jobs.json.
            val tmp = File("${jobsFile.path}.tmp")
            tmp.writeText(arr.toString())
            // A crash during writeText leaves the previous jobs.json untouched.
            tmp.renameTo(jobsFile)
        }
    }

    fun setState(id: String, state: JobState) {
        // update retries the lambda if another coroutine changed the list meanwhile, so concurrent
        // state changes are not lost.
        _jobs.update { jobs -> jobs.map { if (it.id == id) it.copy(state = state) else it } }
        if (state !is RunningState) {
            persist()
        }
    }
}
