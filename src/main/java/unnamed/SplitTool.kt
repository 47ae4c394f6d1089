/*
 * Turns one media file into several smaller files without re-encoding. probeKeyframes reads the
 * streams and each packet's time, size and keyframe flag into a MediaProbe. buildCutPlan passes
 * that to planParts, which either searches keyframes against a size limit or hands raw cut times
 * to mergeCutPoints to be snapped onto keyframes. splitMediaFile then walks the plan by start time
 * and cuts each part with cutSegmentWithFfmpeg. Planning reads delegate as a SizeModel, while
 * probing and cutting read it as FfmpegBinaries, so planning runs on a separate instance built for
 * the output format.
 */
package unnamed

import java.io.File
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The Split tool: probes a file with ffprobe, plans its parts (by size, time, count or equal
 * bytes, cut at keyframes) and cuts each part with ffmpeg's stream copy. Like the other merged
 * helpers, each method casts delegate to the one type it needs: FfmpegBinaries for probing and
 * cutting, the output format's SizeModel for planning.
 */
class SplitTool(@JvmField var delegate: Any?) {

    /**
     * Sums the ByteIndex's running byte totals and packet positions between the two times, then
     * adds the SizeModel's header and per-packet overhead. Example: 1000 packets of 5,000,000
     * bytes, a 2,000-byte header and 16 bytes per packet give (16,000 + 5,002,000) × 1.01 =
     * 5,068,180.
     */
    fun estimatePartSize(
        accel: ByteIndex,
        startUs: Long,
        endUs: Long
    ): Long {
        val cumulativeBytes = accel.cumulativeBytes
        val dataBytes: Long = cumulativeBytes[accel.indexAt(endUs)] - cumulativeBytes[accel.indexAt(startUs)]
        val packetCount = accel.indexAt(endUs) - accel.indexAt(startUs)
        val sizeModel = delegate as SizeModel
        val withHeaderBytes: Long = dataBytes + sizeModel.headerBytes
        // Per-packet container overhead plus a 1% safety margin.
        return (1.01 * (packetCount * sizeModel.perPacketBytes + withHeaderBytes)).toLong()
    }

