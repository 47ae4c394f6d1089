package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;

/**
 * Undoes a video preview's player effect: the listener leaves the player, and a player the preview
 * created for itself (not one handed to it) is released.
 */
public final class PreviewPlayerRelease implements DisposableEffectResult {
    public final Player player;
    public final Player.Listener listener;
    public final Player createdPlayer;

    public PreviewPlayerRelease(Player player, Player.Listener listener, Player createdPlayer) {
        this.player = player;
        this.listener = listener;
        this.createdPlayer = createdPlayer;
    }

    @Override
    public void dispose() {
        if (this.player != null) {
            this.player.removeListener(this.listener);
        }
        if (this.createdPlayer != null) {
            this.createdPlayer.release();
        }
    }
}
