package unnamed;

import java.io.IOException;

/**
 * Receives load lifecycle events for a media source; onLoadError also reports whether the failed
 * load was canceled.
 */
public interface LoadEventListener {
    void onDownstreamFormatChanged(int windowIndex, SourceInfo mediaPeriodId, DataSpec mediaLoadData, LoadInfo trackGroupArray, int selectedOverrideIndex);
    void onLoadCanceled(int windowIndex, SourceInfo mediaPeriodId, LoadInfo loadEventInfo);
    void onLoadStarted(int windowIndex, SourceInfo mediaPeriodId, DataSpec mediaLoadData, LoadInfo trackGroupArray);
    void onLoadCompleted(int windowIndex, SourceInfo mediaPeriodId, DataSpec mediaLoadData, LoadInfo trackGroupArray);
    void onLoadError(int windowIndex, SourceInfo mediaPeriodId, DataSpec mediaLoadData, LoadInfo loadEventInfo, IOException error, boolean wasCanceled);
}
