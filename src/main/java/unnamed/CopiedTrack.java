package unnamed;

/** The stream goes into the output as it is (-c copy). */
public final class CopiedTrack extends PlannedTrack {
    public CopiedTrack(StreamInfo stream) {
        super(stream);
    }
}
