package unnamed;

import android.util.Pair;

import androidx.media3.common.OverlaySettings;
import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Size;
import androidx.media3.effect.StaticOverlaySettings;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * How an export lays its picture-in-picture videos over the main picture: first is the output
 * size (a kotlin Pair of width and height, or null for the main sequence's size), second the
 * OverlayInput list. The compositor's inputs are the overlays first, then the main sequence.
 */
public final class OverlayCompositorSettings implements VideoCompositorSettings {
    public final Object first;
    public final Object second;

    public OverlayCompositorSettings(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Frames without a clip get a fully opaque default placement.
     */
    @Override
    public OverlaySettings getOverlaySettings(final int frameIndex, final long presentationTimeUs) {
        final OverlayInput clip = (OverlayInput) CollectionsKt.getOrNull((List) this.second, frameIndex);
        if (clip == null) {
            return new StaticOverlaySettings.Builder().setAlphaScale(1.0f).build();
        }
        final long startTimeUs = clip.offsetUs;
        boolean z = false;
        // A clip shows for offsetUs <= t < offsetUs + (endMs - startMs) * 1000. For example,
        // offset 2,000,000 with a 500 to 1500 ms trim is visible until 3,000,000 µs.
        final boolean clipStartsAfterSample = presentationTimeUs < startTimeUs;
        final boolean clipEndsBeforeSample =
                presentationTimeUs >= startTimeUs + (clip.endMs - clip.startMs) * 1000L;
        final Pair translationNdc = OverlaySettings.DEFAULT_OVERLAY_FRAME_ANCHOR;
        final Pair scaleNdc = OverlaySettings.DEFAULT_SCALE;
        // Maps a 0..1 center to NDC, with y flipped: x 0.75 gives 0.5 and y 0.25 gives 0.5.
        // Centers outside 0..1 fail the checks.
        final float translationX = clip.x * 2.0f - 1.0f;
        final float translationY = 1.0f - clip.y * 2.0f;
        Assertions.checkArgument(-1.0f <= translationX && translationX <= 1.0f);
        Assertions.checkArgument(-1.0f <= translationY && translationY <= 1.0f);
        final Pair<Float, Float> matrixTranslation = Pair.create(translationX, translationY);
        float alphaScale = 0.0f;
        if (!clipStartsAfterSample) {
            if (!clipEndsBeforeSample) {
                alphaScale = 1.0f;
            }
        }
        // Alpha is only ever 0 or 1, so the next check always passes.
        final float alpha = alphaScale;
        if (0.0f <= alpha) {
            z = true;
        }
        Assertions.checkArgument(z, "alphaScale needs to be greater than or equal to zero.");
        return new StaticOverlaySettings.Builder().setAlphaScale(alpha)
                .setBackgroundFrameAnchor(matrixTranslation.first, matrixTranslation.second)
                .setOverlayFrameAnchor((Float) translationNdc.first, (Float) translationNdc.second)
                .setScale((Float) scaleNdc.first, (Float) scaleNdc.second).setRotationDegrees(0.0f).build();
    }

    @Override
    public Size getOutputSize(List<Size> i) {
        Size j;
        i.getClass();
        kotlin.Pair frame = (kotlin.Pair) this.first;
        if (frame != null) {
            j = new Size(((Number) frame.getFirst()).intValue(), ((Number) frame.getSecond()).intValue());
        } else {
            j = (Size) i.get(((List) this.second).size());
        }
        return j;
    }
}
