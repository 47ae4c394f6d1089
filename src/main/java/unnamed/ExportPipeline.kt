package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * One suspend block with three modes that share the same fields. Modes 0 and 1 build and run a
 * video export, and mode 2 verifies a code. In mode 2 the fields hold other values: source is the
 * AuthClient, setting is the SessionInfo, and the other slots hold MutableState objects, so the
 * field names do not describe them.
 */
@Suppress("UNCHECKED_CAST")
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
  val callback: ActionCallback,
  val setting: Any?,
  val overlays: Any?,
  completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Resume state. 0 means not started and 1 means resumed after the single suspension point; any
   * other value throws.
   */
  var label = 0

  constructor(
    source: Pair2,
    items: List<VideoItem>,
    effect: ComposeContentLambda,
    videos: List<AudioItem>,
    textOverlays: List<VideoClip>,
    timeRange: TimeRange,
    userId: String,
    options: PhotoOptions,
    callback: ActionCallback,
    setting: Pair2?,
    overlays: List<Any?>,
    completion: Continuation<*>?,
    mode: Int
  ) : this(
    mode, source, items, effect, videos, textOverlays, timeRange, userId, options, callback, setting, overlays,
    completion
  )

  /**
   * Argument order is remapped here: codeState goes to items, visibleState to effect, loadingState
   * to videos, inputState to textOverlays, textState to timeRange, errorState to options and
   * pendingState to overlays. create() and invokeSuspend() read the fields back in this same
   * mapping.
   */
  constructor(
    authClient: AuthClient,
    userId: String,
    session: SessionInfo,
    callback: ActionCallback,
    codeState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    inputState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
    textState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    completion: Continuation<*>?
  ) : this(
    2, authClient, codeState, visibleState, loadingState, inputState, textState, userId, errorState, callback,
    session, pendingState, completion
  )

  companion object {
    @JvmStatic
    fun clippingConfig(startMs: Long, endMs: Long): ClippingConfiguration {
      val range = ClipRange()
      // The start must not be negative after conversion. The end may also be Long.MIN_VALUE, which
      // passes the check.
      range.startUs = TimeUnits.msToUs(startMs).also { CodecSets.checkArgument(it >= 0L) }
      range.endUs = TimeUnits.msToUs(endMs).also { CodecSets.checkArgument(it == Long.MIN_VALUE || it >= 0L) }
      return ClippingConfiguration(range)
    }

    @JvmStatic
    fun buildMediaItem(
      options: PhotoOptions,
      item: VideoItem,
      effects: List<Any?>,
      keepWidth: Boolean
    ): MediaSource {
      val imageDurationUs = item.imageDurationUs
      val startMs = item.startMs
      val endMs = item.endMs
      val uri = item.uri
      val speed = item.speed
      var presentation: Dimension? = null
      val none = emptyList<Any?>()

      // Still images are shown for a fixed duration at 30 fps.
      if (imageDurationUs > 0L) {
        val range = ClipRange()
        val liveBuilder = LiveConfigBuilder()
        // Truncating division: an imageDurationUs from 1 to 999 gives 0 ms and fails the check
        // below.
        val durationMs = imageDurationUs / 1000L
        CodecSets.checkArgument(durationMs > 0L || durationMs == -9223372036854775807L)
        val renderState = ClipRenderState(
          uri, null, null, Collections.EMPTY_LIST, ImmutableSeq.EMPTY, durationMs
        )
        val mediaItem = ClipMediaItem(
          "", ClipBounds(range), renderState, LiveConfig(liveBuilder), MediaMeta.EMPTY, Subscriber.EMPTY
        )
        val builder = MediaSourceBuilder2(mediaItem)
        CodecSets.checkArgument(imageDurationUs > 0L)
        builder.durationUs = imageDurationUs
        builder.frameRate = 30
        val height = options.height
        if (height != null) {
          // Only the height comes from options. It is added after all other video effects.
          presentation = Dimension(-1, height.toInt(), 0)
        }
        builder.effects = Fetcher(
          none,
          effects + (if (presentation != null) listOf<Any?>(presentation) else none)
        )
        return MediaSource(builder)
      }

      val liveBuilder = LiveConfigBuilder()
      val range = clippingConfig(startMs, endMs).buildUpon()
      val renderState = ClipRenderState(
        uri, null, null, Collections.EMPTY_LIST, ImmutableSeq.EMPTY, -9223372036854775807L
      )
      val mediaItem = ClipMediaItem(
        "", ClipBounds(range), renderState, LiveConfig(liveBuilder), MediaMeta.EMPTY, Subscriber.EMPTY
      )
      val builder = MediaSourceBuilder2(mediaItem)
      // keepWidth keeps the audio and applies speed through speedProvider. Otherwise the audio is
      // removed and speed becomes a video effect placed before the caller's effects.
      builder.removeAudio = !keepWidth
      val audio: List<Any?> = if (keepWidth) {
        // The output length is the trimmed length divided by speed: 10000 ms at speed 2 gives
        // 5,000,000 us.
        TimeRange.audioProcessors(
          item.volume, item.fadeIn, item.fadeOut, ((endMs - startMs) * 1000L / speed).toLong()
        )
      } else {
        none
      }
      val withSpeed: List<Any?> =
        (if (!keepWidth && speed != 1.0f) listOf<Any?>(Dimension2(speed)) else none) + effects
      val height = options.height
      if (height != null) {
        presentation = Dimension(-1, height.toInt(), 0)
      }
      builder.effects = Fetcher(
        audio,
        withSpeed + (if (presentation != null) listOf<Any?>(presentation) else none)
      )
      if (keepWidth && speed != 1.0f) {
        builder.speedProvider = ClipEffect(speed, 0)
      }
      return MediaSource(builder)
    }
  }

  override fun invoke(scope: Any?, completion: Any?): Any? {
    return (create(completion as Continuation<*>, scope) as ExportPipeline).invokeSuspend(Unit)
  }

  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
    return when (mode) {
      // Builds a fresh instance from the same captured values, casting them back according to
      // mode.
      0, 1 -> ExportPipeline(
        source as Pair2,
        items as List<VideoItem>,
        effect as ComposeContentLambda,
        videos as List<AudioItem>,
        textOverlays as List<VideoClip>,
        timeRange as TimeRange,
        userId,
        options as PhotoOptions,
        callback,
        setting as Pair2?,
        overlays as List<Any?>,
        completion,
        mode
      )
      else -> ExportPipeline(
        source as AuthClient,
        userId,
        setting as SessionInfo,
        callback,
        items as MutableState<Any?>,
        videos as MutableState<Any?>,
        textOverlays as MutableState<Any?>,
        overlays as MutableState<Any?>,
        effect as MutableState<Any?>,
        timeRange as MutableState<Any?>,
        options as MutableState<Any?>,
        completion
      )
    }
  }

  override fun invokeSuspend(obj: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (mode) {
      0 -> {
        val effect = this.effect as ComposeContentLambda
        val options = this.options as PhotoOptions
        val textOverlays = this.textOverlays as List<VideoClip>
        val items = this.items as List<VideoItem>
        if (label != 0) {
          if (label == 1) {
            ResultKt.throwOnFailure(obj)
            return obj
          }
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(obj)
        val source = this.source as Pair2
        val size = source.first as Pair2?
        val width = size?.first as Int?
        val height = size?.second as Int?
        val crop = source.second as CropMode == CropMode.Crop
        val mainClips = items.map {
          buildMediaItem(options, it, VideoEffects.clipEffects(it.transform, width, height, crop), true)
        }

        val mainSequence: ClipSequence
        // A single still image anywhere switches the whole main sequence to the forced builder
        // form.
        if (items.any { it.imageDurationUs > 0L }) {
          val builder = SequenceBuilder(arrayOf<MediaSource>())
          (builder.items as ItemListBuilder).addAll(mainClips)
          builder.setForced(true)
          mainSequence = ClipSequence(builder)
        } else {
          val builder = SequenceBuilder(TrackTypeSet.construct(2, 1, 2))
          (builder.items as ItemListBuilder).addAll(mainClips)
          mainSequence = ClipSequence(builder)
        }
        val sequences = arrayListOf(mainSequence)
        val none = emptyList<Any?>()

        // Background layer drawn behind the main clips at the output size.
        if (effect != BackgroundNone && width != null && height != null) {
          val builder = SequenceBuilder(CodecSets.ofType(2))
          val backgroundClips = ArrayList<MediaSource>(items.size)
          for (item in items) {
            val clipEffects = VideoEffects.baseEffects(item.transform) + Dimension.ofSize(width, height, 1)
            val fill: List<Any?>
            if (effect == BackgroundNone) {
              fill = none
            } else if (effect is BackgroundColor) {
              val color = effect.color
              // Each item gets its own full-size bitmap.
              val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
              bitmap.eraseColor(color)
              fill = listOf(LayeredOverlay(listOf(BitmapLayer(2, bitmap))))
            } else if (effect is BackgroundGradient) {
              val startColor = effect.startColor
              val endColor = effect.endColor
              val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
              val canvas = Canvas(bitmap)
              val paint = Paint()
              val mode = Shader.TileMode.CLAMP
              // The gradient runs from the top-left corner to (0.36 × width, height), so for a
              // 1080-wide output it ends at x = 388.8. Beyond that it is clamped.
              paint.shader = LinearGradient(
                0.0f, 0.0f, width * 0.36f, height.toFloat(), startColor, endColor, mode
              )
              canvas.drawPaint(paint)
              fill = listOf(LayeredOverlay(listOf(BitmapLayer(0, bitmap))))
            } else {
              // Any other effect type stops building and returns null.
              if (effect != BackgroundBlur) {
                Failures.noBranch()
                return null
              }
              fill = listOf(BlurFilter(18.0f))
            }
            // keepWidth is false, so background clips carry no audio and only the main clips are
            // heard.
            backgroundClips.add(buildMediaItem(options, item, clipEffects + fill, false))
          }
          (builder.items as ItemListBuilder).addAll(backgroundClips)
          sequences.add(ClipSequence(builder))
        }

        for (audio in this.videos as List<AudioItem>) {
          val liveBuilder = LiveConfigBuilder()
          val uri = audio.uri
          val endMs = audio.endMs
          val startMs = audio.startMs
          val range = clippingConfig(startMs, endMs).buildUpon()
          val renderState = ClipRenderState(
            uri, null, null, Collections.EMPTY_LIST, ImmutableSeq.EMPTY, -9223372036854775807L
          )
          val mediaItem = ClipMediaItem(
            "", ClipBounds(range), renderState, LiveConfig(liveBuilder), MediaMeta.EMPTY, Subscriber.EMPTY
          )
          val builder = MediaSourceBuilder2(mediaItem)
          builder.removeVideo = true
          builder.effects = Fetcher(
            TimeRange.audioProcessors(audio.volume, audio.fadeIn, audio.fadeOut, (endMs - startMs) * 1000L),
            none
          )
          val mediaSource = MediaSource(builder)
          val sequenceBuilder = SequenceBuilder(CodecSets.ofType(1))
          val offsetUs = audio.offsetUs
          if (offsetUs > 0L) {
            // A leading gap delays the track by offsetUs.
            sequenceBuilder.addGap(offsetUs)
          }
          (sequenceBuilder.items as ItemListBuilder).add(mediaSource)
          sequences.add(ClipSequence(sequenceBuilder))
        }

        // Timeline length is the sum of item lengths: a 2,000,000 us image plus 4000 ms at speed 2
        // gives 4,000,000 us.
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
          val liveBuilder = LiveConfigBuilder()
          val uri = clip.uri
          val volume = clip.volume
          val offsetUs = clip.offsetUs
          val endMs = clip.endMs
          val startMs = clip.startMs
          val range = clippingConfig(startMs, endMs).buildUpon()
          val renderState = ClipRenderState(
            uri, null, null, Collections.EMPTY_LIST, ImmutableSeq.EMPTY, -9223372036854775807L
          )
          val mediaItem = ClipMediaItem(
            "", ClipBounds(range), renderState, LiveConfig(liveBuilder), MediaMeta.EMPTY, Subscriber.EMPTY
          )
          val builder = MediaSourceBuilder2(mediaItem)
          // A zero or negative volume drops the audio, and the sequence then takes video only.
          builder.removeAudio = volume <= 0.0f
          builder.effects = Fetcher(
            if (volume > 0.0f) TimeRange.audioProcessors(volume, false, false, (endMs - startMs) * 1000L) else none,
            listOf(Dimension.ofSize(clip.width, clip.height, 1))
          )
          val mediaSource = MediaSource(builder)
          val sequenceBuilder = SequenceBuilder(
            if (volume > 0.0f) CodecSets.ofTypes(arrayOf(2, 1)) else CodecSets.ofType(2)
          )
          if (offsetUs > 0L) {
            sequenceBuilder.addGap(offsetUs)
          }
          (sequenceBuilder.items as ItemListBuilder).add(mediaSource)
          // Pads to totalUs: with totalUs 4,000,000, offset 1,000,000 and a 2000 ms clip, the tail
          // is 1,000,000. An overlay that runs past the end gets no tail.
          val tailUs = totalUs - offsetUs - (endMs - startMs) * 1000L
          if (tailUs > 0L) {
            sequenceBuilder.addGap(tailUs)
          }
          ClipSequence(sequenceBuilder)
        }

        val overlaySpec = if (textOverlays.isEmpty()) null else SequenceBuilder(24, setting as Pair2?, textOverlays)
        if (overlayClips.isNotEmpty()) {
          // Overlays are inserted first, giving the order: overlays, main, background, audio.
          sequences.addAll(0, overlayClips)
        }
        val timeRange = this.timeRange as TimeRange
        val compositionBuilder = CompositionBuilder(sequences)
        val overlays = this.overlays as List<Any?>
        if (overlays.isNotEmpty()) {
          compositionBuilder.effects = Fetcher(none, overlays)
        }
        if (overlaySpec != null) {
          compositionBuilder.overlaySpec = overlaySpec
        }
        val composition = compositionBuilder.build()
        // Set before the call so that a resumed call returns its result as the label 1 branch.
        this.label = 1
        return DelayHelpers.runScoped(ExportJob(timeRange, options, callback, composition, userId, null, 0), this)
      }
      1 -> {
        if (label != 0) {
          if (label == 1) {
            ResultKt.throwOnFailure(obj)
            return obj
          }
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(obj)
        val task = ExportPipeline(
          source as Pair2,
          items as List<VideoItem>,
          effect as ComposeContentLambda,
          videos as List<AudioItem>,
          textOverlays as List<VideoClip>,
          timeRange as TimeRange,
          userId,
          options as PhotoOptions,
          callback,
          setting as Pair2?,
          overlays as List<Any?>,
          null,
          0
        )
        this.label = 1
        // Runs a mode 0 copy of these values on the main dispatcher.
        return CoroutineCalls.withContext(DispatcherHolder.main, task, this)
      }
      else -> {
        val inputState = textOverlays as MutableState<Any?>
        val codeState = items as MutableState<Any?>
        val outcome: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ResultKt.throwOnFailure(obj)
          outcome = obj
        } else {
          ResultKt.throwOnFailure(obj)
          val client = source as AuthClient
          val token = (setting as SessionInfo).token
          val code = codeState.value as String
          this.label = 1
          outcome = client.verify(userId, token, code, this)
          // The result is handled below both directly and after a resume.
          if (outcome === suspended) {
            return suspended
          }
        }
        // A null result means success; otherwise it is the error to show.
        val error = outcome as String?
        val loadingState = videos as MutableState<Any?>
        // Loading is cleared on both success and error.
        loadingState.value = false
        if (error == null) {
          // Locale.ROOT keeps the lowercasing independent of the device locale, for example
          // Turkish dotted and dotless i.
          val normalized = (inputState.value as String).trim().lowercase(Locale.ROOT)
          callback.accept(normalized)
          (overlays as MutableState<Any?>).value = null
          (effect as MutableState<Any?>).value = false
          inputState.value = ""
          (timeRange as MutableState<Any?>).value = ""
        } else {
          (options as MutableState<Any?>).value = error
          // On error only the code is cleared; the other input stays.
          codeState.value = ""
        }
        return Unit
      }
    }
  }
}
