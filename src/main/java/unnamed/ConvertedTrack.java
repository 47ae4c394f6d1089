package unnamed;

/** The stream is re-encoded with the ffmpeg encoder codec; message tells the user why. */
public final class ConvertedTrack extends PlannedTrack {
    public final String codec;
    public final String message;

    public ConvertedTrack(StreamInfo stream, String codec, String message) {
        super(stream);
        this.codec = codec;
        this.message = message;
    }
}
