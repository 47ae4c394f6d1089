/*
 * Declares a callback that computes a float from a long and a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FloatEvaluator {
    float evaluate(long j, Density density);
}
