package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * Watches the playback position and reports a timeout error when the player is active but the position has not moved for {@code delayMs}
 * milliseconds.
 */
public final class PlaybackPositionTracker {

    public final PlayerComponents sources;
    public final int delayMs;

    public boolean active;
    public long lastChangeTime;
    public Object lastItem;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPosition;

    /**
     * @param sources The player parts used for the check.
     * @param delayMs The time in milliseconds without position progress after which the error is reported.
     */
    public PlaybackPositionTracker(final PlayerComponents sources, final int delayMs) {
        this.sources = sources;
        this.delayMs = delayMs;
    }

    /**
     * Stores the current position and schedules the next check, or reports the error once the position hasn't changed for {@code delayMs}
     * milliseconds.
     */
    public final void checkPosition() {
        final HandlerMessenger handler = (HandlerMessenger) this.sources.handler;
        final PlaybackController controller = (PlaybackController) this.sources.player;

        // When playback is not running, the pending check message 2 is removed only if one was
        // scheduled. The next call while playing starts tracking again from scratch.
        if (!controller.isPlaying()) {
            if (active) {
                handler.removeMessages(2);
            }
            active = false;
            return;
        }
        final PlaybackTimeline timeline = controller.getTimeline();
        // An empty timeline gives a null uid. Objects.equals treats two nulls as equal, so a stall
        // on an empty timeline is still detected.
        final Object currentWindowUid = timeline.isEmpty() ? null : timeline.getUid(controller.getPeriodIndex());

        final int currentWindowIndex = controller.getAdGroupIndex();
        final int currentPeriodIndex = controller.getAdIndexInGroup();

        long positionMs = controller.getPosition();
        // Without a group index the position is shifted by the period's offset.
        if (currentWindowUid != null && currentWindowIndex == -1) {
            positionMs -= StringConstants.usToMs(timeline.getPeriod(currentWindowUid, (TimelinePeriod) this.sources.period).positionInWindowUs);
        }

        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or stretch the
        // stall interval.
        final long nowMs = SystemClock.elapsedRealtime();

        if (active) {
            if (Objects.equals(currentWindowUid, lastItem)
                    && currentWindowIndex == lastWindowIndex
                    && currentPeriodIndex == lastPeriodIndex
                    && positionMs == lastPosition) {
                // Example: delayMs 5000 and last change at 10000 ms; a check at 15000 ms reports
                // the error. An unchanged position returns without rescheduling, so the message
                // queued at the last change stays as it is.
                if (nowMs - lastChangeTime >= delayMs) {
                    ErrorReporter dispatcher = (ErrorReporter) this.sources.errorReporter;
                    StuckPlaybackException action = new StuckPlaybackException(2, delayMs);
                    dispatcher.target.report(new PlaybackError(
                            2,
                            action,
                            1003));
                }
                return;
            }
        }
        // Reached on the first call while playing or on any change. The timer restarts from now.
        active = true;
        lastChangeTime = nowMs;
        lastItem = currentWindowUid;
        lastWindowIndex = currentWindowIndex;
        lastPeriodIndex = currentPeriodIndex;
        lastPosition = positionMs;
        // Removing before sending keeps at most one message 2 queued.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, delayMs);
    }
}
