package unnamed;

/** The stream is left out of the output; message tells the user why. */
public final class UnsupportedTrack extends PlannedTrack {
    public final String message;

    public UnsupportedTrack(StreamInfo stream, String message) {
        super(stream);
        this.message = message;
    }
}
