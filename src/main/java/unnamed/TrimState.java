/*
 * Immutable snapshot of a trim screen: the clip, its trim model, the playback position, a playing
 * flag, a thumbnail list, an exact flag and an optional cut being edited. Updates go through copy,
 * which builds a new instance from an existing one plus a bitmask of which fields to keep. equals,
 * hashCode and toString each cover all seven fields in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** UI state of the trim screen. */
public final class TrimState {
    public final ClipSegment video;
    public final TrimModel model;
    public final long positionUs;
    public final boolean playing;
    public final List thumbs;
    public final boolean exact;
    public final Integer editingCut;

    public TrimState(ClipSegment video, TrimModel model, long j, boolean z, List thumbs, boolean z2,
            Integer num) {
        this.video = video;
        this.model = model;
        this.positionUs = j;
        this.playing = z;
        this.thumbs = thumbs;
        this.exact = z2;
        this.editingCut = num;
    }

    /**
     * Bit 1 of len drops video and bit 2 drops model. Everything else takes a default: position 0,
     * not playing, empty thumbnails, exact true and no cut. For example, len 3 yields both video
     * and model null.
     */
    public TrimState(ClipSegment video, TrimModel model, int len) {
        this((len & 1) != 0 ? null : video, (len & 2) != 0 ? null : model, 0L, false, CollectionsKt.emptyList(), true,
                null);
    }

    /**
     * A set mask bit keeps the field from state instead of the argument: 2 keeps model, 4
     * position, 8 playing, 0x10 thumbs, 0x20 exact and 0x40 editingCut. video always comes from
     * state. For example, mask 0x7A keeps everything except positionUs.
     */
    public static TrimState copy(TrimState state, TrimModel model, long positionUs, boolean playing, List thumbs,
            boolean exact, Integer editingCut, int mask) {
        TrimModel newModel = model;
        ClipSegment video = state.video;
        if ((mask & 2) != 0) {
            newModel = state.model;
        }
        if ((mask & 4) != 0) {
            positionUs = state.positionUs;
        }
        if ((mask & 8) != 0) {
            playing = state.playing;
        }
        if ((mask & 0x10) != 0) {
            thumbs = state.thumbs;
        }
        boolean newExact = (mask & 0x20) != 0 ? state.exact : exact;
        Integer newEditingCut = (mask & 0x40) != 0 ? state.editingCut : editingCut;
        // thumbs must be non-null once the mask has been applied; otherwise getClass throws
        // NullPointerException before construction.
        state.getClass();
        thumbs.getClass();
        return new TrimState(video, newModel, positionUs, playing, thumbs, newExact, newEditingCut);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrimState)) {
            return false;
        }
        TrimState trimStatem = (TrimState) o;
        if (!Intrinsics.areEqual(video, trimStatem.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, trimStatem.model)) {
            return false;
        }
        if (positionUs != trimStatem.positionUs) {
            return false;
        }
        if (playing != trimStatem.playing) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbs, trimStatem.thumbs)) {
            return false;
        }
        if (exact != trimStatem.exact) {
            return false;
        }
        return Intrinsics.areEqual(editingCut, trimStatem.editingCut);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order equals compares them, and null video,
        // model or editingCut each count as 0.
        int i = (this.video == null ? 0 : this.video.hashCode()) * 31;
        TrimModel trimModel = this.model;
        int ccccc = StringFormatter.mixBoolean(StringFormatter.mixLong((i + (trimModel == null ? 0 : trimModel.hashCode())) * 31, 31, this.positionUs), 31, this.playing);
        return StringFormatter.mixBoolean((ccccc + this.thumbs.hashCode()) * 31, 31, this.exact) + (this.editingCut != null ? this.editingCut.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed is TrimUi, not the class name.
        return "TrimUi(video=" + this.video + ", model=" + this.model + ", positionUs=" + this.positionUs + ", playing=" + this.playing + ", thumbs=" + this.thumbs + ", exact=" + this.exact + ", editingCut=" + this.editingCut + ')';
    }
}
