/*
 * Declares five callbacks that report media loading for one media period: load start, completion,
 * cancellation, error and a downstream format change. Each receives a window index and a
 * MediaPeriodId, and the error callback also gets the IOException and a wasCanceled flag.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import java.io.IOException;

public interface LoadEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo mediaLoadData, MediaLoadData trackGroupArray, int selectedOverrideIndex);
    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData loadEventInfo);
    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo mediaLoadData, MediaLoadData trackGroupArray);
    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo mediaLoadData, MediaLoadData trackGroupArray);
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo mediaLoadData, MediaLoadData loadEventInfo, IOException error, boolean wasCanceled);
}
