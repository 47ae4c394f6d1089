package unnamed;

/**
 * Forwards every call to the wrapped source. seek and length may be overridden, but isClosed may
 * not.
 */
public abstract class DelegatingSource implements SeekableSource {
    public final SeekableSource source;

    public DelegatingSource(SeekableSource source) {
        this.source = source;
    }

    @Override // unnamed.SeekableSource
    public final boolean isClosed() {
        return this.source.isClosed();
    }

    @Override // unnamed.SeekableSource
    public SeekResult seek(long timeMicros) {
        return this.source.seek(timeMicros);
    }

    @Override // unnamed.SeekableSource
    public long length() {
        return this.source.length();
    }
}
