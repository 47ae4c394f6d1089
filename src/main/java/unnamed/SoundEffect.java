package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The sound effects the editor's SFX sheet offers; a project names one by its name (an audio
 * track's "sfx"). Each is synthesized once, as 16-bit mono samples at 44.1 kHz.
 */
public enum SoundEffect {
    Whoosh(LazyKt.lazy(new DefaultValueSupplier(14)));

    public static final List<SoundEffect> entries = List.of(values());

    public final Lazy samples;

    SoundEffect(Lazy samples) {
        this.samples = samples;
    }
}
