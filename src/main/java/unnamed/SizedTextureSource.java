/*
 * Media3 matrix transformation whose defaults build a DefaultShaderProgram from this single
 * transformation with no RGB matrices, sample with linear minification and keep the input size
 * unchanged, so implementers supply only getGlMatrixArray.
 */
package unnamed;

import android.content.Context;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;
import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.GlMatrixTransformation;
import androidx.media3.effect.BaseGlShaderProgram;
import com.google.common.collect.ImmutableList;

public interface SizedTextureSource extends GlMatrixTransformation {
    @Override // androidx.media3.effect.GlEffect
    default BaseGlShaderProgram toGlShaderProgram(Context context, boolean z) throws VideoFrameProcessingException {
        return DefaultShaderProgram.create(context, ImmutableList.of(this), ImmutableList.of(), z);
    }

    default int getGlTextureMinFilter() {
        // 9729 is GL_LINEAR.
        return 9729;
    }

    default Size configure(int i2, int i3) {
        return new Size(i2, i3);
    }

    float[] getGlMatrixArray(long textureId);
}
