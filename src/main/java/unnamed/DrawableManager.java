/*
 * Lazily builds one shared DrawableManager whose ResourceManager comes from
 * ResourceManager.createDefault with a ResourceHooks attached, then loads drawables through it.
 * initialize must run before instance is read, or instance is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static DrawableManager instance;

    public static final PorterDuff.Mode tintMode;

    public ResourceManager resourceManager;

    /**
     * Synchronized on the class, so concurrent callers create at most one instance; calls after
     * the first do nothing.
     */
    public static synchronized void initialize() {
        if (DrawableManager.instance == null) {
            (DrawableManager.instance = new DrawableManager()).resourceManager = ResourceManager.createDefault();
            final DrawableManager instance = DrawableManager.instance;
            final ResourceHooks resourceHooks = new ResourceHooks();
            final ResourceManager resourceManager = instance.resourceManager;
            // hooks is written while holding the ResourceManager's own monitor.
            synchronized (resourceManager) {
                resourceManager.hooks = resourceHooks;
            }
        }
    }

    /**
     * Synchronized on this manager, so drawable loads are serialized.
     */
    public final synchronized Drawable getDrawable(final Context context, final int i) {
        return this.resourceManager.loadDrawable(context, i);
    }

    static {
        tintMode = PorterDuff.Mode.SRC_IN;
    }
}
