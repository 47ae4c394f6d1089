package unnamed;

/** What a conversion does with one input stream: CopiedTrack, ConvertedTrack or UnsupportedTrack. */
public abstract class PlannedTrack {
    public final StreamInfo stream;

    protected PlannedTrack(StreamInfo stream) {
        this.stream = stream;
    }
}
