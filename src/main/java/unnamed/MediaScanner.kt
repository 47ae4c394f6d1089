package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/** Asks the media scanner to index the videos in the folders people keep them in, so that the
 *  library shows files that were copied to the device without being scanned. */
object MediaScanner {
    @JvmStatic
    fun scan(context: Context) {
        val folders = listOf(
            Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_MUSIC,
        ).map { Environment.getExternalStoragePublicDirectory(it) }
        val paths = folders.flatMap { folder ->
            folder.walkTopDown().filter(File::isFile).map { it.absolutePath }.toList()
        }
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
        }
    }
}
