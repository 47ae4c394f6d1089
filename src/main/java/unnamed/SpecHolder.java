package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpecHolder {
    public static final ProvidableCompositionLocal DefaultSpec;

    static {
        // Built once at class load and shared by every caller.
        final FrameConfig spec = new FrameConfig(18);
        DefaultSpec = CompositionLocalKt.staticCompositionLocalOf(spec);
    }
}
