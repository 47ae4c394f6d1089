/*
 * Runs one update check and writes the outcome to the manager's state flow. It fetches the update
 * info, trims the updates cache folder, and compares version codes. It then checks any finished or
 * partial download to choose the phase and the sizes it reports. With force set, a failed fetch is
 * shown as Failed; without it, a failed fetch only moves a Checking state back to Idle.
 */
package unnamed;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UpdateManager manager;
    public final boolean force;

    public UpdateCheckCoroutine(UpdateManager manager, boolean force, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.force = force;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance bound to the scope and runs its body at once with Unit. The body
        // makes no suspending call, so it finishes before invoke returns Unit.
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) this.create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The copy carries manager and force, and the scope is attached only to the copy.
        UpdateCheckCoroutine coroutine = new UpdateCheckCoroutine(this.manager, this.force, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        UpdateManager manager = this.manager;
        MutableStateFlow state = manager.state;
        Object fetched;
        // Any Throwable from the fetch is kept as a Result failure instead of escaping this
        // method.
        try {
            fetched = UpdateManager.fetchUpdateInfo();
        } catch (Throwable e) {
            fetched = ResultKt.createFailure(e);
        }
        // A failure and a null fetch result both become a null info.
        UpdateInfo info = (UpdateInfo) (fetched instanceof Result.Failure ? null : fetched);
        Unit unit = Unit.INSTANCE;
        if (info == null) {
            UpdateState value;
            if (this.force) {
                value = (UpdateState) state.getValue();
                value = UpdateState.copy(value, UpdatePhase.Failed, 0L, 0L, "check", 62);
            } else {
                value = (UpdateState) state.getValue();
                // Only a Checking state becomes Idle. Any other state is written back unchanged.
                if (value.phase == UpdatePhase.Checking) {
                    value = UpdateState.copy(value, UpdatePhase.Idle, 0L, 0L, null, 126);
                }
            }
            state.setValue(value);
            return unit;
        }

        long size = info.size;
        int versionCode = info.versionCode;
        // The result of mkdirs is ignored. If the folder still does not exist, listFiles returns
        // null and the cleanup is skipped.
        File updatesDir = new File(manager.context.getCacheDir(), "updates");
        updatesDir.mkdirs();
        File[] files = updatesDir.listFiles();
        if (files != null) {
            // Drop cached downloads that are not newer than the installed or latest build
            for (File file : files) {
                // find searches anywhere in the name for "cutline-" followed by digits and takes
                // those digits as the file's version code.
                Pattern pattern = Pattern.compile("cutline-(\\d+)");
                String name = file.getName();
                Matcher matcher = pattern.matcher(name);
                MatchResult match = new Regex(pattern).find(name, 0);
                if (match != null) {
                    String digits = match.getGroupValues().get(1);
                    if (digits != null) {
                        Integer parsed = StringsKt.toIntOrNull(digits);
                        if (parsed != null) {
                            int fileVersion = parsed;
                            // Example with installed version 40 and offered version 45: cutline-40
                            // and cutline-43 are deleted, while cutline-45 and cutline-47 stay.
                            // Names without a match, or with digits too long for an int, are left
                            // alone.
                            if (fileVersion <= manager.currentVersionCode() || fileVersion < versionCode) {
                                file.delete();
                            }
                        }
                    }
                }
            }
        }

        // If the offered version is equal to or older than the installed one, report UpToDate with
        // the info and zero sizes.
        if (versionCode <= manager.currentVersionCode()) {
            state.setValue(new UpdateState(UpdatePhase.UpToDate, info, 0L, 0L, false, 124));
            return unit;
        }

        File downloaded = manager.downloadedFile(info);
        // The downloaded file counts only when it exists, its length equals info.size and its hash
        // equals info.checksum. The hash is computed only after the two cheaper checks pass.
        if (!downloaded.exists() || downloaded.length() != size || !UpdateManager.hashOf(downloaded).equals(info.checksum)) {
            downloaded = null;
        }
        // The phase is Ready when a verified file is present and Available otherwise.
        UpdatePhase status = downloaded != null ? UpdatePhase.Ready : UpdatePhase.Available;
        if (downloaded == null) {
            File partial = manager.partialFile(info);
            if (!partial.exists()) {
                partial = null;
            }
            if (partial != null) {
                // Without a verified file, the reported size becomes the partial file's length, or
                // 0 if there is none. Example: a 20 MB partial file of a 50 MB update reports 20
                // MB of 50 MB as Available. When the phase is Ready, size stays info.size and so
                // equals total.
                size = partial.length();
            } else {
                size = 0L;
            }
        }
        long total = info.size;
        // The update is required when the installed version code is below the offered minimum.
        boolean required = info.minVersionCode > manager.currentVersionCode();
        state.setValue(new UpdateState(status, info, size, total, required, 64));
        return unit;
    }
}
