package unnamed;

import android.os.Looper;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.EditedMediaItem;

/**
 * Builds an AssetLoader from the given source, Looper, callbacks and config.
 */
public interface PlayerFactory {
   AssetLoader createAssetLoader(EditedMediaItem source, Looper looper, AssetLoader.Listener callbacks, AssetLoader.CompositionSettings config);
}
