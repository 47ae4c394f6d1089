package unnamed

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * The saved editor projects: one JSON file per project under files/projects, holding its name,
 * the time it was saved and the timeline (CombineModel.toJson). list() gives them newest first.
 */
class ProjectStore(context: Context) {
    private val dir = File(context.filesDir, "projects")

    private fun file(id: String) = File(dir, "$id.json")

    private fun load(id: String): JSONObject? = runCatching { JSONObject(file(id).readText()) }.getOrNull()

    private fun save(id: String, json: JSONObject) {
        dir.mkdirs()
        // Written beside the file and renamed over it, so a crash never leaves half a project.
        val tmp = File(dir, "$id.json.tmp")
        tmp.writeText(json.toString())
        if (!tmp.renameTo(file(id))) {
            tmp.copyTo(file(id), overwrite = true)
            tmp.delete()
        }
    }

    fun list(): List<MetaItem> {
        val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: return emptyList()
        return files.mapNotNull { f ->
            val id = f.name.removeSuffix(".json")
            val json = load(id) ?: return@mapNotNull null
            val project = json.optJSONObject("project")
            val model = project?.let { runCatching { CombineModel.fromJson(it, false) }.getOrNull() }
            MetaItem(
                id,
                TimelineMeta(json.optString("name"), json.optLong("savedMs"), model?.totalDuration ?: 0L, model?.clips?.size ?: 0)
            )
        }.sortedByDescending { it.meta.savedMs }
    }

    /** A new, empty project called name; returns its id. */
    fun create(name: String): String {
        val id = UUID.randomUUID().toString()
        save(id, JSONObject().put("name", name).put("savedMs", System.currentTimeMillis()))
        return id
    }

    /** The timeline of project id, without the items whose files are gone; null if it has none. */
    fun read(id: String): CombineModel? {
        val project = load(id)?.optJSONObject("project") ?: return null
        return runCatching { CombineModel.fromJson(project, true) }.getOrNull()
    }

    fun write(id: String, model: CombineModel) {
        val json = load(id) ?: JSONObject()
        save(id, json.put("savedMs", System.currentTimeMillis()).put("project", model.toJson()))
    }

    fun rename(id: String, name: String) {
        val json = load(id) ?: return
        save(id, json.put("name", name))
    }

    fun delete(id: String) {
        file(id).delete()
    }
}
