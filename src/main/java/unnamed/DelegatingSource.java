package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Forwards every call to the wrapped source. getSeekPoints and getDurationUs may be overridden,
 * but isSeekable may not.
 */
public abstract class DelegatingSource implements SeekMap {
    public final SeekMap source;

    public DelegatingSource(SeekMap source) {
        this.source = source;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final boolean isSeekable() {
        return this.source.isSeekable();
    }

    @Override // androidx.media3.extractor.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long timeMicros) {
        return this.source.getSeekPoints(timeMicros);
    }

    @Override // androidx.media3.extractor.SeekMap
    public long getDurationUs() {
        return this.source.getDurationUs();
    }
}
