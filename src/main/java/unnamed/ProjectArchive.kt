@file:JvmName("ProjectArchive")

package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Writes project.json followed by sources.txt. The "format" value and the entry name must match
 * what loadProjectFromZip looks for. Closing the zip also closes stream.
 */
@Throws(IOException::class, JSONException::class)
fun writeProjectArchive(stream: FileOutputStream, name: String, savedAt: Long, timeline: CombineModel) {
    ZipOutputStream(stream).use { zip ->
        zip.putNextEntry(ZipEntry("project.json"))
        zip.write(
            JSONObject().put("format", "cutline-project").put("version", 1)
                .put("name", name).put("saved", savedAt).put("model", timeline.toJson()).toString().toByteArray(Charsets.UTF_8)
        )
        zip.closeEntry()
        zip.putNextEntry(ZipEntry("sources.txt"))
        zip.write(buildSourcesText(timeline).toByteArray(Charsets.UTF_8))
        zip.closeEntry()
    }
}

/** Parses `project.json` from a saved project, or null if the bytes aren't one. */
fun loadProjectFromZip(stream: InputStream): Pair<TimelineMeta, CombineModel>? = runCatching {
    // Closing the ZipInputStream also closes stream.
    ZipInputStream(stream).use { zip ->
        generateSequence { zip.nextEntry }.firstOrNull { it.name == "project.json" } ?: return@use null
        val loaded = JSONObject(String(zip.readBytes(), Charsets.UTF_8))
        // Any failure, including a wrong format tag, bad JSON or a missing "model", is caught by
        // runCatching and turns into null.
        require(loaded.optString("format") == "cutline-project")
        val state = CombineModel.fromJson(loaded.getJSONObject("model"), true)
        // A missing name becomes "Project" and a missing saved time becomes 0.
        Pair(TimelineMeta(loaded.optString("name", "Project"), loaded.optLong("saved"), state.totalDuration, state.clips.size), state)
    }
}.getOrNull()

/**
 * One "id<TAB>uri" line for each clip with a source file (title cards have none), then one for
 * each track. Lines are joined with "\n" and have no trailing newline, and an empty timeline
 * gives "".
 */
fun buildSourcesText(timeline: CombineModel): String = (timeline.clips.filter { it.titleCard == null }.map { "${it.id}\t${it.uri}" } + timeline.audio.map { "${it.id}\t${it.uri}" }).joinToString("\n")
