package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

/**
 * Keeps a video preview's frame ratio and playing flag in step with its player.
 */
public final class PreviewPlayerListener implements Player.Listener {
    public final MutableFloatState ratio;
    public final MutableState playing;

    public PreviewPlayerListener(MutableFloatState ratio, MutableState playing) {
        this.ratio = ratio;
        this.playing = playing;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // The size is 0x0 until the first frame is known; the ratio the preview started with stays.
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        float ratio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
        // A rotation the decoder did not apply turns the frame on its side.
        if (videoSize.unappliedRotationDegrees == 90 || videoSize.unappliedRotationDegrees == 270) {
            ratio = 1.0f / ratio;
        }
        this.ratio.setFloatValue(ratio);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        this.playing.setValue(Boolean.valueOf(isPlaying));
    }
}
