/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsListener. Each platform animation
 * maps to one AnimationInfo wrapping an AnimationCompat, created on first use and kept in
 * animationInfos until onEnd, so prepare, start, progress and end calls all pass the listener the
 * same object. onStart converts bounds to the compat type and back, and onProgress refreshes
 * fractions before passing the listener a read-only list of the running animations.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsListener listener;

    public final HashMap animationInfos;

    public ArrayList runningAnimations;

    public List animatingInsets;

    public InsetsAnimationCallback(final InsetsListener listener) {
        // The listener's dispatchMode goes straight to the platform callback.
        super(listener.dispatchMode);
        this.animationInfos = new HashMap();
        this.listener = listener;
    }

    /**
     * Returns the cached info, or creates, stores and returns a new one for an animation not seen
     * before, so every callback gets a non-null info.
     */
    public final AnimationInfo getAnimationInfo(final WindowInsetsAnimation windowInsetsAnimation) {
        AnimationInfo info = (AnimationInfo) this.animationInfos.get(windowInsetsAnimation);
        if (info == null) {
            info = new AnimationInfo(0, null, 0L);
            info.impl = new AnimationCompat(windowInsetsAnimation);
            this.animationInfos.put(windowInsetsAnimation, info);
        }
        return info;
    }

    public final void onEnd(final WindowInsetsAnimation windowInsetsAnimation) {
        this.listener.end(getAnimationInfo(windowInsetsAnimation));
        // Removal runs after the listener so end still sees the same info; a later callback for
        // the same animation would create a fresh one.
        this.animationInfos.remove(windowInsetsAnimation);
    }

    public final void onPrepare(final WindowInsetsAnimation windowInsetsAnimation) {
        this.listener.prepare(getAnimationInfo(windowInsetsAnimation));
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation, final WindowInsetsAnimation.Bounds bounds) {
        final BoundsCompat boundsCompat = this.listener.start(this.getAnimationInfo(windowInsetsAnimation), new BoundsCompat(bounds));
        boundsCompat.getClass();
        BoundsConverter.prepare();

        // The listener's returned lower and upper bounds are converted back to platform Insets to
        // build the platform Bounds.
        return BoundsConverter.toBounds(((Insets) boundsCompat.lowerBound).toPlatformInsets(), ((Insets) boundsCompat.upperBound).toPlatformInsets());
    }

    public final WindowInsets onProgress(final WindowInsets windowInsets, final List list) {
        final ArrayList runningAnimations = this.runningAnimations;
        if (runningAnimations == null) {
            // The list and its unmodifiable view are created once and then refilled in place, so
            // the listener gets the same list object on every frame and its contents change with
            // each call.
            this.runningAnimations = new ArrayList<>(list.size());
            this.animatingInsets = Collections.unmodifiableList(this.runningAnimations);
        } else {
            runningAnimations.clear();
        }
        // Iterates from the last animation to the first, so runningAnimations holds them in
        // reverse of the platform order.
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            final AnimationInfo animationInfo = this.getAnimationInfo(animation);
            // Copies the platform fraction into the compat wrapper before the listener reads it.
            animationInfo.impl.setFraction(animation.getFraction());
            this.runningAnimations.add(animationInfo);
        }
        return this.listener.progress(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null), this.animatingInsets).toPlatform();
    }
}
