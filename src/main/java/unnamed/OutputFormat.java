package unnamed;

/**
 * The containers a video can be converted or exported to: the label shown in lists, the file
 * extension, and whether the output holds sound only. OutputTrackPlanner picks its codec rules by
 * ordinal, so the order matters.
 */
public enum OutputFormat {
    MP4("MP4", "mp4", false),
    MKV("MKV", "mkv", false),
    WEBM("WebM", "webm", false),
    MOV("MOV", "mov", false),
    AVI("AVI", "avi", false),
    THREE_GP("3GP", "3gp", false),
    TS("TS", "ts", false),
    GIF("GIF", "gif", false),
    MP3("MP3", "mp3", true),
    AAC("AAC", "m4a", true),
    WAV("WAV", "wav", true),
    OPUS("Opus", "opus", true);

    public final String label;
    public final String extension;
    public final boolean audioOnly;

    OutputFormat(String label, String extension, boolean audioOnly) {
        this.label = label;
        this.extension = extension;
        this.audioOnly = audioOnly;
    }
}
