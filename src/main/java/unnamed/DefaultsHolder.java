/*
 * Holds one composition-local key whose values are compared by structural equality and whose
 * fallback comes from DefaultValueSupplier(17).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultsHolder {
    public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueSupplier(17));
}
