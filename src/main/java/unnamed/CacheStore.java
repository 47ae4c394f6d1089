package unnamed;

import java.util.concurrent.Executor;

/**
 * Storage stage that receives textures. Only open() declares ProcessingException.
 */
public interface CacheStore {
    void open() throws ProcessingException;

    void prepare();

    void execute(Executor executor, ErrorCallback callback);

    void flush();

    void attach(History history);

    void write(GlObjectsProvider glObjects, TextureInfo textureInfo, long timeUs);

    void writeEntry(TextureInfo textureInfo);

    void setListener(FrameListener listener);
}
