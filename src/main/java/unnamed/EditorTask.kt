package unnamed

import android.app.Application
import android.media.MediaRecorder
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.dewinerpunk.cutline.jobs.JobService
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Coroutine body shared by several editor and UI tasks; [kind] selects which one runs.
 */
class EditorTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Kinds that read only second use this form, leaving first null.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                (first as InteractionEvents).emit(second as InteractionStart)
                return Unit
            }

            1 -> {
                (first as InteractionEvents).emit(second as InteractionStop)
                return Unit
            }

            2 -> {
                // Wait for the next frame before listening
                FrameClocks.of(coroutineContext).withFrameNanos(FrameAdapter(1, NoopFrameCallback(2)))
                val events: SharedFlow<*> = (first as EventOwner).eventsOrNull() ?: return Unit
                events.collect(ForwardingCollector(0, second as RefPair))
            }

            3 -> {
                val owner = receiver as TrackingOwner
                val host = second as TrackedHost
                // This never resumes. Tracking stays on until the coroutine is cancelled, and then
                // the handler stops it.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val slot = host.slot
                    val tracker = slot.tracker
                    tracker.start()
                    slot.active.set(TrackingHandle(slot, tracker))
                    continuation.invokeOnCancellation(StopTrackingHandler(1, owner, host))
                }
            }

            4 -> return followAnchor(receiver as CoroutineScope)

            5 -> {
                Flows.collect(first as ValueSource, ValueCollector(3, second as ValueTarget))
                return Unit
            }

            6 -> {
                Flows.collect(first as EventSource, second as EventSink)
                return Unit
            }

            7 -> {
                (first as Animator).animateTo(1.0f, AnimationSpecs.tween(durationMillis = 1400, easing = Easings.STANDARD))
                (second as () -> Unit)()
                return Unit
            }

            8 -> return importSubtitles()

            9 -> return syncPlayback(receiver as CoroutineScope)

            10 -> return limitRecording()

            11 -> {
                val sheet = first as SlideSheet
                val offset = sheet.offset
                // Animating by the negative current value brings the offset back to 0 before the
                // sheet is marked hidden.
                offset.animateBy(0.0f - offset.value)
                sheet.state.visible.value = false
                (second as Runnable).run()
                return Unit
            }

            12 -> return probeFileInfo()

            13 -> {
                TapGestures.detect(first as GestureScope, null, TapCallback(second as TapTarget, 1))
                return Unit
            }

            14 -> blinkCursor()

            15 -> {
                val countdown = second as Countdown
                val cooldown = (first as CooldownState).value as Cooldown?
                countdown.setRemaining(cooldown?.seconds ?: 0)
                while (countdown.remaining() > 0) {
                    delay(1000L)
                    countdown.setRemaining(countdown.remaining() - 1)
                }
                return Unit
            }

            16 -> {
                // The seen set is new for each run, so earlier runs leave no state here.
                val seen = HashSet<Any?>()
                val queue = first as JobQueue
                StateWatcher.watch(queue.jobs, JobStateCollector(second as JobService, queue, seen, null, 1))
                return Unit
            }

            17 -> SelectionRelay.forward(first as SelectionFlow, second as SelectionTarget)

            18 -> return probeLibraryFile()

            19 -> (first as StateFlow<*>).collect(ForwardingCollector(1, second as StatusTarget))

            20 -> return driveScroll(receiver as CoroutineScope)

            21 -> {
                (first as ScrollableHolder).controller.scroll(ScrollPriority.UserInput, second as suspend (Any?) -> Any?)
                return Unit
            }

            22 -> return receiveWithWatchdog(receiver as CoroutineScope)

            23 -> {
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    // With no classifier the block is never called and the result is null.
                    return (second as suspend (TextClassifier) -> Any?)(classifier)
                }
                return null
            }

            24 -> {
                val node = second as InteractiveNode
                node.interactions.events.collect(InteractionCollector(node, receiver as CoroutineScope, 2))
            }

            25 -> {
                val delta = first as ScrollDelta
                // A reverse delta flips the sign before the offset is applied.
                val sign = if (delta.reverse) -1.0f else 1.0f
                val controller = (second as ScrollNode).controller
                controller.applyDelta(Offsets.scale(sign, delta.amount), false)
                return Unit
            }

            26 -> (first as InteractionEvents).events.collect(ForwardingCollector(2, second as InteractionTarget))

            27 -> {
                val session = first as ScrollSession
                // inProgress is true for the whole mutation run on the user-input priority.
                session.inProgress.value = true
                val mutex = session.mutex
                val target = session.target
                coroutineScope(MutateTask(ScrollPriority.UserInput, mutex, second as MutationBlock, target, null))
                session.inProgress.value = false
                return Unit
            }

            28 -> {
                (first as Flow<*>).collect(ItemCollector(second as ItemTarget, 1))
                return Unit
            }

            else -> {
                val animator = (first as FadeState).animatable as Animator
                animator.animateTo(0.0f, second as MotionSpec)
                return Unit
            }
        }
    }

    private suspend fun followAnchor(scope: CoroutineScope): Any? {
        val popup = second as AnchoredPopupView
        while (scope.isActive) {
            val context = coroutineContext
            // When a FrameGuard is present in the context, frame waiting is not used and the loop
            // ends with null.
            if (context[FrameGuard.KEY] != null) {
                FrameErrors.unsupported()
                return null
            }
            FrameClocks.of(context).withFrameNanos(FrameTick.INSTANCE)
            val location = popup.locationOnScreen
            if (popup.isAttachedToWindow) {
                val oldX = location[0]
                val oldY = location[1]
                // getLocationOnScreen overwrites location in place, so oldX and oldY hold the
                // values read before this call.
                popup.anchorView.getLocationOnScreen(location)
                // Reposition when the anchor moved on screen
                if (oldX != location[0] || oldY != location[1]) {
                    popup.updatePosition()
                }
            }
        }
        return Unit
    }

    private suspend fun importSubtitles(): Any? {
        val editor = first as EditorViewModel
        val text = withContext(Dispatchers.IO, SubtitleFileReader(editor, second as Uri, null, 0)) as String?
        var subtitles: List<Triple<Long, Long, String>>?
        if (text != null) {
            val cues = ArrayList<Triple<Long, Long, String>>()
            subtitles = cues
            // A leading byte order mark is dropped so the first timing line can still match.
            val cleaned = text.removePrefix("\ufeff")
            // Persian and Arabic-Indic digits become ASCII digits
            val chars = ArrayList<Char>(cleaned.length)
            for (i in 0 until cleaned.length) {
                var code = cleaned[i].code
                // U+06F0..U+06F9 (1776..1785) minus 1728, and U+0660..U+0669 (1632..1641) minus
                // 1584, both give 48..57, which is '0'..'9'. For example, 1781 becomes 53, '5'.
                // The timing regex then sees ASCII digits.
                if (code in 1776..1785) {
                    code -= 1728
                } else if (code in 1632..1641) {
                    code -= 1584
                }
                chars.add(code.toChar())
            }
            // CRLF is replaced before lone CR so each line break becomes exactly one '\n'.
            val normalized = chars.joinToString("").replace("\r\n", "\n").replace('\r', '\n')
            val lines = normalized.split('\n')
            var i = 0
            while (i < lines.size) {
                val match = SrtParser.TIMING.find(lines[i])
                if (match == null) {
                    i++
                    continue
                }
                val groups = match.groupValues
                val body = ArrayList<String>()
                // A cue body runs until a blank line or the end of the file. The loop leaves i on
                // that blank line, and the outer loop then skips it.
                while (true) {
                    i++
                    if (i >= lines.size || lines[i].isBlank()) {
                        break
                    }
                    body.add(lines[i].trim())
                }
                val content = body.joinToString("\n").trim()
                // A timing line with no text under it adds no cue.
                if (content.isNotEmpty()) {
                    cues.add(
                        Triple(
                            SrtParser.toMillis(groups[1], groups[2], groups[3], groups[4]),
                            SrtParser.toMillis(groups[5], groups[6], groups[7], groups[8]),
                            content
                        )
                    )
                }
            }
        } else {
            subtitles = null
        }
        // An unreadable file and a file without cues both end in the "no subtitles" message.
        if (subtitles == null) {
            subtitles = emptyList()
        }
        if (subtitles.isEmpty()) {
            editor.showMessage(
                if (Localization.isFarsi())
                    Localization.shape("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f")
                else "No subtitles found in that file"
            )
        } else {
            // The timeline edit is committed through history, replacing its subtitles with the
            // parsed cues.
            editor.commitTimeline((editor.history.current as Timeline).withSubtitles(subtitles))
            val english = "${subtitles.size} subtitle lines added"
            val farsi = "${subtitles.size} \u062e\u0637 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f"
            editor.showMessage(if (Localization.isFarsi()) Localization.shape(farsi) else english)
        }
        return Unit
    }

    private suspend fun syncPlayback(scope: CoroutineScope): Any? {
        while (scope.isActive) {
            val editor = second as EditorViewModel
            val player = editor.player
            if (player != null) {
                val timeline = editor.uiState.value.timeline
                // Clip index and player window index only line up when the player holds one window
                // per clip. Until then, position and effects are left alone.
                if (timeline.clips.isNotEmpty() && player.currentTimeline.windowCount == timeline.clips.size) {
                    // The index is clamped because the player index can briefly fall outside the
                    // clip range.
                    val index = player.currentMediaItemIndex.coerceIn(0, timeline.clips.lastIndex)
                    val clip = timeline.clips[index]
                    val clipStart = timeline.clipStartUs(index)
                    var playerPosition = player.currentPosition
                    if (playerPosition < 0L) {
                        playerPosition = 0L
                    }
                    // Player position is in source milliseconds; dividing by speed maps it to
                    // timeline time. For example, 2000 ms into a clip at speed 2.0 adds 1,000,000
                    // µs to clipStart.
                    editor.positionUs = clipStart + (playerPosition * 1000L / clip.speed).toLong()
                    val stickers = timeline.stickers
                    val current = timeline.clips[index]
                    val size = editor.outputSize(timeline)
                    val transitionIn = current.transitionIn
                    val transitionOut = current.transitionOut
                    val blurBackground = current.blurBackground
                    val canvas = timeline.canvas
                    val textLayers = timeline.textLayers
                    val effects = timeline.effects
                    val zoomEffects = effects.filter { it.type == EffectType.Zoom }
                    // Rebuild the effect chain only when something that feeds it changed
                    val key = "$index|${current.brightness},${current.contrast},${current.saturation}," +
                        "${current.warmth},${current.filterIndex},${current.flipHorizontal},${current.flipVertical}" +
                        "|${current.scale},${current.offsetX},${current.offsetY},${current.crop},${current.rotation}," +
                        "$transitionIn,$transitionOut,${current.opacity},${current.blur},$blurBackground," +
                        "${current.vignette},${current.sharpness},${current.fadeIn},${current.fadeOut}," +
                        "${current.fillFrame},${current.cornerRadius}|$canvas|$size|$textLayers|$zoomEffects|$stickers"
                    // Every field that feeds the effect chain is in the key, so setVideoEffects
                    // runs only when one of them changes, not on every 40 ms tick.
                    if (key != editor.lastEffectsKey) {
                        editor.lastEffectsKey = key
                        val start = timeline.clipStartUs(index)
                        val duration = current.durationUs()
                        // An animation source is only built when the clip animates or has a
                        // transition.
                        val animation = if (!current.isAnimated() && transitionIn == Transition.None && transitionOut == Transition.None) {
                            null
                        } else {
                            ClipAnimation(current, editor, start, duration, 0)
                        }
                        val transition = if (transitionIn.durationMs() <= 0 && transitionOut.durationMs() <= 0) {
                            null
                        } else {
                            ClipAnimation(current, editor, start, duration, 1)
                        }
                        val fillFrame = current.fillFrame
                        val adjustments = ClipAdjustments(
                            current.brightness, current.contrast, current.saturation, current.warmth,
                            current.filterIndex, current.flipHorizontal, current.flipVertical, animation, transition,
                            current.blur, current.blurBackground, current.vignette, current.sharpness,
                            EditorViewModel.clipMask(current), current.fadeIn, current.fadeOut, fillFrame,
                            ClipTimeSource(editor, start, duration, 2)
                        )
                        // Canvas sizing is skipped only for the original aspect with neither
                        // background blur nor fill frame. In that case width and height are passed
                        // as null.
                        val needsCanvas = !(canvas.mode == AspectMode.Original && !blurBackground && !fillFrame)
                        val layerEffects: List<Effect> = if (textLayers.isEmpty()) {
                            emptyList()
                        } else {
                            val textSource = TextLayerSource(timeline, editor, 0)
                            val passSource = TextLayerSource(timeline, editor, 1)
                            val drawSource = TextLayerSource(timeline, editor, 2)
                            buildList {
                                add(OverlayPass(2, passSource))
                                add(OverlayBlend(1, textSource))
                                add(OverlayDraw(0, drawSource))
                            }
                        }
                        val zooms = effects.filter { it.type == EffectType.Zoom }
                        val withZoom = layerEffects +
                            (if (zooms.isEmpty()) emptyList() else listOf(LayerEffect(zooms, editor, 1)))
                        val renderCallback = EditorRenderCallback(editor, 13)
                        val withStickers = withZoom +
                            (if (stickers.isEmpty()) emptyList() else listOf(LayerEffect(stickers, renderCallback, 0)))
                        var width = size?.first
                        if (!needsCanvas) {
                            width = null
                        }
                        var height = size?.second
                        if (!needsCanvas) {
                            height = null
                        }
                        val clipEffects = ClipEffects.build(adjustments, width, height, canvas.fit) + withStickers
                        val backgroundEffects: List<Effect> = if (needsCanvas) {
                            when (val background = EditorViewModel.backgroundFor(canvas)) {
                                is SolidBackground -> listOf(BackgroundFill(background.color, background.color))
                                is GradientBackground -> listOf(BackgroundFill(background.start, background.end))
                                else -> emptyList()
                            }
                        } else {
                            emptyList()
                        }
                        player.setVideoEffects(clipEffects + backgroundEffects)
                    }
                    val speed = clip.speed
                    if (player.playbackParameters.speed != speed) {
                        player.setPlaybackSpeed(speed)
                    }
                    // Clip volume is clamped to the 0..1 range the player accepts. The player is
                    // only touched when the value differs.
                    val volume = clip.volume.coerceIn(0.0f, 1.0f)
                    if (player.volume != volume) {
                        player.volume = volume
                    }
                    val clipStartUs = timeline.clipStartUs(index)
                    var positionMs = player.currentPosition
                    if (positionMs < 0L) {
                        positionMs = 0L
                    }
                    val position = clipStartUs + (positionMs * 1000L / clip.speed).toLong()
                    editor.uiState.update {
                        val total = timeline.durationUs()
                        // The reported position never passes the timeline duration.
                        it.copy(positionUs = if (position > total) total else position, isPlaying = player.playWhenReady)
                    }
                    syncAudio(editor.audioPlayers, timeline.audioClips, player.playWhenReady, position)
                } else {
                    editor.uiState.update { it.copy(isPlaying = false) }
                }
            }
            // The sync runs about 25 times per second.
            delay(40L)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun syncAudio(pool: RefPair, clips: Iterable<AudioClip>, playing: Boolean, position: Long) {
        val players = pool.second as HashMap<Int, Pair<ExoPlayer?, String>>
        val ids = clips.map { it.id }.toSet()
        // Players whose clip left the timeline are released before the loop, so removed clips stop
        // sounding.
        val stale = players.keys.filter { it !in ids }
        for (id in stale) {
            players.remove(id)?.first?.release()
        }
        for (clip in clips) {
            val start = clip.start
            val id = clip.id
            val trimEnd = clip.trimEnd
            val trimStart = clip.trimStart
            // The uri plus trim bounds decide whether the existing player still matches the clip.
            val key = StringBuilder(clip.uri).append("|").append(trimStart).append("|").append(trimEnd).toString()
            var entry = players[id]
            if (entry == null || entry.second != key) {
                entry?.first?.release()
                val audio = ExoPlayer.Builder(pool.first as Application).build()
                val item = MediaItem.Builder()
                    .setUri(Uri.parse(clip.uri))
                    .setClippingConfiguration(
                        MediaItem.ClippingConfiguration.Builder()
                            .setStartPositionMs(trimStart / 1000L)
                            .setEndPositionMs(trimEnd / 1000L)
                            .build()
                    )
                    .build()
                audio.setMediaItem(item, true)
                audio.prepare()
                entry = Pair(audio, key)
                players[id] = entry
            }
            // The clip's window is half-open, [start, end), in timeline microseconds. offsetMs is
            // only meaningful while active.
            val active = position >= start && position < clip.end()
            val offsetMs = (position - start) / 1000L
            // Both the reused and the newly built entry share the key computed above, so a changed
            // uri or trim always gets a fresh player.
            val audio = entry.first!!
            audio.volume = clip.volume.coerceIn(0.0f, 1.0f)
            if (playing && active) {
                if (!audio.playWhenReady) {
                    audio.seekTo(audio.currentMediaItemIndex, offsetMs)
                    audio.playWhenReady = true
                } else if (abs(audio.currentPosition - offsetMs) > 250L) {
                    audio.seekTo(audio.currentMediaItemIndex, offsetMs)
                }
            } else if (audio.playWhenReady) {
                audio.playWhenReady = false
            } else if (!playing && active && abs(audio.currentPosition - offsetMs) > 100L) {
                audio.seekTo(audio.currentMediaItemIndex, offsetMs)
            }
        }
    }

    private suspend fun limitRecording(): Any? {
        val recorder = second as MediaRecorder
        val editor = first as EditorViewModel
        val state = editor.uiState
        val warnAfter = editor.recordingWarningDelay
        delay(warnAfter)
        // The identity check makes both steps no-ops once this recorder was stopped or replaced
        // during the wait.
        if (editor.recorder === recorder) {
            state.update {
                it.copy(
                    message = if (Localization.isFarsi())
                        Localization.shape("\u0636\u0628\u0637 \u062a\u0627 \u06f1 \u062f\u0642\u06cc\u0642\u0647\u0654 \u062f\u06cc\u06af\u0631 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0645\u062a\u0648\u0642\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    else "Recording stops in 1 minute"
                )
            }
        }
        // The second wait is measured from the warning, so the total time before stopping is
        // recordingLimit.
        delay(editor.recordingLimit - warnAfter)
        if (editor.recorder === recorder) {
            editor.stopRecording()
            state.update {
                it.copy(
                    message = if (Localization.isFarsi())
                        Localization.shape("\u0636\u0628\u0637 \u062f\u0631 \u06f3 \u062f\u0642\u06cc\u0642\u0647 \u0645\u062a\u0648\u0642\u0641 \u0648 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")
                    else "Recording stopped at 3 minutes and was saved"
                )
            }
        }
        return Unit
    }

    private suspend fun probeFileInfo(): Any? {
        val path = (second as MediaFile).path
        val viewModel = first as FileInfoViewModel
        val state = viewModel.state
        val result = MediaProbe.run(
            viewModel.probe.binary,
            listOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", path),
            null
        ) as ProbeResult
        if (!result.isSuccess()) {
            state.update {
                it.copy(
                    error = if (Localization.isFarsi())
                        Localization.shape("\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f")
                    else "Can't read this file"
                )
            }
        } else {
            val info = MediaInfoParser.parse(path, result.output)
            // The previous stream selection is re-resolved against the new info.
            state.update { it.copy(info = info, selection = StreamSelection.resolve(info, it.selection)) }
        }
        return Unit
    }

    private suspend fun blinkCursor(): Nothing {
        val blink = second as CursorBlink
        (first as Job?)?.cancelAndJoin()
        try {
            blink.alpha.set(1.0f)
            if (!blink.blinking) {
                // Without blinking, the cursor stays fully visible until cancelled.
                awaitCancellation()
            }
            // Each phase lasts 500 ms, giving one full blink per second.
            while (true) {
                delay(500L)
                blink.alpha.set(0.0f)
                delay(500L)
                blink.alpha.set(1.0f)
            }
        } finally {
            // The cursor is hidden on cancellation, whichever branch was running.
            blink.alpha.set(0.0f)
        }
    }

    private suspend fun probeLibraryFile(): Any? {
        val file = second as MediaFile
        val path = file.path
        val library = first as MediaLibraryViewModel
        val result = MediaProbe.run(
            library.probe.binary,
            listOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", path),
            null
        ) as ProbeResult
        if (result.isSuccess()) {
            library.state.update {
                it.copy(mediaInfo = it.mediaInfo + (file.id to MediaInfoParser.parse(path, result.output)))
            }
        }
        // The next file is probed whether or not this one succeeded, so a failed probe does not
        // stall the queue. It simply leaves no mediaInfo entry.
        library.probeNext()
        return Unit
    }

    private suspend fun driveScroll(scope: CoroutineScope): Any? {
        val driver = second as ScrollDriver
        try {
            while (scope.coroutineContext.isActive) {
                val request = driver.requests.receive() as ScrollRequest
                // Step sizes are converted on each request, so a density change is picked up.
                val maxStep = driver.density.toPx(6.0f)
                val minStep = driver.density.toPx(1.0f)
                driver.performScroll(driver.scrollState, request, maxStep, minStep)
            }
        } finally {
            // The job reference is cleared on every exit, including cancellation.
            driver.job = null
        }
        return Unit
    }

    private suspend fun receiveWithWatchdog(scope: CoroutineScope): Any? {
        val job = scope.launch(block = WatchdogTask(2, null))
        try {
            return (second as Channel<*>).receive()
        } finally {
            // The watchdog is cancelled whether receive returns or throws.
            job.cancel()
        }
    }
}
