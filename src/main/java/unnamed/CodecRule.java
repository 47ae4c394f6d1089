package unnamed;

import java.util.Set;

/**
 * What one output format takes: the video and audio codecs it can hold as they are ("*": any),
 * and the ffmpeg encoders for streams it can't (null: such streams are rejected).
 */
public final class CodecRule {
    public final Set<String> videoCodecs;
    public final Set<String> audioCodecs;
    public final String videoEncoder;
    public final String audioEncoder;
    public final String subtitleEncoder;

    public CodecRule(Set<String> videoCodecs, Set<String> audioCodecs, String videoEncoder, String audioEncoder, String subtitleEncoder) {
        this.videoCodecs = videoCodecs;
        this.audioCodecs = audioCodecs;
        this.videoEncoder = videoEncoder;
        this.audioEncoder = audioEncoder;
        this.subtitleEncoder = subtitleEncoder;
    }
}
