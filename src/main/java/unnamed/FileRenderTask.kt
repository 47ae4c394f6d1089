package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Writes the items, one line each in their text form, to output (run on the IO dispatcher) and returns the file. */
class FileRenderTask(
    private val output: File, private val vm: CombineViewModel, private val items: List<*>, private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        output.parentFile?.mkdirs()
        output.writeText(items.joinToString("\n") { it.toString() })
        return output
    }
}
