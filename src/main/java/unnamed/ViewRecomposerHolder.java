/*
 * Hands out RecomposerRef objects for one HostView and disposes them, both under a shared lock.
 * The constructor registers a ConfigListener with the application context at once if the view is
 * already attached, and adds an AttachListener. createComposer uses ModernStrategy from API 29 and
 * WindowStrategy below. It switches to an OverlayStrategy on a lazily added OverlayView when
 * nativeAvailable is false or WindowStrategy's constructor throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import top.dewinerpunk.cutline.R;

/**
 * Creates holders for a host view, choosing the implementation by API level;
 * before API 29 it falls back to an overlay view added to the host.
 */
public final class ViewRecomposerHolder implements ComposerHolder {
   public final HostView view;
   public boolean registered;
   public final ConfigListener callbacks;
   public OverlayView overlay;
   public final Object lock;
   /**
    * Static, so one WindowStrategy failure makes every later createComposer below API 29, on any
    * holder, go straight to the overlay.
    */
   public static boolean nativeAvailable;

   static {
      nativeAvailable = true;
   }

   public ViewRecomposerHolder(HostView view) {
      this.view = view;
      this.lock = new Object();
      this.callbacks = new ConfigListener();
      if(view.isAttachedToWindow()) {
         Context context = view.getContext();
         if(!this.registered) {
            Context appContext = context.getApplicationContext();
            appContext.registerComponentCallbacks(this.callbacks);
            this.registered = true;
         }
      }

      view.addOnAttachStateChangeListener(new AttachListener(0, this));
   }

   @Override
   public final void release(RecomposerRef composer) {
      synchronized(lock) {
         // Check and set of disposed happen under lock, so dispose runs at most once per
         // RecomposerRef even if release is called twice.
         if(!composer.disposed) {
            composer.disposed = true;
            composer.dispose();
         }

      }
   }

   @Override
   public final RecomposerRef createComposer() {
      synchronized(lock) {
         if(Build.VERSION.SDK_INT >= 29) {
            view.getUniqueDrawingId();
         }

         RecomposerStrategy strategy;
         if(Build.VERSION.SDK_INT >= 29) {
            strategy = new ModernStrategy();
         } else if(nativeAvailable) {
            try {
               strategy = new WindowStrategy(this.view, new LifecycleOwnerSource(), new SavedStateSource());
            } catch (Throwable e) {
               nativeAvailable = false;
               OverlayContainer fallbackContainer = ensureOverlay(this.view);
               strategy = new OverlayStrategy(fallbackContainer);
            }
         } else {
            OverlayContainer overlayContainer = ensureOverlay(this.view);
            strategy = new OverlayStrategy(overlayContainer);
         }

         return new RecomposerRef(strategy);
      }
   }

   /**
    * Both calls shown run inside createComposer's lock. The first call creates one OverlayView
    * with child and padding clipping off, tags it, appends it at index -1 and caches it. Later
    * calls return the cached view.
    */
   public final OverlayContainer ensureOverlay(HostView host) {
      OverlayView existing = this.overlay;
      OverlayView result;
      if(existing == null) {
         Context context = host.getContext();
         OverlayView created = new OverlayView(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         host.addView(created, -1);
         this.overlay = created;
         result = created;
      } else {
         result = existing;
      }

      return result;
   }
}
