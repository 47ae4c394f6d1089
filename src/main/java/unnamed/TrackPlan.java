package unnamed;

import java.util.ArrayList;

/** The per-stream plan for converting a file to format, in stream order. */
public final class TrackPlan {
    public final OutputFormat format;
    public final ArrayList<PlannedTrack> tracks;

    public TrackPlan(OutputFormat format, ArrayList<PlannedTrack> tracks) {
        this.format = format;
        this.tracks = tracks;
    }

    /** Every stream is copied as it is: the conversion is instant. */
    public boolean isPassthrough() {
        for (PlannedTrack track : tracks) {
            if (!(track instanceof CopiedTrack)) {
                return false;
            }
        }
        return !tracks.isEmpty();
    }

    /** Nothing is re-encoded; streams the format can't hold are only left out. */
    public boolean isRemux() {
        boolean copied = false;
        for (PlannedTrack track : tracks) {
            if (track instanceof ConvertedTrack) {
                return false;
            }
            copied |= track instanceof CopiedTrack;
        }
        return copied;
    }

    /** The job only copies streams, so its progress reads "Copying". */
    public boolean isCopy() {
        return isRemux();
    }
}
