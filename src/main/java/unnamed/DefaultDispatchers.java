/*
 * Declares one composition local compared by structural equality, which falls back to what
 * DefaultValueSupplier(6) yields when no provider sets it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultDispatchers {
    public static final ProvidableCompositionLocal DEFAULT_SCOPE = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueSupplier(6));
}
