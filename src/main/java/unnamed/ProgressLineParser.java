/*
 * Feeds ffmpeg's -progress output one line at a time into a map shared across calls. When a
 * progress= line closes a block, it builds a Progress from that block's values and passes it to
 * the callback. The map and the callback come in through the constructor. The map has to persist
 * between calls, because a block's keys arrive on separate lines before its progress line.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * ffmpeg's -progress output, line by line (case 13 of the merged SwitchingFunction, moved out so
 * that the jobs don't wait on that class's library copies).
 */
public final class ProgressLineParser implements Function1 {
    /**
     * HashMap from key to value for the current block; it is filled across invocations and emptied
     * after each block.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    public ProgressLineParser(Object first, Object second) {
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Long parsedMs = null;
        Object result = null;
        // Collects one key=value line of ffmpeg progress output and reports once a block ends.
        HashMap hashMap = (HashMap) this.capturedFirst;
        // May be null; blocks are then still read and cleared but never reported.
        Function1 actionCallback = (Function1) this.capturedSecond;
        String line = (String) arg;
        line.getClass();
        // A line without '=', or with '=' first, changes nothing. Only the first '=' splits, so a
        // value may itself contain '='.
        int separator = StringsKt.indexOf(line, '=', 0, false);
        if (separator > 0) {
            String key = line.substring(0, separator);
            separator++;
            hashMap.put(key, line.substring(separator));
            // ffmpeg ends each block with progress=continue or progress=end. The progress value
            // was stored just above, so the end check below can read it.
            if (line.startsWith("progress=")) {
                if (actionCallback != null) {
                    String timeUs = (String) hashMap.get("out_time_us");
                    long totalSize = 0L;
                    long outTime;
                    Long parsedUs;
                    // Time prefers out_time_us. If that is missing or not a whole number,
                    // out_time_ms is used as it stands, and 0 when neither parses.
                    if (timeUs != null && (parsedUs = StringsKt.toLongOrNull(timeUs)) != null) {
                        outTime = parsedUs;
                    } else {
                        String timeMs = (String) hashMap.get("out_time_ms");
                        if (timeMs != null) {
                            parsedMs = StringsKt.toLongOrNull(timeMs);
                            result = parsedMs;
                        }
                        outTime = result != null ? parsedMs.longValue() : 0L;
                    }
                    // total_size falls back to 0 when it is missing or unparsable, e.g. "N/A".
                    String sizeText = (String) hashMap.get("total_size");
                    if (sizeText != null) {
                        Long parsedSize = StringsKt.toLongOrNull(sizeText);
                        if (parsedSize != null) {
                            totalSize = parsedSize;
                        }
                    }
                    String speedText = (String) hashMap.get("speed");
                    double speed;
                    String trimmed;
                    Double parsedSpeed;
                    // speed arrives like "1.25x": the x is dropped and spaces are trimmed, giving
                    // 1.25, while a value such as "N/A" gives 0.0.
                    if (speedText != null && (trimmed = StringsKt.trim((CharSequence) StringsKt.removeSuffix(speedText, (CharSequence) "x")).toString()) != null
                            && (parsedSpeed = StringsKt.toDoubleOrNull(trimmed)) != null) {
                        speed = parsedSpeed;
                    } else {
                        speed = 0.0;
                    }
                    boolean finished = Intrinsics.areEqual(hashMap.get("progress"), "end");
                    actionCallback.invoke(new Progress(outTime, totalSize, speed, finished));
                }
                // Cleared after every block, reported or not, so a key absent from the next block
                // can't carry over its old value.
                hashMap.clear();
            }
        }
        return Unit.INSTANCE;
    }
}
