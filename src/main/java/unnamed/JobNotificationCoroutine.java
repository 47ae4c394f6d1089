/*
 * A coroutine body whose label selects one of four unrelated tasks. Label 0 starts two child
 * coroutines on a pointer input scope. Label 1 refreshes job notifications and stops the service
 * once nothing is queued or running. Label 2 moves a video surface from a View's previous Player
 * to a new one. Any other label copies one content Uri into another and reports success as a
 * Boolean. create() builds a fresh instance with the same label and captures, then stores the
 * invoke argument as receiver; invoke() runs create and then invokeSuspend on the copy.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.core.app.NotificationCompat;
import androidx.media3.common.Player;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import top.dewinerpunk.cutline.MainActivity;
import top.dewinerpunk.cutline.R;
import top.dewinerpunk.cutline.jobs.JobService;

public final class JobNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in both create and invokeSuspend; every value above 2 goes to the copy
     * branch.
     */
    public final int label;
    /**
     * For labels 0, 1 and 3 create sets this to the invoke argument (a scope or the job list); for
     * label 2 it holds the Player given to the constructor.
     */
    public Object receiver;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Label 2 form, which keeps the owner Player as receiver because that branch never reads the
     * invoke argument.
     */
    public JobNotificationCoroutine(Player owner, View view, Function2 function, Function2 detachFunction, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.receiver = owner;
        this.capture1 = view;
        this.capture2 = function;
        this.capture3 = detachFunction;
    }

    /**
     * The receiver stays null here until create assigns it.
     */
    public JobNotificationCoroutine(Object first, Object second, Object third, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Labels 0 to 2 discard invokeSuspend's result and return Unit, so only the copy branch
        // passes its Boolean back to the caller.
        switch (this.label) {
            case 0:
                ((JobNotificationCoroutine) create(argument, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((JobNotificationCoroutine) create(argument, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((JobNotificationCoroutine) create(argument, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((JobNotificationCoroutine) create(argument, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        // Each call builds a new instance rather than reusing this one, so the captured values are
        // read once here and handed on.
        int i = this.label;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (i) {
            case 0: {
                JobNotificationCoroutine coroutine = new JobNotificationCoroutine((PointerInputScope) first, (DragHandler) second, (Function1) third, continuation, 0);
                coroutine.receiver = argument;
                return coroutine;
            }
            case 1: {
                JobNotificationCoroutine coroutine2 = new JobNotificationCoroutine((JobService) first, (JobManager) second, (HashSet) third, continuation, 1);
                coroutine2.receiver = argument;
                return coroutine2;
            }
            case 2:
                // The argument is ignored and the current Player receiver is carried over.
                return new JobNotificationCoroutine((Player) this.receiver, (View) first, (Function2) second, (Function2) third, continuation);
            default: {
                // Labels other than 0 to 2 are rebuilt as label 3, so they keep landing in the
                // copy branch.
                JobNotificationCoroutine coroutine18 = new JobNotificationCoroutine((Context) first, (ClipSegment) second, (Uri) third, continuation, 3);
                coroutine18.receiver = argument;
                return coroutine18;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope0 = (CoroutineScope) this.receiver;
                PointerInputScope editorState = (PointerInputScope) first;
                // Both children are launched on the receiver scope without being joined, so this
                // branch returns as soon as both are started.
                BuildersKt.launch(coroutineScope0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (Object scope, Object cont) -> SuspendBlockRunnerKt.runSuspendBlock(editorState, (DragHandler) second, (Continuation) cont));
                BuildersKt.launch(coroutineScope0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EditorTask(editorState, (Function1) third, 13));
                return unit;
            }
            case 1: {
                JobService service = (JobService) first;
                // The list comes from the invoke argument, not from the manager, so the progress
                // text reflects the list that was passed in.
                List<TaskRecord> list2 = (List<TaskRecord>) this.receiver;
                ResultKt.throwOnFailure(result);
                TaskRecord firstRunning = null;
                // Only the first running entry in list order drives the ongoing notification;
                // later running entries are not shown.
                for (TaskRecord entry : list2) {
                    if (entry.state instanceof RunningState) {
                        firstRunning = entry;
                        break;
                    }
                }
                if (firstRunning != null) {
                    JobProgress progress = ((RunningState) firstRunning.state).progress;
                    StringBuilder sb = new StringBuilder();
                    String title = progress.label;
                    Integer num = progress.partCount;
                    Integer num2 = progress.partIndex;
                    sb.append(title);
                    // The part suffix needs both index and count; for example, index 2 of count 5
                    // appends " · part 2/5" outside the Persian locale.
                    if (num2 != null && num != null) {
                        sb.append(LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText(" \u00b7 \u0642\u0637\u0639\u0647\u200c\u06cc " + num2 + "/" + num)
                                : " \u00b7 part " + num2 + "/" + num);
                    }
                    Number durationMs = progress.remainingMs;
                    if (durationMs != null) {
                        // Integer division truncates. For example, 125000 ms gives 125 s, then 2
                        // minutes and 5 seconds, shown as " · 2:05 left"; anything under 1000 ms
                        // shows 0:00.
                        long seconds = durationMs.longValue() / 1000;
                        long minutes = seconds / 60;
                        long remSeconds = seconds % 60;
                        sb.append(LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText(" \u00b7 " + minutes + ":" + String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{new Long(remSeconds)}, 1)) + " \u0645\u0627\u0646\u062f\u0647")
                                : " \u00b7 " + minutes + ":" + String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{new Long(remSeconds)}, 1)) + " left");
                    }
                    String text = sb.toString();
                    NotificationManager manager = service.notificationManager;
                    // The manager field must be set before this runs; reading it while null throws
                    // instead of skipping the update.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nm");
                        throw null;
                    }
                    // Id 1 is reused on every pass, so each update replaces the same progress
                    // notification.
                    manager.notify(1, service.buildNotification(firstRunning.title, text, progress.fraction));
                }
                HashSet shownTerminal = (HashSet) third;
                // Finished or failed jobs that have not been announced yet
                ArrayList<TaskRecord> terminals = new ArrayList<>();
                for (TaskRecord entry : list2) {
                    JobState state = entry.state;
                    // HashSet.add returns false for an id already present, so each finished or
                    // failed job is announced once across all calls that share this set.
                    if ((state instanceof DoneState || state instanceof FailedState) && shownTerminal.add(entry.id)) {
                        terminals.add(entry);
                    }
                }
                for (TaskRecord je : terminals) {
                    JobState state = je.state;
                    String jName = je.title;
                    boolean isDone = state instanceof DoneState;
                    NotificationManager manager2 = service.notificationManager;
                    if (manager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nm");
                        throw null;
                    }
                    // The id is derived from the job id, so each finished job gets its own
                    // notification separate from the progress one.
                    int n = je.id.hashCode();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "jobs-done");
                    builder.setSmallIcon(R.drawable.ic_stat_cutline);
                    String prefix;
                    if (isDone) {
                        prefix = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f: ") : "Done: ";
                    } else {
                        prefix = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0627\u0645\u0648\u0641\u0642: ") : "Failed: ";
                    }
                    builder.setContentTitle(prefix + jName);
                    builder.setContentText(isDone ? ((DoneState) state).message : ((FailedState) state).message);
                    // Tapping opens MainActivity with the extra tab=jobs. Every such notification
                    // uses request code 0.
                    builder.setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class).putExtra("tab", "jobs").addFlags(536870912), 67108864));
                    // The notification is dismissed when tapped.
                    builder.setAutoCancel(true);
                    manager2.notify(n, builder.build());
                }
                // The service keeps running while any job is still pending or running
                Iterable flowAll = (Iterable) ((JobManager) second).getJobs().getValue();
                // An empty collection skips the scan and falls through to stopping the service.
                if (!(flowAll instanceof Collection) || !((Collection) flowAll).isEmpty()) {
                    for (TaskRecord je1 : (Iterable<TaskRecord>) flowAll) {
                        JobState state1 = je1.state;
                        if (state1 instanceof Queued || state1 instanceof RunningState) {
                            return unit;
                        }
                    }
                }
                // Reached only when no entry in the current state is queued or running.
                service.stopForeground(1);
                service.stopSelf();
                return unit;
            }
            case 2: {
                Function2 detachFunction = (Function2) third;
                View rootView = (View) first;
                Player owner0 = (Player) this.receiver;
                ResultKt.throwOnFailure(result);
                // The view's tag records which Player is attached; a tag that is not a Player
                // counts as none.
                Object savedManager = rootView.getTag();
                Player previousOwner = savedManager instanceof Player ? (Player) savedManager : null;
                // A different previous owner is detached first, but only while it still reports
                // the video surface command; the same owner is never detached.
                if (previousOwner != null && !previousOwner.equals(owner0)) {
                    Player previousView = previousOwner;
                    if (previousView.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                        detachFunction.invoke(previousOwner, rootView);
                    }
                }
                Player rootView2 = owner0;
                // The tag changes only when the new owner attaches. If the new owner lacks the
                // command, the tag keeps the previous Player even after it was detached.
                if (rootView2.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    ((Function2) second).invoke(owner0, rootView);
                    rootView.setTag(owner0);
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Context context = (Context) first;
                ClipSegment segment = (ClipSegment) second;
                Uri uri = (Uri) third;
                Object copied;
                try {
                    // Reads from the segment's own uri and writes to the target uri passed in.
                    InputStream input = context.getContentResolver().openInputStream(segment.uri);
                    // If the resolver returned null, getClass() throws NullPointerException, which
                    // the outer catch turns into false.
                    input.getClass();
                    try {
                        OutputStream output = context.getContentResolver().openOutputStream(uri);
                        output.getClass();
                        try {
                            // On error each open stream is handed to closeFinally with the error before
                            // rethrowing. Normal completion closes output first, then input.
                            ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    copied = Boolean.TRUE;
                } catch (Throwable e) {
                    // Any throwable, including an error rethrown from the copy, is wrapped here
                    // and later reported as false.
                    copied = new Result.Failure(e);
                }
                Boolean bool3 = Boolean.FALSE;
                // The result is TRUE after a full copy and FALSE on any failure; it never returns
                // null.
                return copied instanceof Result.Failure ? bool3 : copied;
            }
        }
    }
}
