package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The workbench: cuts saved from any project to reuse in others, newest last, kept in
 * filesDir/workbench.json. The list is Compose state so the panel follows it.
 */
object Workbench {
    @JvmField
    val pieces: SnapshotStateList<WorkbenchItem> = mutableStateListOf()
    private var loaded = false

    /** Reads the stored pieces once; a missing or unreadable file leaves the workbench empty. */
    @JvmStatic
    fun load(context: Context) {
        if (loaded) return
        loaded = true
        val stored = runCatching {
            val array = JSONArray(file(context).readText())
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                WorkbenchItem(
                    item.getString("uri"), item.optString("title"), item.optLong("src"), item.optLong("in"),
                    item.optLong("out"), item.optInt("w"), item.optInt("h")
                )
            }
        }.getOrDefault(emptyList())
        pieces.addAll(0, stored)
    }

    @JvmStatic
    fun save(context: Context, item: WorkbenchItem) {
        load(context)
        pieces.add(item)
        write(context)
    }

    @JvmStatic
    fun remove(context: Context, item: WorkbenchItem) {
        load(context)
        pieces.remove(item)
        write(context)
    }

    private fun write(context: Context) {
        val array = JSONArray()
        for (item in pieces) {
            array.put(
                JSONObject().put("uri", item.uri).put("title", item.title).put("src", item.sourceDurationMs)
                    .put("in", item.startMs).put("out", item.endMs).put("w", item.width).put("h", item.height)
            )
        }
        runCatching { file(context).writeText(array.toString()) }
    }

    private fun file(context: Context) = File(context.filesDir, "workbench.json")
}
