/*
 * Builds a Media3 Transformer Composition from clips, background fills, audio tracks and overlay
 * clips and hands it to an Exporter, or, in a separate mode, verifies a code through an AuthClient
 * and updates Compose state. The class is a two-argument suspend lambda: invoke calls create to
 * copy every field into a fresh instance bound to the given completion, then runs invokeSuspend,
 * which branches on mode. Mode 1 wraps a mode 0 copy in withContext on Dispatchers.Main, and mode
 * 0 assembles the sequences and suspends on Exporter.export. The companion helpers turn each clip
 * into an EditedMediaItem, and label records whether the single suspending call has been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.ClippingConfiguration
import androidx.media3.common.VideoCompositorSettings
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.SpeedProvider
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.effect.BitmapOverlay
import androidx.media3.effect.GaussianBlur
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.Presentation
import androidx.media3.effect.SpeedChangeEffect
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Effects
import com.google.common.collect.ImmutableSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * One suspend block with three modes that share the same fields. Modes 0 and 1 build and run a
 * video export, and mode 2 verifies a code. In mode 2 the fields hold other values: source is the
 * AuthClient, setting is the signed-in session, and the other slots hold MutableState objects, so the
 * field names do not describe them.
 */
class ExportPipeline private constructor(
  val mode: Int,
  val source: Any?,
  val items: Any?,
  val effect: Any?,
  val videos: Any?,
  val textOverlays: Any?,
  val timeRange: Any?,
  val userId: String,
  val options: Any?,
  val callback: Function1<Any?, Any?>,
  val setting: Any?,
  val overlays: Any?,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Zero before the first run and 1 once the suspending call has been started; a resume that finds
   * any other value throws.
   */
  var label = 0

  /**
   * Used for modes 0 and 1: takes mode last and stores the typed progress callback as the untyped
   * Function1 the primary constructor keeps.
   */
  constructor(
    source: Pair<*, *>,
    items: List<ClipInput>,
    effect: ResizeMode,
    videos: List<AudioInput>,
    textOverlays: List<OverlayInput>,
    timeRange: Exporter,
    userId: String,
    options: EncodeOptions,
    callback: (Float) -> Unit,
    setting: Pair<*, *>?,
    overlays: List<Any?>,
    completion: Continuation<Any?>?,
    mode: Int
  ) : this(
    mode, source, items, effect, videos, textOverlays, timeRange, userId, options, callback as Function1<Any?, Any?>, setting, overlays,
    completion
  )

  /**
   * Always sets mode 2 and stores each state in the slot create reads it back from: codeState in
   * items, loadingState in videos, inputState in textOverlays, pendingState in overlays,
   * visibleState in effect, textState in timeRange and errorState in options.
   */
  constructor(
    authClient: AuthClient,
    userId: String,
    session: AuthResult.SessionStarted,
    callback: (String) -> Unit,
    codeState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    inputState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
    textState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : this(
    2, authClient, codeState, visibleState, loadingState, inputState, textState, userId, errorState, callback as Function1<Any?, Any?>,
    session, pendingState, completion
  )

  companion object {
    @JvmStatic
    fun clippingConfig(startMs: Long, endMs: Long): ClippingConfiguration {
      val range = ClippingConfiguration.Builder()
      range.setStartPositionUs(Util.msToUs(startMs).also { Assertions.checkArgument(it >= 0L) })
      range.setEndPositionUs(Util.msToUs(endMs).also { Assertions.checkArgument(it == Long.MIN_VALUE || it >= 0L) })
      return range.build()
    }

    // When keepWidth is true the clip keeps its audio, gets ClipAudio processors and changes speed
    // through a SpeedProvider; when false the audio is removed and speed becomes a
    // SpeedChangeEffect on the video. In both cases a Presentation for options.height, if set, is
    // appended after the given effects.
    @JvmStatic
    fun buildMediaItem(
      options: EncodeOptions,
      item: ClipInput,
      effects: List<Any?>,
      keepWidth: Boolean
    ): EditedMediaItem {
      val imageDurationUs = item.imageDurationUs
      val startMs = item.startMs
      val endMs = item.endMs
      val uri = item.uri
      val speed = item.speed
      var presentation: Presentation? = null
      val none = emptyList<Any?>()

      // Still images are shown for a fixed duration at 30 fps.
      if (imageDurationUs > 0L) {
        val range = ClippingConfiguration.Builder()
        val liveBuilder = MediaItem.LiveConfiguration.Builder()
        // Integer division turns microseconds into milliseconds, so 2_500_000 becomes 2500, while
        // anything under 1000 becomes 0 and fails the check below.
        val durationMs = imageDurationUs / 1000L
        Assertions.checkArgument(durationMs > 0L || durationMs == -9223372036854775807L)
        val mediaItem = MediaItem.Builder().setUri(uri).setClippingConfiguration(range.build())
          .setLiveConfiguration(liveBuilder.build()).setImageDurationMs(durationMs).build()
        val builder = EditedMediaItem.Builder(mediaItem)
        Assertions.checkArgument(imageDurationUs > 0L)
        builder.setDurationUs(imageDurationUs)
        builder.setFrameRate(30)
        val height = options.height
        if (height != null) {
          presentation = Presentation.createForHeight(height.toInt())
        }
        // A still image gets no audio processors; its video effects are the caller's effects
        // followed by the height Presentation, so resizing runs after filtering.
        builder.setEffects(Effects(
          none as List<AudioProcessor>,
          (effects + (if (presentation != null) listOf<Any?>(presentation) else none)) as List<Effect>
        ))
        return builder.build()
      }

      val liveBuilder = MediaItem.LiveConfiguration.Builder()
      val range = clippingConfig(startMs, endMs).buildUpon()
      val mediaItem = MediaItem.Builder().setUri(uri).setClippingConfiguration(range.build())
        .setLiveConfiguration(liveBuilder.build()).build()
      val builder = EditedMediaItem.Builder(mediaItem)
      // Copies built with keepWidth false carry no sound, so only the main clips add their own
      // audio.
      builder.setRemoveAudio(!keepWidth)
      val audio: List<Any?> = if (keepWidth) {
        // Muted clips get volume 0; the duration is the played length in microseconds, so 0 to
        // 10000 ms at speed 2 gives 10_000_000 / 2 = 5_000_000.
        ClipAudio.processors(
          if (item.muted) 0f else item.volume, item.fadeIn, item.fadeOut, ((endMs - startMs) * 1000L / speed).toLong()
        )
      } else {
        none
      }
      // The SpeedChangeEffect goes before the clip effects, and only when audio was removed; with
      // audio kept, speed is handled by the SpeedProvider below so sound and picture change
      // together.
      val withSpeed: List<Any?> =
        (if (!keepWidth && speed != 1.0f) listOf<Any?>(SpeedChangeEffect(speed)) else none) + effects
      val height = options.height
      if (height != null) {
        presentation = Presentation.createForHeight(height.toInt())
      }
      builder.setEffects(Effects(
        audio as List<AudioProcessor>,
        (withSpeed + (if (presentation != null) listOf<Any?>(presentation) else none)) as List<Effect>
      ))
      if (keepWidth && speed != 1.0f) {
        // A constant-speed provider: the same speed at every time, and C.TIME_UNSET from
        // getNextSpeedChangeTimeUs so no further change point exists.
        builder.setSpeed(object : SpeedProvider {
          override fun getSpeed(timeUs: Long): Float = speed
          override fun getNextSpeedChangeTimeUs(timeUs: Long): Long = C.TIME_UNSET
        })
      }
      return builder.build()
    }
  }

  /**
   * Each call runs a new instance from create, so every invocation starts with label 0 rather than
   * reusing this one's state.
   */
  override fun invoke(scope: Any?, completion: Any?): Any? {
    return (create(scope, completion as Continuation<*>) as ExportPipeline).invokeSuspend(Result.success(Unit))
  }

  /**
   * The first argument is not used; only the stored fields and the new completion are carried
   * over, cast back to the types each constructor expects.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (mode) {
      0, 1 -> ExportPipeline(
        source as Pair<*, *>,
        items as List<ClipInput>,
        effect as ResizeMode,
        videos as List<AudioInput>,
        textOverlays as List<OverlayInput>,
        timeRange as Exporter,
        userId,
        options as EncodeOptions,
        callback as (Float) -> Unit,
        setting as Pair<*, *>?,
        overlays as List<Any?>,
        completion as Continuation<Any?>,
        mode
      ) as Continuation<Unit>
      else -> ExportPipeline(
        source as AuthClient,
        userId,
        setting as AuthResult.SessionStarted,
        callback as (String) -> Unit,
        items as MutableState<Any?>,
        videos as MutableState<Any?>,
        textOverlays as MutableState<Any?>,
        overlays as MutableState<Any?>,
        effect as MutableState<Any?>,
        timeRange as MutableState<Any?>,
        options as MutableState<Any?>,
        completion as Continuation<Any?>
      ) as Continuation<Unit>
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // getOrThrow rethrows any failure delivered by a resumed export or verification.
    val obj = result.getOrThrow()
    val suspended = COROUTINE_SUSPENDED
    when (mode) {
      0 -> {
        val effect = this.effect as ResizeMode
        val options = this.options as EncodeOptions
        val textOverlays = this.textOverlays as List<OverlayInput>
        val items = this.items as List<ClipInput>
        // A resume after the export started returns its result as this coroutine's result without
        // rebuilding anything.
        if (label != 0) {
          if (label == 1) {
            return obj
          }
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val source = this.source as Pair<*, *>
        // source.first is an optional (width, height) output size and source.second a CropMode;
        // crop is true only for CropMode.Crop.
        val size = source.first as Pair<*, *>?
        val width = size?.first as Int?
        val height = size?.second as Int?
        val crop = source.second as CropMode == CropMode.Crop
        // Main clips keep their audio, with filters built for the output size and crop choice.
        val mainClips = items.map {
          buildMediaItem(options, it, TransformUtils.buildFilters(it.effects, width, height, crop) as List<Any?>, true)
        }

        val mainSequence: EditedMediaItemSequence
        // A single still image anywhere switches the whole main sequence to the forced builder
        // form: images have no sound, so an audio track is forced through the whole sequence.
        if (items.any { it.imageDurationUs > 0L }) {
          val builder = EditedMediaItemSequence.Builder(listOf<EditedMediaItem>())
          builder.addItems(mainClips)
          builder.experimentalSetForceAudioTrack(true)
          mainSequence = builder.build()
        } else {
          // With no images every main clip may carry sound, so both audio and video tracks are
          // declared.
          val builder = EditedMediaItemSequence.Builder(ImmutableSet.of(C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO))
          builder.addItems(mainClips)
          mainSequence = builder.build()
        }
        val sequences = arrayListOf(mainSequence)
        val none = emptyList<Any?>()

        // Background layer drawn behind the main clips at the output size.
        if (effect != FitResize && width != null && height != null) {
          val builder = EditedMediaItemSequence.Builder(ImmutableSet.of(C.TRACK_TYPE_VIDEO))
          val backgroundClips = ArrayList<EditedMediaItem>(items.size)
          for (item in items) {
            // The clip's transforms are followed by a scale-to-fit-with-crop Presentation at the
            // output size, so each background copy fills the whole frame.
            val clipEffects = (TransformUtils.buildTransforms(item.effects) as List<Any?>) +
              Presentation.createForWidthAndHeight(width, height, Presentation.LAYOUT_SCALE_TO_FIT_WITH_CROP)
            val fill: List<Any?>
            if (effect == FitResize) {
              fill = none
            } else if (effect is SolidResize) {
              val color = effect.color
              // A bitmap at the output size filled with the colour is laid over the copy as a
              // static overlay.
              val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
              bitmap.eraseColor(color)
              fill = listOf(OverlayEffect(listOf(BitmapOverlay.createStaticBitmapOverlay(bitmap))))
            } else if (effect is GradientResize) {
              val startColor = effect.startColor
              val endColor = effect.endColor
              val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
              val canvas = Canvas(bitmap)
              val paint = Paint()
              val mode = Shader.TileMode.CLAMP
              // The gradient runs from the top-left corner to (0.36 × width, height), so 1080 by
              // 1920 ends at (388.8, 1920); CLAMP extends the end colours past those points.
              paint.shader = LinearGradient(
                0.0f, 0.0f, width * 0.36f, height.toFloat(), startColor, endColor, mode
              )
              canvas.drawPaint(paint)
              fill = listOf(OverlayEffect(listOf(BitmapOverlay.createStaticBitmapOverlay(bitmap))))
            } else {
              // The only other effect type is the blurred fill.
              if (effect != FillResize) {
                throw NoWhenBranchMatchedException()
              }
              // A Gaussian blur with sigma 18 over the cropped copy forms the fill.
              fill = listOf(GaussianBlur(18.0f))
            }
            // Passing false strips the audio and applies speed as a video effect.
            backgroundClips.add(buildMediaItem(options, item, clipEffects + fill, false))
          }
          builder.addItems(backgroundClips)
          sequences.add(builder.build())
        }

        // Each audio input becomes its own audio-only sequence, with its video removed and its
        // offset inserted as a leading gap; the fade duration is the trimmed length with no speed
        // applied.
        for (audio in this.videos as List<AudioInput>) {
          val liveBuilder = MediaItem.LiveConfiguration.Builder()
          val uri = audio.uri
          val endMs = audio.endMs
          val startMs = audio.startMs
          val range = clippingConfig(startMs, endMs).buildUpon()
          val mediaItem = MediaItem.Builder().setUri(uri).setClippingConfiguration(range.build())
            .setLiveConfiguration(liveBuilder.build()).build()
          val builder = EditedMediaItem.Builder(mediaItem)
          builder.setRemoveVideo(true)
          builder.setEffects(Effects(
            ClipAudio.processors(audio.volume, audio.fadeIn, audio.fadeOut, (endMs - startMs) * 1000L),
            none as List<Effect>
          ))
          val mediaSource = builder.build()
          val sequenceBuilder = EditedMediaItemSequence.Builder(ImmutableSet.of(C.TRACK_TYPE_AUDIO))
          val offsetUs = audio.offsetUs
          if (offsetUs > 0L) {
            sequenceBuilder.addGap(offsetUs)
          }
          sequenceBuilder.addItem(mediaSource)
          sequences.add(sequenceBuilder.build())
        }

        // Total main timeline length: an image adds imageDurationUs, any other clip its trimmed
        // length divided by speed, so a 3_000_000 image plus 0 to 4000 ms at speed 2 gives
        // 5_000_000.
        var totalUs = 0L
        for (item in items) {
          var durationUs = item.imageDurationUs
          if (durationUs <= 0L) {
            durationUs = ((item.endMs - item.startMs) * 1000L / item.speed).toLong()
          }
          totalUs += durationUs
        }

        // Overlay clips are padded with gaps so they span the whole timeline.
        val overlayClips = textOverlays.map { clip ->
          val liveBuilder = MediaItem.LiveConfiguration.Builder()
          val uri = clip.uri
          val volume = clip.volume
          val offsetUs = clip.offsetUs
          val endMs = clip.endMs
          val startMs = clip.startMs
          val range = clippingConfig(startMs, endMs).buildUpon()
          val mediaItem = MediaItem.Builder().setUri(uri).setClippingConfiguration(range.build())
            .setLiveConfiguration(liveBuilder.build()).build()
          val builder = EditedMediaItem.Builder(mediaItem)
          // Silent overlay clips drop audio and declare only a video track, keeping each
          // sequence's declared tracks in step with its contents.
          builder.setRemoveAudio(volume <= 0.0f)
          builder.setEffects(Effects(
            if (volume > 0.0f) ClipAudio.processors(volume, false, false, (endMs - startMs) * 1000L) else none as List<AudioProcessor>,
            listOf<Effect>(Presentation.createForWidthAndHeight(clip.width, clip.height, Presentation.LAYOUT_SCALE_TO_FIT_WITH_CROP))
          ))
          val mediaSource = builder.build()
          val sequenceBuilder = EditedMediaItemSequence.Builder(
            if (volume > 0.0f) ImmutableSet.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO) else ImmutableSet.of(C.TRACK_TYPE_VIDEO)
          )
          if (offsetUs > 0L) {
            sequenceBuilder.addGap(offsetUs)
          }
          sequenceBuilder.addItem(mediaSource)
          // Tail gap equals total minus offset minus trimmed length, so total 5_000_000, offset
          // 1_000_000 and a 0 to 2000 ms clip give a 2_000_000 gap; zero or negative adds nothing.
          val tailUs = totalUs - offsetUs - (endMs - startMs) * 1000L
          if (tailUs > 0L) {
            sequenceBuilder.addGap(tailUs)
          }
          sequenceBuilder.build()
        }

        // Compositor settings are built from setting and the overlay list only when overlays
        // exist.
        val overlaySpec = if (textOverlays.isEmpty()) null else OverlayCompositorSettings(setting, textOverlays)
        if (overlayClips.isNotEmpty()) {
          // Overlay sequences are put in front, giving the order overlays, main, background, then
          // audio sequences.
          sequences.addAll(0, overlayClips)
        }
        val timeRange = this.timeRange as Exporter
        val compositionBuilder = Composition.Builder(sequences)
        val overlays = this.overlays as List<Any?>
        // Composition-wide effects are set only when the list is non-empty.
        if (overlays.isNotEmpty()) {
          compositionBuilder.setEffects(Effects(none as List<AudioProcessor>, overlays as List<Effect>))
        }
        if (overlaySpec != null) {
          compositionBuilder.setVideoCompositorSettings(overlaySpec as VideoCompositorSettings)
        }
        val composition = compositionBuilder.build()
        // Label is set before the call so that, if export suspends, the later resume takes the
        // label 1 branch and returns the result.
        this.label = 1
        // startCoroutineUninterceptedOrReturn gives either the export result straight away or
        // COROUTINE_SUSPENDED, and both are passed up unchanged.
        return (suspend { timeRange.export(options, callback as (Float) -> Unit, composition, userId) })
          .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
      }
      1 -> {
        if (label != 0) {
          if (label == 1) {
            return obj
          }
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A mode 0 copy with no completion is built and run as the withContext block on
        // Dispatchers.Main, so the whole build and export starts on the main dispatcher.
        val task = ExportPipeline(
          source as Pair<*, *>,
          items as List<ClipInput>,
          effect as ResizeMode,
          videos as List<AudioInput>,
          textOverlays as List<OverlayInput>,
          timeRange as Exporter,
          userId,
          options as EncodeOptions,
          callback as (Float) -> Unit,
          setting as Pair<*, *>?,
          overlays as List<Any?>,
          null,
          0
        )
        this.label = 1
        return (suspend { withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Any?) })
          .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
      }
      else -> {
        val inputState = textOverlays as MutableState<Any?>
        val codeState = items as MutableState<Any?>
        val outcome: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          outcome = obj
        } else {
          val client = source as AuthClient
          val token = (setting as AuthResult.SessionStarted).session
          // The entered code is read from codeState and must be a String, or the cast throws.
          val code = codeState.value as String
          this.label = 1
          outcome = (suspend { client.verifyEmailLink(token, userId, code) })
            .startCoroutineUninterceptedOrReturn(this as Continuation<String?>)
          // On suspension the coroutine returns now; the resume comes back with label 1 and takes
          // the result from obj.
          if (outcome === suspended) {
            return suspended
          }
        }
        // A null result means success; otherwise it is the error to show.
        val error = outcome as String?
        val loadingState = videos as MutableState<Any?>
        // Loading is cleared whatever the outcome.
        loadingState.value = false
        if (error == null) {
          val normalized = (inputState.value as String).trim().lowercase(Locale.ROOT)
          callback(normalized)
          (overlays as MutableState<Any?>).value = null
          (effect as MutableState<Any?>).value = false
          inputState.value = ""
          (timeRange as MutableState<Any?>).value = ""
        } else {
          (options as MutableState<Any?>).value = error
          // The error is shown and the code field emptied so a new code must be entered.
          codeState.value = ""
        }
        return Unit
      }
    }
  }
}
