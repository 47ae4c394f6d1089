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

import top.dewinerpunk.cutline.MainActivity;
import top.dewinerpunk.cutline.R;
import top.dewinerpunk.cutline.jobs.JobService;

/**
 * Coroutine body shared by four tasks. The label picks which one runs, and the captured fields
 * mean different things per label, as o shows.
 */
public final class JobNotificationCoroutine extends gu2 implements pu0 {
    public final int label;
    public Object receiver;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Label 2 form: the owner is held in receiver here, so o copies it from this instance rather
     * than taking the call argument.
     */
    public JobNotificationCoroutine(ll0 owner, View view, pu0 function, pu0 detachFunction, g30 continuation) {
        super(2, continuation);
        this.label = 2;
        this.receiver = owner;
        this.capture1 = view;
        this.capture2 = function;
        this.capture3 = detachFunction;
    }

    /**
     * Used for labels 0, 1 and 3. Here receiver is filled in afterwards by o with the call
     * argument.
     */
    public JobNotificationCoroutine(Object first, Object second, Object third, g30 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    @Override
    public final Object i(Object argument, Object continuation) {
        t53 unit = t53.a;
        // Each call builds a fresh copy through o and runs it at once. Only label 3 returns the
        // body's result; the others return unit.
        switch (this.label) {
            case 0:
                ((JobNotificationCoroutine) o((g30) continuation, (c50) argument)).q(unit);
                return unit;
            case 1:
                ((JobNotificationCoroutine) o((g30) continuation, (List) argument)).q(unit);
                return unit;
            case 2:
                ((JobNotificationCoroutine) o((g30) continuation, (c50) argument)).q(unit);
                return unit;
            default:
                return ((JobNotificationCoroutine) o((g30) continuation, (c50) argument)).q(unit);
        }
    }

    @Override
    public final g30 o(g30 continuation, Object argument) {
        int i = this.label;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (i) {
            case 0: {
                JobNotificationCoroutine coroutine = new JobNotificationCoroutine((EditorState) first, (BlockFunction) second, (ViewModelHolder) third, continuation, 0);
                coroutine.receiver = argument;
                return coroutine;
            }
            case 1: {
                JobNotificationCoroutine coroutine2 = new JobNotificationCoroutine((JobService) first, (JobManager) second, (HashSet) third, continuation, 1);
                coroutine2.receiver = argument;
                return coroutine2;
            }
            case 2:
                // The argument is dropped, because this variant works only on the owner and view
                // it already holds.
                return new JobNotificationCoroutine((ll0) this.receiver, (View) first, (pu0) second, (pu0) third, continuation);
            default: {
                JobNotificationCoroutine coroutine18 = new JobNotificationCoroutine((Context) first, (ClipSegment) second, (Uri) third, continuation, 3);
                coroutine18.receiver = argument;
                return coroutine18;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        int i = this.label;
        t53 unit = t53.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (i) {
            case 0: {
                io0.Y(result);
                c50 coroutineScope0 = (c50) this.receiver;
                EditorState editorState = (EditorState) first;
                bg.G(coroutineScope0, null, new SuspendBlockRunner(editorState, (BlockFunction) second, null, 0), 1);
                bg.G(coroutineScope0, null, new EditorTask(editorState, (ViewModelHolder) third, null, 13), 1);
                return unit;
            }
            case 1: {
                JobService service = (JobService) first;
                List<JobEntry> list2 = (List<JobEntry>) this.receiver;
                io0.Y(result);
                // Only the first running entry in list order drives the progress notification.
                JobEntry firstRunning = null;
                for (JobEntry entry : list2) {
                    if (entry.state instanceof RunningState) {
                        firstRunning = entry;
                        break;
                    }
                }
                if (firstRunning != null) {
                    Request progress = ((RunningState) firstRunning.state).progress;
                    StringBuilder sb = new StringBuilder();
                    String title = progress.title;
                    Integer num = progress.total;
                    Integer num2 = progress.part;
                    sb.append(title);
                    // The part suffix needs both numbers. Part 2 of 5 gives " · part 2/5".
                    if (num2 != null && num != null) {
                        sb.append(LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText(" \u00b7 \u0642\u0637\u0639\u0647\u200c\u06cc " + num2 + "/" + num)
                                : " \u00b7 part " + num2 + "/" + num);
                    }
                    Number durationMs = progress.durationMs;
                    if (durationMs != null) {
                        // Integer division drops fractions: 125400 ms is 125 s, shown as 2:05.
                        long seconds = durationMs.longValue() / 1000;
                        long minutes = seconds / 60;
                        long remSeconds = seconds % 60;
                        sb.append(LocaleFormatter.isPersianLocale()
                                ? LocaleFormatter.localizeText(" \u00b7 " + minutes + ":" + String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{new Long(remSeconds)}, 1)) + " \u0645\u0627\u0646\u062f\u0647")
                                : " \u00b7 " + minutes + ":" + String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{new Long(remSeconds)}, 1)) + " left");
                    }
                    String text = sb.toString();
                    NotificationManager manager = service.notificationManager;
                    if (manager == null) {
                        j51.X("nm");
                        throw null;
                    }
                    // Fixed id 1, so every update replaces the same progress notification.
                    manager.notify(1, service.buildNotification(firstRunning.name, text, progress.source));
                }
                HashSet shownTerminal = (HashSet) third;
                // Finished or failed jobs that have not been announced yet
                ArrayList<JobEntry> terminals = new ArrayList<>();
                for (JobEntry entry : list2) {
                    JobState state = entry.state;
                    // add returns false for an id already seen, so each finished or failed job is
                    // announced once across all updates sharing this set.
                    if ((state instanceof DoneState || state instanceof FailedState) && shownTerminal.add(entry.id)) {
                        terminals.add(entry);
                    }
                }
                for (JobEntry je : terminals) {
                    JobState state = je.state;
                    String jName = je.name;
                    boolean isDone = state instanceof DoneState;
                    NotificationManager manager2 = service.notificationManager;
                    if (manager2 == null) {
                        j51.X("nm");
                        throw null;
                    }
                    // The notification id comes from the job id's hash, so the same job always
                    // maps to the same notification.
                    int n = je.id.hashCode();
                    wu1 builder = new wu1(service, "jobs-done");
                    builder.m.icon = R.drawable.ic_stat_cutline;
                    String prefix;
                    if (isDone) {
                        prefix = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f: ") : "Done: ";
                    } else {
                        prefix = LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0646\u0627\u0645\u0648\u0641\u0642: ") : "Failed: ";
                    }
                    builder.e = wu1.b(ao0.w(prefix, jName));
                    // The cast follows isDone, so the body is the done message or the failure
                    // reason.
                    builder.f = wu1.b(isDone ? ((DoneState) state).message : ((FailedState) state).reason);
                    builder.g = PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class).putExtra("tab", "jobs").addFlags(536870912), 67108864);
                    builder.c(16, true);
                    manager2.notify(n, builder.a());
                }
                // The service keeps running while any job is still pending or running
                Iterable flowAll = (Iterable) ((JobManager) second).stateFlow.getValue();
                // An empty collection skips the loop and falls through to the stop below.
                if (!(flowAll instanceof Collection) || !((Collection) flowAll).isEmpty()) {
                    for (JobEntry je1 : (Iterable<JobEntry>) flowAll) {
                        JobState state1 = je1.state;
                        if (state1 instanceof CancelledState || state1 instanceof RunningState) {
                            return unit;
                        }
                    }
                }
                // Reached only when no entry in the current state is cancelled or running.
                service.stopForeground(1);
                service.stopSelf();
                return unit;
            }
            case 2: {
                pu0 detachFunction = (pu0) third;
                View rootView = (View) first;
                ll0 owner0 = (ll0) this.receiver;
                io0.Y(result);
                // The view tag holds the owner last passed to the attach function.
                Object savedManager = rootView.getTag();
                p32 previousOwner = savedManager instanceof p32 ? (p32) savedManager : null;
                // A different previous owner is detached first, and only if its own check passes.
                if (previousOwner != null && !previousOwner.equals(owner0)) {
                    cm0 previousView = (cm0) previousOwner;
                    previousView.L();
                    if (previousView.Q.a.a.get(27)) {
                        detachFunction.i(previousOwner, rootView);
                    }
                }
                cm0 rootView2 = (cm0) owner0;
                rootView2.L();
                // The tag is set only after attaching, so an owner that fails the check leaves the
                // old tag in place.
                if (rootView2.Q.a.a.get(27)) {
                    ((pu0) second).i(owner0, rootView);
                    rootView.setTag(owner0);
                }
                return unit;
            }
            default: {
                io0.Y(result);
                Context context = (Context) first;
                ClipSegment segment = (ClipSegment) second;
                Uri uri = (Uri) third;
                Object copied;
                try {
                    InputStream input = context.getContentResolver().openInputStream(segment.uri);
                    // getClass throws on a null stream, and the outer catch turns that into false.
                    input.getClass();
                    try {
                        OutputStream output = context.getContentResolver().openOutputStream(uri);
                        output.getClass();
                        try {
                            // On error each open stream is handed to vi.i with the error before
                            // rethrowing. Normal completion closes output first, then input.
                            i51.l(input, output);
                        } catch (Throwable e) {
                            vi.i(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        vi.i(input, e);
                        throw e;
                    }
                    input.close();
                    copied = Boolean.TRUE;
                } catch (Throwable e) {
                    copied = new ab2(e);
                }
                Boolean bool3 = Boolean.FALSE;
                // Any failure, including a uri that cannot be opened, returns false instead of
                // throwing.
                return copied instanceof ab2 ? bool3 : copied;
            }
        }
    }
}
