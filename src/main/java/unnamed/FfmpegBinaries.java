/*
 * Locates the ffmpeg and ffprobe executables under one directory and runs them away from the
 * caller's thread. probe passes its arguments through with no callback. execute puts fixed flags
 * in front of the caller's arguments and attaches a ProgressLineParser that reports to the
 * caller's runner. Both go through runProcess, which hands the work to FfmpegProcessTask on the IO
 * dispatcher.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FfmpegBinaries {
    public final File ffmpegFile;
    public final File ffprobeFile;

    public FfmpegBinaries(String nativeDir) {
        this.ffmpegFile = new File(nativeDir, "libffmpeg.so");
        this.ffprobeFile = new File(nativeDir, "libffprobe.so");
    }

    public static Object runProcess(File exe, List<String> args, Function1 callback, Continuation<? super ProbeResult> $completion) {
        CoroutineDispatcher context = Dispatchers.getIO();
        // withContext suspends the caller until the task completes, so the returned Object is
        // either the result or the coroutine suspension marker.
        return BuildersKt.withContext(context, new FfmpegProcessTask(exe, args, callback), $completion);
    }

    /** Runs ffprobe with exactly these arguments; Kotlin callers see a suspend function. */
    public final Object probe(List<String> args, Continuation<? super ProbeResult> $completion) {
        return runProcess(this.ffprobeFile, args, null, $completion);
    }

    public final Object execute(List<String> args, Function1<? super Progress, Unit> runner, Continuation<? super ProbeResult> $completion) {
        // The fixed flags come before the caller's arguments: -y overwrites outputs, -nostdin
        // stops ffmpeg reading standard input, and -progress pipe:1 writes progress to stdout.
        List cmd = CollectionsKt.plus(
                ArraysKt.asList(new String[]{"-hide_banner", "-nostdin", "-y", "-progress", "pipe:1", "-nostats"}),
                args
        );
        // A fresh map is made for each call, so state kept by the parser never carries over from
        // one run to the next.
        HashMap totalDurationRef = new HashMap<>();
        ProgressLineParser callback = new ProgressLineParser(totalDurationRef, runner);
        return runProcess(this.ffmpegFile, cmd, callback, $completion);
    }
}
