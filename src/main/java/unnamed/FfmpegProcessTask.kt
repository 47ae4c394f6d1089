package unnamed

import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/** Runs [exe] with [args] as a process and waits for it. Each line ffmpeg prints on stdout (the
 *  `-progress pipe:1` blocks) goes to [callback] as it arrives; stdout and stderr are kept for
 *  the result. Cancelling the coroutine kills the process. */
class FfmpegProcessTask(
    private val exe: File,
    private val args: List<String>,
    private val callback: ((String) -> Unit)?,
) : suspend (CoroutineScope) -> ProbeResult {

    override suspend fun invoke(scope: CoroutineScope): ProbeResult {
        val process = ProcessBuilder(listOf(exe.absolutePath) + args).start()
        // onCancelling: the process is killed as soon as cancelling starts, since this coroutine is
        // blocked reading its output and would not complete before the process ends by itself.
        @OptIn(InternalCoroutinesApi::class)
        val killer = scope.coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) process.destroyForcibly()
        }
        try {
            val stderr = StringBuilder()
            // stderr is drained on its own thread, so a full stderr pipe never stalls ffmpeg while
            // stdout is being read here.
            val errReader = thread(name = "ffmpeg-stderr") {
                process.errorStream.bufferedReader().forEachLine { stderr.append(it).append('\n') }
            }
            val stdout = StringBuilder()
            process.inputStream.bufferedReader().forEachLine { line ->
                stdout.append(line).append('\n')
                callback?.invoke(line)
            }
            val exitCode = process.waitFor()
            errReader.join()
            scope.coroutineContext.ensureActive()
            return ProbeResult(exitCode, stdout.toString(), stderr.toString())
        } finally {
            killer?.dispose()
            if (process.isAlive) process.destroyForcibly()
        }
    }
}
