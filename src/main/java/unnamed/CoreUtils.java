package unnamed;

/** The samples of a sound effect, 16-bit mono at 44.1 kHz (see SoundEffect). */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static short[] synthesize(SoundEffect effect) {
        return (short[]) effect.samples.getValue();
    }
}
