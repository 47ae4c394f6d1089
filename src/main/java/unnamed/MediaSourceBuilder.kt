/*
 * Turns a list of clips into one media3 export: on the main dispatcher each clip becomes a clipped
 * MediaItem with its Presentation effects, the clips are joined into one sequence, and the
 * function suspends until the exporter's call returns.
 */
package unnamed

import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Effects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Builds one Transformer composition from the clips (uri, start ms, optional
 *  end ms) on the main thread and hands it to [exporter]. Each clip gets the
 *  optional fixed frame size and the optional output height as Presentation
 *  effects. */
@OptIn(UnstableApi::class)
suspend fun buildMediaSources(
    info: ArrayList<Triple<Uri, Long, Long?>>,
    exporter: Exporter,
    outputPath: String,
    settings: EncodeOptions,
    listener: (Float) -> Unit,
    frame: Pair<Pair<Int, Int>, FrameFit>?,
) = withContext(Dispatchers.Main) {
    // A null end leaves the clip running to the end of its source, while the start position is
    // always set.
    val items = info.map { (uri, startMs, endMs) ->
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(startMs)
                    .apply { if (endMs != null) setEndPositionMs(endMs) }
                    .build())
            .build()
        // Bars scales the whole picture into the frame and leaves bars, while any other fit fills
        // the frame and crops what overflows.
        val framePresentation = frame?.let { (size, fit) ->
            Presentation.createForWidthAndHeight(size.first, size.second,
                if (fit == FrameFit.Bars) Presentation.LAYOUT_SCALE_TO_FIT
                else Presentation.LAYOUT_SCALE_TO_FIT_WITH_CROP)
        }
        val heightPresentation = settings.height?.let { Presentation.createForHeight(it) }
        // The frame comes before the height in the effect list, so a 1080x1920 frame with height
        // 720 is fitted first and then scaled to 720 pixels high.
        EditedMediaItem.Builder(mediaItem)
            .setRemoveAudio(false)
            .setEffects(Effects(emptyList(), listOfNotNull(framePresentation, heightPresentation)))
            .build()
    }
    // The clips play back to back in a single sequence, and each item supplies both its audio and
    // its video.
    val composition = Composition.Builder(EditedMediaItemSequence.withAudioAndVideoFrom(items)).build()
    coroutineScope { exporter.export(settings, listener, composition, outputPath) }
}
