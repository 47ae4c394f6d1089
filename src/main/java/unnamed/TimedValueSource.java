package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * A read-only alpha, colour (packed as a long) and brush.
 */
public interface TimedValueSource {
    float getAlpha();

    long getColor();

    Brush getBrush();
}
