/*
 * Contract for a GL texture-processing stage used with Media3 effects. Implementations can be
 * opened (which may throw VideoFrameProcessingException), prepared, flushed, given an executor
 * with an error listener, linked to input and output listeners, and handed textures with
 * microsecond times.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;
import java.util.concurrent.Executor;

public interface CacheStore {
    void open() throws VideoFrameProcessingException;

    void prepare();

    void execute(Executor executor, GlShaderProgram.ErrorListener callback);

    void flush();

    void attach(GlShaderProgram.InputListener history);

    void write(GlObjectsProvider glObjects, GlTextureInfo textureInfo, long timeUs);

    void writeEntry(GlTextureInfo textureInfo);

    void setListener(GlShaderProgram.OutputListener listener);
}
