/*
 * Receives player callbacks for one PlayerSession and hands most of them to the session's executor
 * as task objects. onEnded instead refreshes the session directly. variant only changes onCancel.
 */
package unnamed;

public final class PlayerListener implements PlayerCallbacks {
    public final int variant;
    public final PlayerSession session;

    public PlayerListener(PlayerSession session, int i) {
        this.variant = i;
        this.session = session;
    }

    @Override // unnamed.PlayerCallbacks
    public void onStatus(PlayerStatus status) {
        PlayerSession session = this.session;
        session.executor.execute(new DispatchTask(27, session, status));
    }

    @Override // unnamed.PlayerCallbacks
    public void onEnded() {
        this.session.refresh();
    }

    /**
     * The session position is written before the task is queued, so it is already current while
     * the task waits. atStart is set at position 0 and left alone otherwise.
     */
    @Override // unnamed.PlayerCallbacks
    public void onSeek(long position, boolean forward) {
        if (position == 0) {
            this.session.atStart = true;
        }
        this.session.position = position;
        this.session.executor.execute(new SeekTask(this, position, forward, 0));
    }

    @Override // unnamed.PlayerCallbacks
    public void onSpeedChanged(float speed) {
        this.session.executor.execute(new SpeedTask(this, speed, 0));
    }

    @Override // unnamed.PlayerCallbacks
    public void onSizeChanged(int rotation, int orientation) {
        this.session.executor.execute(new BoundsTask(this, rotation, orientation, 0));
    }

    @Override // unnamed.PlayerCallbacks
    public final void onCancel() {
        PlayerSession session = this.session;
        // Variant 0 queues an EndTask. Other variants mark the session as finishing, then finish
        // at once if nothing is pending, or call refresh otherwise.
        switch (this.variant) {
            case 0:
                session.executor.execute(new EndTask(23, this));
                break;
            default:
                session.finishing = true;
                if (session.pending.isEmpty()) {
                    session.finisher.finish();
                    break;
                } else {
                    session.refresh();
                    break;
                }
        }
    }
}
