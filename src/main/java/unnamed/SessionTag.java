/*
 * Pairs a string tag with an adapter holding a media-metrics LogSessionId. The adapter exists only
 * on API 31 and above, where that class is available. The static initializer builds one untagged
 * instance and the PRELOAD one.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionTag {
    public static final SessionTag PRELOAD;

    public final String tag;

    public final MediaPipelineAdapter sessionHolder;

    public SessionTag(String s) {
        tag = s;
        MediaPipelineAdapter mediaPipelineAdapter;
        // Below API 31, sessionHolder stays null, so getLogSessionId may only be called on API 31
        // and above; otherwise getClass throws NullPointerException.
        if (Build.VERSION.SDK_INT >= 31) {
            mediaPipelineAdapter = new MediaPipelineAdapter();
            mediaPipelineAdapter.delegate = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            mediaPipelineAdapter = null;
        }
        sessionHolder = mediaPipelineAdapter;
    }

    public final synchronized LogSessionId getLogSessionId() {
        MediaPipelineAdapter mediaPipelineAdapter;
        mediaPipelineAdapter = sessionHolder;
        mediaPipelineAdapter.getClass();
        return (LogSessionId) mediaPipelineAdapter.delegate;
    }

    static {
        new SessionTag("");
        PRELOAD = new SessionTag("preload");
    }
}
