/*
 * Coordinates video output around a FrameRenderQueue: format changes, seeks, surface changes and
 * flushes all end in calls on that queue. A TimedQueue of StreamMarkers holds pending stream
 * starts. seekTo and flush pull markers out of it to update the current stream start and index,
 * which updateVideoSize republishes with the current format. Listeners are notified on their own
 * executors, and the depth counter raised by flush makes seekTo return at once while it stays
 * above zero.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

// -9223372036854775807L marks an unset time.
public final class VideoSurfaceRenderer implements VideoOutput {
    public static final TimeoutSpec DEFAULT_TIMEOUT = new TimeoutSpec(0);
    public int state;
    public final Context context;
    public final FrameRenderQueue frameSink;
    public final SurfaceSpec surfaceSource;
    public final RateSource frameRateSource;
    public final ListenerGroup listenerSet;
    public final SparseArray surfaceViews;
    public final boolean frameRenderer;
    public final FrameCallback pendingSurface;
    public final ClockSource clock;
    public final long timeoutUs;
    public final TimeSource timeSource;
    public final CopyOnWriteArraySet listeners;
    public FrameListener pendingRenderer;
    public TimedQueue playbackState;
    public VideoFormat pendingVideoSize;
    public long streamStartUs;
    public long positionUs;
    public long endUs;
    public boolean flushed;
    public int pendingCount;
    public int lastIndex;
    public int depth;
    public OutputRenderer renderer;
    public HandlerMessenger player;
    public Pair pairFormat;
    public int streamIndex;

    public VideoSurfaceRenderer(RendererConfig config) {
        Context context2 = config.context;
        this.context = context2;
        this.playbackState = new TimedQueue();
        ListenerGroup listenerGroup = config.listenerGroup;
        // getClass() serves only to throw a NullPointerException here if the config has no
        // listener group.
        listenerGroup.getClass();
        this.listenerSet = listenerGroup;
        this.surfaceViews = new SparseArray();
        SourceFactory sourceFactory = FactoryDefaults.defaultFactory;
        this.surfaceSource = SurfaceSpec.DEFAULT;
        this.frameRateSource = RateSources.DEFAULT;
        this.frameRenderer = config.frameRenderer;
        this.clock = config.clock;
        long offsetUs = config.offsetUs;
        // The unset marker is kept as is instead of being negated, because negating it would give
        // Long.MAX_VALUE, an ordinary time. An offset of 5000 becomes -5000.
        this.timeoutUs = offsetUs == -9223372036854775807L ? -9223372036854775807L : -offsetUs;
        this.timeSource = config.timeSource;
        FrameRenderQueue frameRenderQueue = new FrameRenderQueue(config.sinkSource, this.timeSource, this.clock);
        this.frameSink = frameRenderQueue;
        this.pendingSurface = new FrameCallback(this);
        this.listeners = new CopyOnWriteArraySet();
        VideoFormatBuilder formatBuilder = new VideoFormatBuilder();
        VideoFormat videoFormat = new VideoFormat(formatBuilder);
        this.pendingVideoSize = videoFormat;
        this.streamStartUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
        this.lastIndex = -1;
        this.state = 0;
    }

    public final void updateVideoSize() {
        SourceFactory sourceFactory = FactoryDefaults.defaultFactory;
        this.frameSink.onStreamChanged(this.streamIndex, this.streamStartUs, this.pendingVideoSize, SurfaceSpec.DEFAULT);
    }

    @Override
    public final void dispatchEvent(RenderEvent event) {
        // Listeners are read from a CopyOnWriteArraySet snapshot, so changes to the set during
        // dispatch do not disturb the loop.
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
            entry.executor.execute(new ListenerEventTask(entry, entry.listener, event, 6));
        }
    }

    @Override
    public final void onDecoderSeek(long publishTimeUs) {
    }

    @Override
    public final void seekTo(long positionUs, boolean rendererWaitingForNextFrame) {
        if (this.depth > 0) {
            return;
        }
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
            entry.executor.execute(new ListenerCallback(entry.listener, 2));
        }
        // When the renderer waits for the next frame, the position is only forwarded to
        // pendingRenderer, with an unset second time and the current format. positionUs, the
        // markers and the queue are left untouched.
        if (rendererWaitingForNextFrame) {
            FrameListener frameListener = this.pendingRenderer;
            if (frameListener == null) {
                return;
            }
            frameListener.onFrame(positionUs, -9223372036854775807L, this.pendingVideoSize, null);
            return;
        }
        this.positionUs = positionUs;
        // A marker returned here moves the current stream start and index and republishes them
        // before the frame is rendered.
        StreamMarker marker = (StreamMarker) this.playbackState.pollFloor(positionUs);
        if (marker != null) {
            this.streamStartUs = marker.startUs;
            this.streamIndex = marker.index;
            updateVideoSize();
        }
        this.frameSink.render(positionUs, this.pendingSurface);
        long end = this.endUs;
        // End is signalled only once a position reaches endUs. With endUs at 10,000,000, seeking
        // to 9,999,999 returns here, while 10,000,000 signals end and sets flushed; each later
        // seek at or past endUs signals again.
        if (end == -9223372036854775807L || positionUs < end) {
            return;
        }
        this.frameSink.signalEnd();
        this.flushed = true;
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        // The format is immutable, so speed and size changes rebuild it and push the result to the
        // frame queue.
        VideoFormatBuilder builder = this.pendingVideoSize.buildUpon();
        builder.rate = speed;
        this.pendingVideoSize = new VideoFormat(builder);
        updateVideoSize();
    }

    @Override
    public final void setVideoSize(int width, int height) {
        VideoFormatBuilder builder = this.pendingVideoSize.buildUpon();
        builder.width = width;
        builder.height = height;
        this.pendingVideoSize = new VideoFormat(builder);
        updateVideoSize();
    }

    public final void flush(boolean resetPosition) {
        if (this.state == 1) {
            this.depth++;
            this.frameSink.flush(resetPosition);
            // Every marker but the last is dropped, and the last is applied at once. With A, B and
            // C queued, A and B are discarded, C sets the stream start and index, and the queue
            // ends empty.
            while (this.playbackState.size() > 1) {
                this.playbackState.pollFirst();
            }
            if (this.playbackState.size() == 1) {
                StreamMarker marker = (StreamMarker) this.playbackState.pollFirst();
                this.streamStartUs = marker.startUs;
                this.streamIndex = marker.index;
                updateVideoSize();
            }
            this.positionUs = -9223372036854775807L;
            // Only a position reset also forgets the end time and the flushed flag; otherwise a
            // pending end stays armed.
            if (resetPosition) {
                this.endUs = -9223372036854775807L;
                this.flushed = false;
            }
            this.player.post(new IndexedTask(25, this));
        }
    }

    public final void setOutputSurface(Surface surface, int width, int height) {
        OutputRenderer outputRenderer = this.renderer;
        // Without an output renderer, neither it nor the frame queue hears about the surface.
        if (outputRenderer == null) {
            return;
        }
        if (surface != null) {
            outputRenderer.setSurfaceInfo(new OutputSurfaceInfo(surface, width, height, 0, false));
            this.frameSink.setOutputSurface(surface, new PixelSize(width, height));
            return;
        }
        outputRenderer.setSurfaceInfo(null);
        this.frameSink.clearOutputSurface();
    }
}