    fun planParts(
        packets: List<Packet>,
        durationUs: Long,
        videoStreamIndex: Int,
        mode: SplitRule
    ): CutPlan {
        // A non-positive duration is rejected with IllegalArgumentException before any planning.
        require(durationUs > 0L) { "durationUs must be > 0" }

        // Sorting by time makes the keyframe list ascending, which the binary search and the
        // nearest-keyframe snapping rely on; distinct keeps that order.
        val sortedPackets = packets.sortedBy { it.ptsUs }
        val keyframeTimesUs: List<Long> = sortedPackets
            .filter { it.streamIndex == videoStreamIndex && it.isKeyframe }
            .map { it.ptsUs }
            .distinct()
        // With no video keyframes, the list holds just 0. mergeCutPoints then snaps every cut to
        // 0, its range filter drops them all, and one part remains.
        val videoKeyframesUs: List<Long> = if (keyframeTimesUs.isEmpty()) listOf(0L) else keyframeTimesUs
        val keyframesUs = ByteIndex(sortedPackets)

        return when (mode) {
            is SplitBySize -> {
                val partTargetBytes = mode.maxBytes
                // Limits of twice the header bytes or less throw IllegalArgumentException.
                require(partTargetBytes > (delegate as SizeModel).headerBytes * 2L) { "Part size too small" }

                val partsUs = ArrayList<PlannedPart>()
                val partErrors = ArrayList<String>()
                var startUs = 0L
                while (startUs < durationUs) {
                    // If everything from startUs to the end fits, that remainder becomes the last
                    // part and the loop ends.
                    if (estimatePartSize(keyframesUs, startUs, durationUs) <= partTargetBytes) {
                        partsUs.add(PlannedPart(partsUs.size, startUs, durationUs, estimatePartSize(keyframesUs, startUs, durationUs)))
                        break
                    }

                    // Binary search for the last keyframe after startUs that still fits the target.
                    var low = videoKeyframesUs.indexOfFirst { keyframeUs -> keyframeUs > startUs }
                    // The search covers keyframes strictly after startUs. If none follows, low
                    // equals the list size, the loop below is skipped and splitTimestamp stays
                    // null.
                    if (low < 0) {
                        low = videoKeyframesUs.size
                    }
                    var high = videoKeyframesUs.size - 1
                    var splitTimestamp: Long? = null
                    // Keeps the latest keyframe whose estimate still fits, relying on the estimate
                    // growing with the end time. Example: keyframes 0, 2, 4, 6 and 8 s with
                    // startUs 0 give low 1 and high 4. Middle 2 (4 s) fits, so the split is 4 s
                    // and low becomes 3. Middle 3 (6 s) doesn't fit, so high becomes 2 and the
                    // split stays at 4 s.
                    while (low <= high) {
                        val middle = (low + high) ushr 1
                        if (estimatePartSize(keyframesUs, startUs, videoKeyframesUs[middle]) <= partTargetBytes) {
                            splitTimestamp = videoKeyframesUs[middle]
                            low = middle + 1
                        } else {
                            high = middle - 1
                        }
                    }

                    // Even the nearest following keyframe overflows the limit, or none follows.
                    // The rest becomes one last part, the message is recorded, and the plan
                    // returns at once with true as its third argument.
                    if (splitTimestamp == null) {
                        val startMs: Long = startUs / 1000L
                        partErrors.add(
                            LocalizedStrings.current.pick(
                                "GOP at $startMs ms exceeds the part size; this split needs re-encoding.",
                                "\u06cc\u06a9 \u06af\u0631\u0648\u0647 \u0641\u0631\u06cc\u0645 \u062f\u0631 $startMs \u0645\u06cc\u0644\u06cc\u200c\u062b\u0627\u0646\u06cc\u0647 \u0627\u0632 \u0633\u0642\u0641 \u062d\u062c\u0645 \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0633\u062a\u061b \u0627\u06cc\u0646 \u062a\u0642\u0633\u06cc\u0645 \u0628\u0647 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u062f."
                            )
                        )
                        val lastPart = PlannedPart(partsUs.size, startUs, durationUs, estimatePartSize(keyframesUs, startUs, durationUs))
                        return CutPlan(partsUs + lastPart, partErrors, true)
                    }

                    partsUs.add(PlannedPart(partsUs.size, startUs, splitTimestamp, estimatePartSize(keyframesUs, startUs, splitTimestamp)))
                    // The chosen keyframe lies after startUs, so each pass moves forward.
                    startUs = splitTimestamp
                }

                CutPlan(partsUs, partErrors)
            }

            is SplitByDuration -> {
                val targetPartUs = mode.partUs
                // A zero or negative step would keep every generated time below durationUs, so the
                // sequence would never end.
                require(targetPartUs > 0L)
                // Raw cuts fall at each multiple of partUs below the duration, e.g. 3, 6 and 9 s
                // for a 10 s file; snapping can move or merge them.
                mergeCutPoints(
                    keyframesUs,
                    videoKeyframesUs,
                    durationUs,
                    generateSequence(targetPartUs) { it + mode.partUs }
                        .takeWhile { it < durationUs }
                        .toList()
                )
            }

            is SplitByCount -> {
                val count = mode.count
                require(count >= 1)
                // Raw cuts are index × durationUs / count, e.g. 3,000,000 and 6,000,000 µs for 3
                // parts of 9,000,000 µs. A count of 1 gives no cuts and one part.
                mergeCutPoints(
                    keyframesUs,
                    videoKeyframesUs,
                    durationUs,
                    (1 until count).map { index -> index * durationUs / mode.count }
                )
            }

            is SplitByEqualBytes -> {
                require(mode.count >= 1)
                val cumulativeBytes = keyframesUs.cumulativeBytes
                val byteSpan: Long = cumulativeBytes[keyframesUs.indexAt(Long.MAX_VALUE)] -
                        cumulativeBytes[keyframesUs.indexAt(0L)]

                mergeCutPoints(keyframesUs, videoKeyframesUs, durationUs, (1 until mode.count).map { index ->
                    val targetByte: Long = index * byteSpan / mode.count
                    val timesUs = keyframesUs.timesUs
                    // First packet whose running byte total reaches the target.
                    var low = 0
                    var high = timesUs.size
                    while (low < high) {
                        val middle = (low + high) ushr 1
                        // Lower-bound search: low ends at the first position whose total at middle
                        // + 1 reaches targetByte, or at timesUs.size when none does.
                        if (keyframesUs.cumulativeBytes[middle + 1] < targetByte) {
                            low = middle + 1
                        } else {
                            high = middle
                        }
                    }
                    // If the target is never reached, the last packet time is used, or 0 with no
                    // packets; mergeCutPoints then snaps the result to a keyframe.
                    if (low < timesUs.size) timesUs[low] else timesUs.lastOrNull() ?: 0L
                })
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each raw cut moves to its nearest keyframe; cuts at 0 or at or after the end are dropped,
     * and duplicates removed. Example: keyframes 0, 4 and 8 s in a 10 s file with raw cuts 3 s and
     * 5 s: both snap to 4 s, the bounds are 0, 4 and 10 s, and the merge warning is added.
     */
    fun mergeCutPoints(
        accel: ByteIndex,
        cuesUs: List<Long>,
        durationUs: Long,
        rawStartsUs: List<Long>,
    ): CutPlan {
        // minBy throws on an empty cuesUs, but planParts always passes at least one keyframe. Ties
        // go to the first closest entry.
        val snapped: List<Long> = rawStartsUs.map { raw ->
            cuesUs.minBy { cuePointUs -> abs(cuePointUs - raw) }
        }

        val inRange: List<Long> = snapped.filter { value ->
            1L <= value && value < durationUs
        }

        val starts: List<Long> = inRange.distinct().sorted()
        val bounds: List<Long> = listOf(0L) + starts + durationUs

        // The warning appears whenever fewer cuts survive than were asked for, whether they merged
        // or fell outside the range.
        val warnings: List<String> = if (starts.size < rawStartsUs.size) listOf(
            LocalizedStrings.current.pick(
                "Some cut points share a keyframe and were merged (fast mode).",
                "\u0686\u0646\u062f \u0646\u0642\u0637\u0647\u200c\u06cc \u0628\u0631\u0634 \u0631\u0648\u06cc \u06cc\u06a9 \u0641\u0631\u06cc\u0645 \u06a9\u0644\u06cc\u062f\u06cc \u0627\u0641\u062a\u0627\u062f\u0646\u062f \u0648 \u06cc\u06a9\u06cc \u0634\u062f\u0646\u062f (\u062d\u0627\u0644\u062a \u0633\u0631\u06cc\u0639)."
            )
        ) else emptyList()

        // zipWithNext pairs neighbouring bounds, so n cuts give n + 1 parts numbered from 0.
        val parts: List<PlannedPart> = bounds.zipWithNext().mapIndexed { index, (startUs, endUs) ->
            PlannedPart(
                index,
                startUs,
                endUs,
                estimatePartSize(accel, startUs, endUs)
            )
        }

        return CutPlan(parts, warnings)
    }

    /**
     * positionUs advances only after a part is kept, so a part that breaks the size limit is cut
     * again from the same position under a new plan.
     */
    suspend fun splitMediaFile(
        probe: MediaProbe,
        mode: SplitRule,
        outDir: File,
        uuid: String,
        format: String,
        onProgress: (Long) -> Unit
    ): List<SplitOutput> {
        val maxBytes: Long? = (mode as? SplitBySize)?.maxBytes
        // The progress lambda reads the current plan and part number through these holders, so it
        // follows a replan.
        val planHolder = Ref.ObjectRef<CutPlan>()
        planHolder.element = buildCutPlan(probe, mode, format)
        val parts = ArrayList<SplitOutput>()
        var positionUs = 0L
        val partIndex = Ref.IntRef()
        // sizeScale multiplies across every shrink and is never reset.
        var sizeScale = 1.0

        while (positionUs < probe.info.durationUs) {
            // Parts are found by start time, not index, so after a replan the part starting at the
            // current position comes next; with no match the split stops.
            val part: PlannedPart = planHolder.element.parts.firstOrNull {
                it.startUs == positionUs
            } ?: throw SplitException("Planner lost its place at ${positionUs / 1000L} ms")

            // %02d pads the 1-based part number, e.g. abc-part03.mkv for the third part.
            val file = File(outDir, String.format(Locale.ROOT, "%s-part%02d.%s", uuid, partIndex.element + 1, format))

            // ffmpeg reports time within the part, so the part's start is added to give progress
            // over the whole file.
            cutSegmentWithFfmpeg(probe.info.path, part, file) { timeUs -> onProgress(planHolder.element.parts[partIndex.element].startUs + timeUs) }

            val length = file.length()
            if (maxBytes != null && length > maxBytes) {
                // The part came out too large: shrink the target and plan the rest again.
                file.delete()
                // A 110 MB part under a 100 MB limit multiplies the scale by 100/110 × 0.995 ≈
                // 0.9045. Once the product drops below 0.5, the split gives up.
                sizeScale *= maxBytes.toDouble() / length * 0.995
                if (sizeScale < 0.5) {
                    throw SplitException("Can't fit parts under the size limit by cutting alone \u2014 enable re-encoding.")
                }
                // Packets from positionUs on are shifted so the rest of the file starts at 0 for
                // planParts.
                val remainingPackets = probe.packets
                    .filter { it.ptsUs >= positionUs }
                    .map { Packet(it.streamIndex, it.sizeBytes, it.ptsUs - positionUs, it.isKeyframe) }
                val replanned = SplitTool(SizeModels.forFormat(format)).planParts(
                    remainingPackets,
                    probe.info.durationUs - positionUs,
                    probe.videoStreamIndex,
                    SplitBySize((maxBytes * sizeScale).toLong())
                )
                // A warning means one keyframe interval can't fit the smaller target, so the split
                // stops with that message.
                if (replanned.warnings.isNotEmpty()) {
                    throw SplitException(replanned.warnings.first())
                }
                val finishedParts = parts.map { it.part }
                // Replanned parts return to the file's timeline, numbered on from the current
                // part; the first starts at positionUs, so the next pass finds it.
                val shiftedParts = replanned.parts.mapIndexed { index, planned ->
                    PlannedPart(
                        partIndex.element + index,
                        planned.startUs + positionUs,
                        planned.endUs + positionUs,
                        planned.estimatedSizeBytes
                    )
                }
                planHolder.element = CutPlan(finishedParts + shiftedParts)
                continue
            }

            parts.add(SplitOutput(file, part, length))
            positionUs = part.endUs
            partIndex.element++
        }

        return parts
    }

    /**
     * Runs ffprobe twice: once for format and streams as JSON, parsed into MediaInfo, and once for
     * one CSV line per packet.
     */
    suspend fun probeKeyframes(path: String): MediaProbe {
        val ffprobe: File = (delegate as FfmpegBinaries).ffprobeFile

        val formatResult = runBinary(
            ffprobe,
            listOf(
                "-v",
                "error",
                "-print_format",
                "json",
                "-show_format",
                "-show_streams",
                path
            ),
            null
        )
        if (!formatResult.isSuccess()) {
            throw SplitException("Can't read this file: " + formatResult.stderr.lines().lastOrNull { !it.isBlank() })
        }
        val info: MediaInfo = MediaInfoParser.parse(path, formatResult.stdout)

        val packetResult = runBinary(
            ffprobe,
            listOf(
                "-v", "error", "-show_entries", "packet=stream_index,pts_time,dts_time,size,flags", "-of", "csv=p=0", path
            ),
            null
        )
        if (!packetResult.isSuccess()) {
            throw SplitException("Can't index this file")
        }

        // Each line: stream_index,pts_time,dts_time,size,flags
        val packets: List<Packet> = packetResult.stdout.lineSequence().mapNotNull { line ->
            val fields = line.trim().split(',')
            if (fields.size < 5) return@mapNotNull null
            val streamIndex = fields[0].toIntOrNull() ?: return@mapNotNull null
            // pts_time is used first; if it isn't a number, dts_time is used, and a line with
            // neither is skipped. 1.5 seconds becomes 1,500,000 µs.
            val timeSeconds = fields[1].toDoubleOrNull() ?: fields[2].toDoubleOrNull() ?: return@mapNotNull null
            // An unreadable size counts as 0 bytes instead of dropping the packet.
            val size = fields[3].toIntOrNull() ?: 0
            Packet(streamIndex, size, (timeSeconds * 1_000_000).toLong(), fields[4].contains('K'))
        }.toList()

        // Keyframes come from the video stream, else the first stream, else stream index 0.
        val videoStream: StreamInfo? = info.videoStream() ?: info.streams.firstOrNull()
        return MediaProbe(info, packets, videoStream?.index ?: 0)
    }

    suspend fun cutSegmentWithFfmpeg(
        inputPath: String,
        part: PlannedPart,
        outputFile: File,
        onProcess: (Long) -> Unit,
    ) {
        val arguments: List<String> = buildList {
            add("-ss")
            val startUs = part.startUs
            // Microseconds are written as seconds with six decimals, e.g. 62,500,000 µs gives
            // 62.500000.
            add(String.format(Locale.ROOT, "%d.%06d", startUs / 1000000L, startUs % 1000000L))
            add("-i")
            add(inputPath)
            add("-t")
            val durationUs = part.durationUs
            add(String.format(Locale.ROOT, "%d.%06d", durationUs / 1000000L, durationUs % 1000000L))
            // The ? on each -map lets a missing video, audio or subtitle stream pass. make_zero
            // shifts the part's timestamps to start at zero, and -map_metadata 0 copies the
            // source's global metadata.
            addAll(
                listOf(
                    "-map", "0:v?",
                    "-map", "0:a?",
                    "-map", "0:s?",
                    "-c", "copy",
                    "-avoid_negative_ts", "make_zero",
                    "-map_metadata", "0"
                )
            )

            if (outputFile.extension == "mp4" || outputFile.extension == "mov") {
                addAll(listOf("-movflags", "+faststart"))
            }

            if (outputFile.extension == "mkv") {
                addAll(listOf("-f", "matroska"))
            }

            add(outputFile.absolutePath)
        }
        val ffmpegRunner: FfmpegBinaries = (delegate as FfmpegBinaries)

        // Progress is clamped so it never passes the part's duration.
        val result = ffmpegRunner.execute(arguments) { progress -> onProcess(minOf(progress.current, part.durationUs)) }

        if (!result.isSuccess()) {
            throw SplitException("ffmpeg failed: " + result.stderr.lines().lastOrNull { !it.isBlank() })
        }
    }

    companion object {
        /** Runs ffprobe through FfmpegBinaries.runProcess, which takes the continuation itself. */
        suspend fun runBinary(exe: File, args: List<String>, callback: Function1<String, Unit>?): ProbeResult =
            suspendCoroutineUninterceptedOrReturn { continuation -> FfmpegBinaries.runProcess(exe, args, callback, continuation) }

        /**
         * A new SplitTool holding the format's SizeModel is built, since an instance holding
         * FfmpegBinaries, like SplitViewModel's, fails planParts' cast.
         */
        @JvmStatic
        fun buildCutPlan(
            probe: MediaProbe,
            mode: SplitRule,
            format: String
        ): CutPlan {
            return SplitTool(SizeModels.forFormat(format))
                .planParts(probe.packets, probe.info.durationUs, probe.videoStreamIndex, mode)
        }
    }
}
