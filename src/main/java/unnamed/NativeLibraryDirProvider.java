/*
 * Zero-argument callback whose kind selects the work. Kinds 0 through 6 each call
 * commitPendingState on the view model and return Unit. Any other kind returns a new
 * FfmpegBinaries built from the application's native library directory.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeLibraryDirProvider implements Function0 {
    public final int kind;
    public final CombineViewModel context;

    public NativeLibraryDirProvider(CombineViewModel context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                this.context.commitPendingState();
                return unit;
            }
            case 1: {
                this.context.commitPendingState();
                return unit;
            }
            case 2: {
                this.context.commitPendingState();
                return unit;
            }
            case 3: {
                this.context.commitPendingState();
                return unit;
            }
            case 4: {
                this.context.commitPendingState();
                return unit;
            }
            case 5: {
                this.context.commitPendingState();
                return unit;
            }
            case 6: {
                this.context.commitPendingState();
                return unit;
            }
            default:
                // requireNonNull throws NullPointerException before FfmpegBinaries is built when
                // ApplicationInfo reports no native library directory. This branch returns that
                // object rather than Unit.
                return new FfmpegBinaries(Objects.requireNonNull(this.context.getApplication().getApplicationInfo().nativeLibraryDir));
        }
    }
}
