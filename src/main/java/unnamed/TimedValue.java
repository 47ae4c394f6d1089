/*
 * Immutable pair of a GL texture description and a long time value.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

public final class TimedValue {
    public final GlTextureInfo sample;
    public final long time;

    public TimedValue(GlTextureInfo sample, long time) {
        this.sample = sample;
        this.time = time;
    }
}
