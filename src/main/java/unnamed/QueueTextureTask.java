/*
 * GL task that hands one texture to the renderer's consumer. It wraps textureId with the frame
 * format's width and height in a TextureInfo and queues it with the stored presentation time.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class QueueTextureTask implements GlTask {
    public final FrameRenderer renderer;
    public final int textureId;

    public final VideoFrame frame;

    public final long presentationTimeUs;

    public QueueTextureTask(FrameRenderer renderer, int textureId, VideoFrame frame, long presentationTimeUs) {
        this.renderer = renderer;
        this.textureId = textureId;
        this.frame = frame;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final void run() {
        FrameRenderer renderer = this.renderer;
        int textureId = this.textureId;
        VideoFrame frame = this.frame;
        long presentationTimeUs = this.presentationTimeUs;
        FrameFormat format;
        TextureInfo textureInfo = new TextureInfo(textureId, -1, (format = frame.format).width, format.height);
        FrameConsumer consumer = renderer.consumer;
        // Fails with NullPointerException before queueing if the renderer has no consumer.
        consumer.getClass();
        consumer.queueInputFrame(textureInfo, presentationTimeUs);
        LinkedHashMap events = TraceLog.events;
        synchronized (TraceLog.class) {
        }
    }
}
