/*
 * Immutable description of one media stream: index and type, codec, video size and frame rate, bit
 * rate, audio sample rate and channel count, pixel format and profile. Equality, hashing and
 * toString all cover every field, so two instances built from the same values can stand in for
 * each other as map keys.
 */
package unnamed;

public final class StreamInfo {
    public final int index;
    public final StreamType type;
    public final String codec;
    public final int width;
    public final int height;
    public final double fps;
    public final long bitRate;
    public final int sampleRate;
    public final int channels;
    public final String pixelFormat;
    public final String profile;

    /**
     * No argument is checked here. codec, pixelFormat and profile must be non-null, because equals
     * and hashCode call methods on them.
     */
    public StreamInfo(int index, StreamType type, String codec, int width, int height, double fps, long bitRate, int sampleRate, int channels, String pixelFormat, String profile) {
        this.index = index;
        this.type = type;
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.pixelFormat = pixelFormat;
        this.profile = profile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfo)) {
            return false;
        }
        StreamInfo other = (StreamInfo) obj;
        if (this.index != other.index) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!this.codec.equals(other.codec)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        // Double.compare treats two NaN rates as equal and 0.0 and -0.0 as different, which
        // matches Double.hashCode below.
        if (Double.compare(this.fps, other.fps) != 0) {
            return false;
        }
        if (this.bitRate != other.bitRate) {
            return false;
        }
        if (this.sampleRate != other.sampleRate) {
            return false;
        }
        if (this.channels != other.channels) {
            return false;
        }
        if (!this.pixelFormat.equals(other.pixelFormat)) {
            return false;
        }
        return this.profile.equals(other.profile);
    }

    /**
     * Folds the fields in the same order as equals, passing the running value and 31 to each
     * helper, then adds profile's hash. Every field that equals compares feeds in, so equal
     * instances hash alike.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        int codecHash = StringFormatter.hashString((this.type.hashCode() + result) * 31, 31, this.codec);
        int widthHash = CommonUtils.hashInt(this.width, codecHash, 31);
        int heightHash = CommonUtils.hashInt(this.height, widthHash, 31);
        int bitRateHash = StringFormatter.hashLong((Double.hashCode(this.fps) + heightHash) * 31, 31, this.bitRate);
        int sampleRateHash = CommonUtils.hashInt(this.sampleRate, bitRateHash, 31);
        int pixelFormatHash = StringFormatter.hashString(CommonUtils.hashInt(this.channels, sampleRateHash, 31), 31, this.pixelFormat);
        return this.profile.hashCode() + pixelFormatHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamInfo(index=");
        sb.append(this.index).append(", type=").append(this.type).append(", codec=").append(this.codec).append(", width=").append(this.width).append(", height=").append(this.height).append(", fps=").append(this.fps);
        // Labels follow the constructor's field order, and pixelFormat is printed as pixFmt.
        CommonUtils.appendLong(sb, ", bitRate=", this.bitRate, ", sampleRate=");
        sb.append(this.sampleRate).append(", channels=").append(this.channels).append(", pixFmt=").append(this.pixelFormat).append(", profile=").append(this.profile).append(")");
        return sb.toString();
    }
}
