/*
 * Runs one of many small suspend tasks, chosen by the integer kind, over the two untyped
 * constructor values first and second. Each branch casts those values, and sometimes the invoke
 * receiver, to the types that kind expects. The larger branches hand off to private methods:
 * subtitle import, the 40 ms playback and audio sync loop, the recording time limit, media
 * probing, cursor blinking, wheel scrolling and a frame watchdog. Most kinds finish with Unit.
 * Kind 23 returns the result of its block, kind 22 returns the received channel element, and kinds
 * that collect endless flows or wait for cancellation only end when their coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalTextApi::class, ExperimentalComposeApi::class)

package unnamed

import android.app.Application
import android.media.MediaRecorder
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Draggable2DState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.text.InternalTextApi
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.window.PopupLayout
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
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
     * Two-value form for kinds that only need second; first is stored as null, so any branch that
     * casts first to a non-null type must not be used with it.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /**
     * Dispatches on kind; a value that does not match the type its branch casts to throws
     * ClassCastException before any work starts. Kinds not matched below fall to the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Emits second into the interaction source held in first, suspending until the emit
            // completes.
            0 -> {
                (first as MutableInteractionSource).emit(second as Interaction)
                return Unit
            }

            // Same emit as kind 0, with the same two values.
            1 -> {
                (first as MutableInteractionSource).emit(second as Interaction)
                return Unit
            }

            // Waits one frame, then turns every event of the shared flow into a stylus handwriting
            // start request; a null flow ends the task at once with Unit.
            2 -> {
                // Wait for the next frame before listening
                withFrameMillis { }
                val events: SharedFlow<*> = (first as SharedFlow<*>?) ?: return Unit
                // A SharedFlow collection never completes on its own, so this branch runs until
                // the coroutine is cancelled.
                events.collect { (second as InputMethodManager).startStylusHandwriting() }
            }

            // The receiver is the session owner and second is the input host; both are needed when
            // the task ends.
            3 -> {
                val owner = receiver as InputMethodSession
                val host = second as TextInputService
                // The continuation is never resumed, so input stays active until the coroutine is
                // cancelled. Cancellation disposes the session first and then stops the platform
                // input.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    // Starts the platform input and makes a new TextInputSession the current one.
                    host.startInput()
                    continuation.invokeOnCancellation {
                        owner.dispose()
                        host.stopInput()
                    }
                }
            }

            // The receiver scope's isActive flag is what ends the anchor-following loop.
            4 -> return followAnchor(receiver as CoroutineScope)

            // Mirrors every flow value into the mutable state, so readers of the state see the
            // latest emission.
            5 -> {
                (first as Flow<Any?>).collect { (second as MutableState<Any?>).value = it }
                return Unit
            }

            // Forwards the whole flow into the given collector and returns once the flow
            // completes.
            6 -> {
                (first as Flow<Any?>).collect(second as FlowCollector<Any?>)
                return Unit
            }

            // Animates from the current value to 1 over 1400 ms; the callback runs only if the
            // animation finishes, because cancellation throws out of animateTo first.
            7 -> {
                (first as Animatable<Float, AnimationVector1D>).animateTo(1.0f, tween(durationMillis = 1400, easing = FastOutSlowInEasing))
                (second as () -> Unit)()
                return Unit
            }

            // Reads a subtitle file and adds its cues to the edit history.
            8 -> return importSubtitles()

            // The receiver scope bounds the playback polling loop.
            9 -> return syncPlayback(receiver as CoroutineScope)

            // Enforces the voice-recording warning and hard stop.
            10 -> return limitRecording()

            // first pairs a scroll state with a visibility flag. It scrolls back to the top, then
            // clears the flag, then runs the callback, in that order.
            11 -> {
                val sheet = first as Pair<ScrollState, MutableState<Boolean>>
                val offset = sheet.first
                // Scrolling by minus the current value lands at 0; for example, a value of 420
                // scrolls by -420.
                offset.animateScrollBy(0.0f - offset.value)
                sheet.second.value = false
                (second as Runnable).run()
                return Unit
            }

            // Probes a file for the convert screen and stores the parsed info or an error.
            12 -> return probeFileInfo()

            13 -> {
                (first as PointerInputScope).detectTapGestures(onTap = second as (Offset) -> Unit)
                return Unit
            }

            // blinkCursor returns Nothing, so control never reaches the return below.
            14 -> blinkCursor()

            // Counts down whole seconds from the options' resendAfter value. With no options it
            // starts at 0, so the loop does not run.
            15 -> {
                val countdown = second as MutableIntState
                val cooldown = (first as State<*>).value as CodeOptions?
                countdown.intValue = cooldown?.resendAfter ?: 0
                // With resendAfter 3, the state reads 3, then 2, 1 and 0 after one, two and three
                // seconds. A negative start skips the loop and keeps that value.
                while (countdown.intValue > 0) {
                    delay(1000L)
                    countdown.intValue = countdown.intValue - 1
                }
                return Unit
            }

            // The seen set is created once, outside the collector, so it is shared by every
            // emission of the job list.
            16 -> {
                val seen = HashSet<Any?>()
                val queue = first as JobManager
                // collectLatest cancels the handling of a job list when a newer list arrives, so
                // only the most recent list is fully processed.
                queue.jobs.collectLatest(JobNotificationCoroutine(second as JobService, queue, seen, null, 1) as suspend (List<TaskRecord>) -> Unit)
                return Unit
            }

            // Re-emits every value of first into the collector in second; it falls through to the
            // common Unit return.
            17 -> (second as FlowCollector<Any?>).emitAll(first as Flow<Any?>)

            // Probes one file for the join screen and then replans.
            18 -> return probeLibraryFile()

            // A StateFlow never completes, so this mirror keeps running until cancelled.
            19 -> (first as StateFlow<*>).collect { (second as MutableState<Any?>).value = it }

            // Wheel scrolling runs inside the receiver scope.
            20 -> return driveScroll(receiver as CoroutineScope)

            // Runs the scroll block at user-input priority on the logic's scrollable state; a
            // higher- or equal-priority scroll started later cancels it.
            21 -> {
                (first as ScrollingLogic).scrollableState.scroll(MutatePriority.UserInput, second as suspend ScrollScope.() -> Unit)
                return Unit
            }

            // Waits on a channel while frames keep being requested.
            22 -> return receiveWithWatchdog(receiver as CoroutineScope)

            // A null classifier makes the task return null without calling the block.
            23 -> {
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    return (second as suspend (TextClassifier) -> Any?)(classifier)
                }
                return null
            }

            // Sends every interaction of the source into the collector in first; ends only on
            // cancellation.
            24 -> {
                val node = second as InteractionSource
                node.interactions.collect(first as FlowCollector<Interaction>)
            }

            // first holds a reverse flag and the drag delta. When the flag is true the delta is
            // flipped: Offset(10, -4) becomes (-10, 4).
            25 -> {
                val delta = first as Pair<Boolean, Offset>
                val sign = if (delta.first) -1.0f else 1.0f
                val controller = second as Draggable2DState
                controller.dispatchRawDelta(delta.second * sign)
                return Unit
            }

            // Copies every interaction from one source into the other, in emit order.
            26 -> (first as MutableInteractionSource).interactions.collect { (second as MutableInteractionSource).emit(it) }

            27 -> {
                val session = first as ScrollableState
                // isScrollInProgress is true for the whole mutation run on the user-input priority.
                session.scroll(MutatePriority.UserInput, second as suspend ScrollScope.() -> Unit)
                return Unit
            }

            // Appends each flow value to the collection and returns once the flow completes.
            28 -> {
                (first as Flow<*>).collect { (second as MutableCollection<Any?>).add(it) }
                return Unit
            }

            else -> {
                // Any kind outside 0..28 animates the value back to 0 with the given spec.
                val animator = first as Animatable<Float, AnimationVector1D>
                animator.animateTo(0.0f, second as AnimationSpec<Float>)
                return Unit
            }
        }
        // Reached by the branches that do not return inside the when.
        return Unit
    }

    /**
     * Each pass waits for one frame and then checks the anchor, so the popup is re-checked at most
     * once per frame until the scope stops.
     */
    private suspend fun followAnchor(scope: CoroutineScope): Any? {
        val popup = second as PopupLayout
        while (scope.isActive) {
            val context = coroutineContext
            // When an InfiniteAnimationPolicy is present in the context, the frame is waited for
            // through it.
            val policy = context[InfiniteAnimationPolicy.Key]
            if (policy != null) {
                policy.onInfiniteOperation { withFrameNanos { } }
            } else {
                context.monotonicFrameClock.withFrameNanos { }
            }
            // Repositions the popup when its anchor moved on screen (the location field can't be
            // named here: View has a hidden getLocationOnScreen() of the same property name).
            popup.pollForLocationOnScreenChange()
        }
        return Unit
    }

    /**
     * Reading runs on the IO dispatcher; a null result is treated like an empty file, so both lead
     * to the same no-subtitles message.
     */
    private suspend fun importSubtitles(): Any? {
        val editor = first as CombineViewModel
        val text = withContext(Dispatchers.IO, SubtitleFileReader(editor, second as Uri, null, 0)) as String?
        var subtitles: List<Triple<Long, Long, String>>?
        if (text != null) {
            val cues = ArrayList<Triple<Long, Long, String>>()
            subtitles = cues
            // Drops a leading UTF-8 byte-order mark so it cannot end up in the first line.
            val cleaned = text.removePrefix("\ufeff")
            // Persian and Arabic-Indic digits become ASCII digits
            val chars = ArrayList<Char>(cleaned.length)
            for (i in 0 until cleaned.length) {
                var code = cleaned[i].code
                // For example, 1776 - 1728 = 48 and 1632 - 1584 = 48, both '0'; the other nine
                // digits in each range map the same way.
                if (code in 1776..1785) {
                    code -= 1728
                } else if (code in 1632..1641) {
                    code -= 1584
                }
                chars.add(code.toChar())
            }
            // CRLF and lone CR line ends both become LF before splitting. The CRLF replacement
            // must come first, or each CRLF would become two breaks.
            val normalized = chars.joinToString("").replace("\r\n", "\n").replace('\r', '\n')
            val lines = normalized.split('\n')
            var i = 0
            // Lines without a timing match are skipped. After a match, the inner loop gathers
            // trimmed text lines up to a blank line or the end of input, and leaves i there for
            // the next pass.
            while (i < lines.size) {
                val match = SrtParser.TIMING.find(lines[i])
                if (match == null) {
                    i++
                    continue
                }
                // Groups 1 to 4 hold the start time and groups 5 to 8 the end time; each set is
                // turned into microseconds.
                val groups = match.groupValues
                val body = ArrayList<String>()
                while (true) {
                    i++
                    if (i >= lines.size || lines[i].isBlank()) {
                        break
                    }
                    body.add(lines[i].trim())
                }
                val content = body.joinToString("\n").trim()
                // A timing line followed at once by a blank line, or by nothing, yields no cue.
                if (content.isNotEmpty()) {
                    cues.add(
                        Triple(
                            SrtParser.toMicros(groups[1], groups[2], groups[3], groups[4]),
                            SrtParser.toMicros(groups[5], groups[6], groups[7], groups[8]),
                            content
                        )
                    )
                }
            }
        } else {
            subtitles = null
        }
        if (subtitles == null) {
            subtitles = emptyList()
        }
        if (subtitles.isEmpty()) {
            editor.showStatus(
                if (LocaleFormatter.isPersianLocale())
                    LocaleFormatter.localizeText("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f")
                else "No subtitles found in that file"
            )
        } else {
            // All cues are added as one new history state, and the status reports their count.
            editor.commitState(editor.history.current.addSubtitles(subtitles))
            val english = "${subtitles.size} subtitle lines added"
            val farsi = "${subtitles.size} \u062e\u0637 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f"
            editor.showStatus(if (LocaleFormatter.isPersianLocale()) LocaleFormatter.localizeText(farsi) else english)
        }
        return Unit
    }

    /**
     * Polls every 40 ms while the scope is active; the player is read again on each pass, so a
     * player set later is picked up.
     */
    private suspend fun syncPlayback(scope: CoroutineScope): Any? {
        while (scope.isActive) {
            val editor = second as CombineViewModel
            val player = editor.player
            if (player != null) {
                val timeline = editor.state.value.model
                // Syncing runs only when the player holds one window per clip. Otherwise playback
                // is marked as stopped.
                if (timeline.clips.isNotEmpty() && player.currentTimeline.windowCount == timeline.clips.size) {
                    // Keeps the index inside the clip list, even if the player reports an
                    // out-of-range item.
                    val index = player.currentMediaItemIndex.coerceIn(0, timeline.clips.lastIndex)
                    val clip = timeline.clips[index]
                    val clipStart = timeline.durationBefore(index)
                    var playerPosition = player.currentPosition
                    if (playerPosition < 0L) {
                        playerPosition = 0L
                    }
                    // Player time in ms is scaled to microseconds and divided by clip speed. For
                    // example, 2000 ms at speed 2 gives 1,000,000 µs after the clip's start.
                    editor.state.update { it.copy(playhead = clipStart + (playerPosition * 1000L / clip.speed).toLong()) }
                    val stickers = timeline.keyframes
                    val current = timeline.clips[index]
                    val size = editor.previewSize(timeline)
                    val transitionIn = current.transitionIn
                    val transitionOut = current.transitionOut
                    val blurBackground = current.fillEnabled
                    val canvas = timeline.canvas
                    val textLayers = timeline.effects
                    val effects = timeline.callouts
                    val zoomEffects = effects.filter { it.mode == CalloutStyle.Zoom }
                    // Rebuild the effect chain only when something that feeds it changed
                    val key = "$index|$clipStart|${current.cropLeft},${current.cropTop},${current.cropRight}," +
                        "${current.cropBottom},${current.rotation},${current.flipH},${current.flipV}" +
                        "|${current.trimStart},${current.trimEnd},${current.speed},${current.transitionDuration},${current.width}," +
                        "$transitionIn,$transitionOut,${current.height},${current.effectLevel},$blurBackground," +
                        "${current.fillLevel},${current.fillAlpha},${current.motionAmount},${current.motionScale}," +
                        "${current.motionEnabled},${current.reversed}|$canvas|$size|$textLayers|$zoomEffects|$stickers"
                    // The last key is kept on the view model, so an unchanged pass skips
                    // rebuilding and resetting the player's effects.
                    if (key != editor.lastEffectsKey) {
                        editor.lastEffectsKey = key
                        val start = timeline.durationBefore(index)
                        val duration = current.duration
                        // The animation curve is built when the clip has effects or any
                        // transition; the transition curve is built only when a transition is set.
                        val animation = if (!current.hasEffects() && transitionIn == ClipTransition.None && transitionOut == ClipTransition.None) {
                            null
                        } else {
                            TransitionCurve(current, start, duration, 0)
                        }
                        val transition = if (transitionIn == ClipTransition.None && transitionOut == ClipTransition.None) {
                            null
                        } else {
                            TransitionCurve(current, start, duration, 1)
                        }
                        val fillFrame = current.motionEnabled
                        val adjustments = ClipRenderState(
                            current.cropLeft, current.cropTop, current.cropRight, current.cropBottom,
                            current.rotation, current.flipH, current.flipV, animation, transition,
                            current.effectLevel, current.fillEnabled, current.fillLevel, current.fillAlpha,
                            CombineViewModel.aspectRatioOf(current), current.motionAmount, current.motionScale, fillFrame,
                            TimeRangeFn(1, start, duration)
                        )
                        // A canvas is needed unless the aspect is Original with neither the
                        // blurred fill nor the motion fill on. Without it, width and height go to
                        // the filter builder as null.
                        val needsCanvas = !(canvas.aspect == AspectRatio.Original && !blurBackground && !fillFrame)
                        val layerEffects: List<Effect> = if (textLayers.isEmpty()) {
                            emptyList()
                        } else {
                            val textSource = FilterCurve(0, textLayers)
                            val passSource = FilterCurve(1, textLayers)
                            val drawSource = FilterCurve(2, textLayers)
                            // The three text-layer stages are added in this fixed order, all
                            // driven by the same layer list.
                            buildList {
                                add(FilterStage(2, passSource))
                                add(ToneStage(1, textSource))
                                add(BlendStage(0, drawSource))
                            }
                        }
                        val zooms = effects.filter { it.mode == CalloutStyle.Zoom }
                        val withZoom = layerEffects +
                            (if (zooms.isEmpty()) emptyList() else listOf(ZoomMatrixProvider(ArrayList(zooms), editor, 1)))
                        // The preview's items run on their own clocks, so the keyframes are read at the playhead.
                        val renderCallback = { _: Long -> editor.state.value.playhead }
                        val withStickers = withZoom +
                            (if (stickers.isEmpty()) emptyList() else listOf(ZoomMatrixProvider(stickers, renderCallback, 0)))
                        var width = size?.first
                        if (!needsCanvas) {
                            width = null
                        }
                        var height = size?.second
                        if (!needsCanvas) {
                            height = null
                        }
                        // Clip effects come first and background fills last in the list handed to
                        // the player.
                        val clipEffects = (TransformUtils.buildFilters(adjustments, width, height, canvas.fill) as List<Effect>) + withStickers
                        val backgroundEffects: List<Effect> = if (needsCanvas) {
                            // Only solid and gradient resize modes add a fill; any other mode adds
                            // none.
                            when (val background = CombineViewModel.toResizeMode(canvas)) {
                                is SolidResize -> listOf(BackgroundFill(background.color, background.color))
                                is GradientResize -> listOf(BackgroundFill(background.startColor, background.endColor))
                                else -> emptyList()
                            }
                        } else {
                            emptyList()
                        }
                        player.setVideoEffects(clipEffects + backgroundEffects)
                    }
                    val speed = clip.speed
                    // The speed is set only when it differs, so playback parameters are not reset
                    // every 40 ms.
                    if (player.playbackParameters.speed != speed) {
                        player.setPlaybackSpeed(speed)
                    }
                    // Clip volume is clamped to the 0..1 range the player accepts. The player is
                    // only touched when the value differs. A muted preview stays silent.
                    val volume = if (editor.previewMuted.value) 0.0f else clip.volume.coerceIn(0.0f, 1.0f)
                    if (player.volume != volume) {
                        player.volume = volume
                    }
                    val clipStartUs = timeline.durationBefore(index)
                    var positionMs = player.currentPosition
                    if (positionMs < 0L) {
                        positionMs = 0L
                    }
                    // The position is computed again from a fresh player read and clamped to the
                    // timeline length before it is stored with the play flag.
                    val position = clipStartUs + (positionMs * 1000L / clip.speed).toLong()
                    editor.state.update {
                        val total = timeline.totalDuration
                        it.copy(playhead = if (position > total) total else position, playing = player.playWhenReady)
                    }
                    // Audio tracks follow the same clamped position and play flag.
                    syncAudio(editor.audioPlayers, timeline.audio, player.playWhenReady, position)
                } else {
                    editor.state.update { it.copy(playing = false) }
                }
            }
            delay(40L)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun syncAudio(pool: PlayerPool, clips: Iterable<AudioClip>, playing: Boolean, position: Long) {
        // The pool's first value is the Application used to build players. Its second value maps
        // clip ids to a player and the key it was built with.
        val players = pool.second as HashMap<Int, Pair<ExoPlayer?, String>>
        val ids = clips.map { it.id }.toSet()
        // Players whose clip is no longer in the timeline are released and removed before any
        // others are touched.
        val stale = players.keys.filter { it !in ids }
        for (id in stale) {
            players.remove(id)?.first?.release()
        }
        for (clip in clips) {
            val start = clip.start
            val id = clip.id
            val trimEnd = clip.trimEnd
            val trimStart = clip.trimStart
            // A changed uri or trim gives a new key, which replaces the old player with a freshly
            // prepared one.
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
            // A track is active in the range from start up to, but not including, end. For
            // example, at position 5,300,000 µs with start 5,000,000, the offset is 300 ms.
            val active = position >= start && position < clip.end
            val offsetMs = (position - start) / 1000L
            val audio = entry.first!!
            audio.volume = clip.volume.coerceIn(0.0f, 1.0f)
            // While playing, an idle track seeks and starts, and a running one is re-seeked only
            // past 250 ms of drift. Outside that case a running track is paused. A paused, active
            // track is re-seeked past 100 ms of drift.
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

    /**
     * Both checks compare recorder identity, so a recording stopped or replaced during a wait gets
     * no message and is not stopped by this task.
     */
    private suspend fun limitRecording(): Any? {
        val recorder = second as MediaRecorder
        val editor = first as CombineViewModel
        val state = editor.state
        val warnAfter = editor.recordingWarningDelay
        delay(warnAfter)
        if (editor.recorder === recorder) {
            state.update {
                it.copy(
                    status = if (LocaleFormatter.isPersianLocale())
                        LocaleFormatter.localizeText("\u0636\u0628\u0637 \u062a\u0627 \u06f1 \u062f\u0642\u06cc\u0642\u0647\u0654 \u062f\u06cc\u06af\u0631 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0645\u062a\u0648\u0642\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f")
                    else "Recording stops in 1 minute"
                )
            }
        }
        // The second wait is the limit minus the first wait, so the stop falls recordingLimit
        // after start; delay returns at once for a value of zero or less.
        delay(editor.recordingLimit - warnAfter)
        if (editor.recorder === recorder) {
            editor.stopVoiceRecording()
            state.update {
                it.copy(
                    status = if (LocaleFormatter.isPersianLocale())
                        LocaleFormatter.localizeText("\u0636\u0628\u0637 \u062f\u0631 \u06f3 \u062f\u0642\u06cc\u0642\u0647 \u0645\u062a\u0648\u0642\u0641 \u0648 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f")
                    else "Recording stopped at 3 minutes and was saved"
                )
            }
        }
        return Unit
    }

    /**
     * Probes the file with JSON output of format and streams. A failed probe sets an error and
     * leaves the earlier info and plan as they were.
     */
    private suspend fun probeFileInfo(): Any? {
        val path = (second as ClipSegment).path
        val viewModel = first as ConvertViewModel
        val state = viewModel.settings
        val result = viewModel.ffmpeg.probe(
            listOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", path)
        ) as ProbeResult
        if (!result.isSuccess()) {
            state.update {
                it.copy(
                    error = if (LocaleFormatter.isPersianLocale())
                        LocaleFormatter.localizeText("\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f")
                    else "Can't read this file"
                )
            }
        } else {
            val info = MediaInfoParser.parse(path, result.stdout)
            // The track plan is redone for the chosen format against the new info.
            state.update { it.copy(info = info, plan = OutputTrackPlanner.planTracks(info, it.output)) }
        }
        return Unit
    }

    /**
     * Cancels the previous blink job and waits for it to finish, so two loops never drive the same
     * cursor state.
     */
    private suspend fun blinkCursor(): Nothing {
        val blink = second as CursorAnimationState
        (first as Job?)?.cancelAndJoin()
        // Shows the cursor and, when it animates, blinks it (500 ms per phase) until cancelled,
        // then hides it.
        blink.snapToVisibleAndAnimate()
        awaitCancellation()
    }

    /**
     * A successful probe adds or replaces this file's entry, keyed by its id, in the mediaInfo
     * map.
     */
    private suspend fun probeLibraryFile(): Any? {
        val file = second as ClipSegment
        val path = file.path
        val library = first as JoinViewModel
        val result = library.processor.probe(
            listOf("-v", "error", "-print_format", "json", "-show_format", "-show_streams", path)
        ) as ProbeResult
        if (result.isSuccess()) {
            library.state.update {
                it.copy(mediaInfo = it.mediaInfo + (file.id to MediaInfoParser.parse(path, result.stdout)))
            }
        }
        // The plan is redone whether or not this one succeeded, so a failed probe does not
        // stall the merge. It simply leaves no mediaInfo entry.
        library.replan()
        return Unit
    }

    /**
     * The receive loop runs in the given scope, and this method returns as soon as
     * startReceivingEvents returns.
     */
    private suspend fun driveScroll(scope: CoroutineScope): Any? {
        val driver = second as MouseWheelScrollingLogic
        // Receives the wheel deltas in scope and scrolls by each (the steps are converted from
        // 6 dp and 1 dp on each request); the job reference is cleared on every exit.
        driver.startReceivingEvents(scope)
        return Unit
    }

    /**
     * Launches a loop that waits for frames in the scope while the receive is suspended. The
     * finally block cancels that loop whether receive returns, throws or is cancelled.
     */
    private suspend fun receiveWithWatchdog(scope: CoroutineScope): Any? {
        val job = scope.launch { while (isActive) withFrameNanos { } }
        try {
            return (second as Channel<*>).receive()
        } finally {
            job.cancel()
        }
    }
}
