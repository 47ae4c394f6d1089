package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the system picker through its launcher (a GetMultipleContents contract, StartScreen.picker)
 * for the files of one mime type; kind 1, the library's Import and Start's "Pick a video…", asks
 * for videos.
 */
public final class MimeTypeLauncher implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public MimeTypeLauncher(ManagedActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("video/*");
        return Unit.INSTANCE;
    }
}
