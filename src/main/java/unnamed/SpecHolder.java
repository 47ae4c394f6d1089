/*
 * Declares a static composition local whose default comes from DefaultValueSupplier(18) until a
 * provider overrides it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpecHolder {
    public static final ProvidableCompositionLocal DefaultSpec;

    static {
        final DefaultValueSupplier spec = new DefaultValueSupplier(18);
        DefaultSpec = CompositionLocalKt.staticCompositionLocalOf(spec);
    }
}
