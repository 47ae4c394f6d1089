package unnamed;

/**
 * The update card's state: the phase, the release on offer, bytes downloaded of total, whether the
 * installed build is below the release's minimum (blocked), whether the banner was dismissed, and
 * which step failed.
 */
public final class UpdateState {
    public final UpdatePhase phase;
    public final UpdateInfo release;
    public final long downloaded;
    public final long total;
    public final boolean blocked;
    public final boolean dismissed;
    public final String error;

    public UpdateState(UpdatePhase phase, UpdateInfo release, long downloaded, long total, boolean blocked, boolean dismissed, String error) {
        this.phase = phase;
        this.release = release;
        this.downloaded = downloaded;
        this.total = total;
        this.blocked = blocked;
        this.dismissed = dismissed;
        this.error = error;
    }

    /** Bits of defaults, in field order from 1 (release) to 6 (error), set the field to its default. */
    public UpdateState(UpdatePhase phase, UpdateInfo release, long downloaded, long total, boolean blocked, int defaults) {
        this(phase, (defaults & 2) != 0 ? null : release, (defaults & 4) != 0 ? 0L : downloaded,
                (defaults & 8) != 0 ? 0L : total, (defaults & 16) != 0 ? false : blocked, false, null);
    }

    public UpdateState() {
        this(UpdatePhase.Idle, null, 0L, 0L, false, false, null);
    }

    /** A copy with a new phase and error; bits of keep, from 1 (release) to 6 (error), keep state's value. */
    public static UpdateState copy(UpdateState state, UpdatePhase phase, long downloaded, long total, String error, int keep) {
        return new UpdateState(phase, state.release, (keep & 4) != 0 ? state.downloaded : downloaded,
                (keep & 8) != 0 ? state.total : total, state.blocked, state.dismissed, (keep & 64) != 0 ? state.error : error);
    }

    public UpdateState withPhase(UpdatePhase phase) {
        return new UpdateState(phase, release, downloaded, total, blocked, dismissed, error);
    }

    public UpdateState withProgress(UpdatePhase phase, long downloaded, long total) {
        return new UpdateState(phase, release, downloaded, total, blocked, dismissed, null);
    }

    public UpdateState withDismissed(boolean dismissed) {
        return new UpdateState(phase, release, this.downloaded, total, blocked, dismissed, error);
    }

    /** Downloaded share from 0 to 1 (the card shows it in percent), 0 while the size is unknown. */
    public float progress() {
        return total > 0 ? Math.min(1f, (float) downloaded / total) : 0f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateState)) {
            return false;
        }
        UpdateState other = (UpdateState) o;
        return phase == other.phase && java.util.Objects.equals(release, other.release) && downloaded == other.downloaded
                && total == other.total && blocked == other.blocked && dismissed == other.dismissed && java.util.Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(phase, release, downloaded, total, blocked, dismissed, error);
    }

    @Override
    public String toString() {
        return "UpdateState(phase=" + phase + ", release=" + release + ", downloaded=" + downloaded + ", total=" + total
                + ", blocked=" + blocked + ", dismissed=" + dismissed + ", error=" + error + ")";
    }
}
