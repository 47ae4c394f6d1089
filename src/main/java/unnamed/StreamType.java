package unnamed;

/** The kind of a stream as ffprobe reports it (codec_type); anything else is DATA. */
public enum StreamType {
    VIDEO,
    AUDIO,
    SUBTITLE,
    DATA
}
