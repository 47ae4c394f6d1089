/*
 * Stores every argument of one MediaPreview call so that Compose can redraw it later. When Compose
 * invokes the object with a composer, it calls MediaPreviewUtils.MediaPreview again with the saved
 * values. The only input taken from the call itself is the composer.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of MediaPreviewUtils.MediaPreview.
 */
public final class MediaPreviewRestart implements Function2 {
    public final Uri uri;
    public final Modifier modifier;
    public final ExoPlayer player;
    public final float aspectRatio;
    public final Function0 onClick;
    public final Function3 overlay;
    /**
     * The caller's changed-flags bitmask. invoke adjusts it before passing it on.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of MediaPreview.
     */
    public final int defaults;

    public MediaPreviewRestart(Uri uri, Modifier modifier, ExoPlayer player, float aspectRatio, Function0 onClick,
            Function3 overlay, int changed, int defaults) {
        this.uri = uri;
        this.modifier = modifier;
        this.player = player;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
        this.overlay = overlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the saved flags, the bit other composables here pass to shouldExecute,
        // before updateChangedFlags adapts them for the restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MediaPreviewUtils.MediaPreview(this.uri, this.modifier, this.player, this.aspectRatio, this.onClick, this.overlay,
                composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
