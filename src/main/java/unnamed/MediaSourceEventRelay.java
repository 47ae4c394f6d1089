/*
 * Relays load events from one child of a CompositeSource to the composite's listeners, after
 * translating the child's window index, period id and media times into the composite's terms. Each
 * callback first calls updateMediaPeriod, which maps the ids and refreshes the two cached
 * EventDispatchers. adjustMediaLoadData then maps the times, and the event is dispatched as a task
 * on currentDispatcher. Events whose period id cannot be mapped are dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MediaSourceEventRelay implements LoadEventListener, DrmEventListener {

    public final CompositeSource dispatcher;
    /**
     * Identifies the child whose events this relay translates, and is passed to every mapping call
     * on the composite.
     */
    public final Object mediaPeriodId;
    /**
     * A cached dispatcher built from the listeners of the composite's eventDispatcher, replaced
     * only when the mapped window or period changes.
     */
    public EventDispatcher currentDispatcher;
    public EventDispatcher fallbackDispatcher;

    public MediaSourceEventRelay(CompositeSource dispatcher, Object mediaPeriodId) {
        this.dispatcher = dispatcher;
        EventDispatcher drmSessionDispatcher = dispatcher.eventDispatcher;
        // Both dispatchers start at window 0 with no period and reuse the listener lists of the
        // composite's dispatchers, so later rebuilds change only the target ids.
        this.currentDispatcher = new EventDispatcher(drmSessionDispatcher.listeners, 0, null);
        EventDispatcher otherDispatcher = dispatcher.drmEventDispatcher;
        this.fallbackDispatcher = new EventDispatcher(otherDispatcher.listeners, 0, null);
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            EventDispatcher target = this.currentDispatcher;
            target.dispatch(new RetryLoadEventTask(target, loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId), retryCount));
        }
    }

    public final boolean updateMediaPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId mappedPeriodId;
        Object childId = this.mediaPeriodId;
        // A null period id passes through as null, while a non-null one that the composite cannot
        // map makes the method return false, and the caller then skips the event.
        if (mediaPeriodId != null) {
            mappedPeriodId = this.dispatcher.mapMediaPeriodId(childId, mediaPeriodId);
            if (mappedPeriodId == null) {
                return false;
            }
        } else {
            mappedPeriodId = null;
        }
        int mappedWindowIndex = this.dispatcher.mapWindowIndex(windowIndex, childId);
        EventDispatcher current = this.currentDispatcher;
        // Rebuilding only on a change avoids creating a new dispatcher for every event, and
        // Objects.equals covers the null period case.
        if (current.windowIndex != mappedWindowIndex || !Objects.equals(current.mediaPeriodId, mappedPeriodId)) {
            EventDispatcher drmSessionDispatcher = this.dispatcher.eventDispatcher;
            this.currentDispatcher = new EventDispatcher(drmSessionDispatcher.listeners, mappedWindowIndex, mappedPeriodId);
        }
        EventDispatcher fallback = this.fallbackDispatcher;
        // The DRM-side dispatcher is refreshed with the same ids, so the two stay in step.
        if (fallback.windowIndex != mappedWindowIndex || !Objects.equals(fallback.mediaPeriodId, mappedPeriodId)) {
            EventDispatcher otherDispatcher = this.dispatcher.drmEventDispatcher;
            this.fallbackDispatcher = new EventDispatcher(otherDispatcher.listeners, mappedWindowIndex, mappedPeriodId);
        }
        return true;
    }

    public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData, MediaPeriodId mediaPeriodId) {
        long mappedStart = this.dispatcher.mapMediaTime(mediaLoadData.startTimeMs, this.mediaPeriodId);
        long mappedEnd = this.dispatcher.mapMediaTime(mediaLoadData.endTimeMs, this.mediaPeriodId);
        // Returns the original object when neither time moved, so the event is forwarded without a
        // copy. Otherwise only start and end are replaced, and data type and track type are kept.
        return (mappedStart == mediaLoadData.startTimeMs && mappedEnd == mediaLoadData.endTimeMs) ? mediaLoadData : new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mappedStart, mappedEnd);
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            EventDispatcher target = this.currentDispatcher;
            target.dispatch(new SwitchedTask(3, target, adjustMediaLoadData(mediaLoadData, mediaPeriodId)));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            EventDispatcher target = this.currentDispatcher;
            target.dispatch(new LoadEventTask(target, loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId), 1));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            EventDispatcher target = this.currentDispatcher;
            target.dispatch(new LoadEventTask(target, loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId), 0));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if (updateMediaPeriod(windowIndex, mediaPeriodId)) {
            EventDispatcher target = this.currentDispatcher;
            target.dispatch(new LoadErrorTask(target, loadEventInfo, adjustMediaLoadData(mediaLoadData, mediaPeriodId), error, wasCanceled));
        }
    }
}
