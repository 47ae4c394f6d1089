package unnamed;

import android.content.Context;

/**
 * A texture source whose painter is built from itself alone, with an empty second list.
 */
public interface SizedTextureSource extends TextureSource {
    @Override // unnamed.TextureSource
    default CacheStore createPainter(Context context, boolean z) {
        return ShaderPrograms.create(context, ListUtils.listOf(this), ListConstants.EMPTY, z);
    }

    default int getMinFilter() {
        return 9729;
    }

    default FrameSize createSize(int i2, int i3) {
        return new FrameSize(i2, i3);
    }

    float[] getFloatArray(long textureId);
}
