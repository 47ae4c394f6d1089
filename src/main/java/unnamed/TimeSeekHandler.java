package unnamed;

/**
 * Passes a time in ms, with the captured zoom, track state, clip key and callback, to
 * MiscUtils.updateAnimationState.
 */
public final class TimeSeekHandler implements ActionCallback {
    public final Holder timeline;

    public final float zoom;

    public final xb trackState;

    public final ClipKey clipId;

    public final ActionCallback onDone;

    public TimeSeekHandler(final Holder timeline, final float zoom, final xb trackState, final ClipKey clipId, final ActionCallback onDone) {
        this.timeline = timeline;
        this.zoom = zoom;
        this.trackState = trackState;
        this.clipId = clipId;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(final Object p1) {
        // p1 must be a non-null Long, since unboxing null throws.
        final long timeMs = (Long) p1;
        final Object value = this.timeline.value;
        // getClass throws NullPointerException when the holder is empty, before the cast and the
        // update run.
        value.getClass();
        MiscUtils.updateAnimationState((zb) value, timeMs, this.zoom, this.trackState, this.clipId, this.onDone);
        return t53.a;
    }
}
