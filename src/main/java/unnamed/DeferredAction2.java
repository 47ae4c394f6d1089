/*
 * Packs many cleanup actions into one DisposableEffectResult. The constructor stores a kind code
 * and a target, and dispose casts the target to the type that kind expects and releases it. Kinds
 * 0 to 10 each have a branch, and every other kind treats the target as a StateReleaser.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Ref;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.platform.ViewRootForInspector;
import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.ViewModelStore;

import java.util.LinkedHashMap;

import top.dewinerpunk.cutline.R;

public final class DeferredAction2 implements DisposableEffectResult {
    /**
     * Selects the branch in dispose; a target of the wrong type for its kind fails there with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredAction2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                ActivityResultLauncherHolder recordHolder = (ActivityResultLauncherHolder) this.target;
                ActivityResultLauncher activityResultRecord = recordHolder.getLauncher();
                if (activityResultRecord != null) {
                    // The registry's key, code, callback and result maps are private to
                    // ActivityResultRegistry; its launcher drops them for this key.
                    activityResultRecord.unregister();
                } else {
                    // Disposing before the holder's launcher is set throws instead of silently
                    // doing nothing.
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 1:
                ComponentDialog dialogController = (ComponentDialog) this.target;
                // The dialog is dismissed before its composition is disposed.
                dialogController.dismiss();
                // The wrapper's composition is its sub-composition view's.
                ((ViewRootForInspector) dialogController).getSubCompositionView().disposeComposition();
                return;
            case 2:
                PopupLayout composeViewHost = (PopupLayout) this.target;
                composeViewHost.disposeComposition();
                // The lifecycle owner tag is cleared after the composition is disposed, and
                // removeViewImmediate then detaches the popup from its window at once rather than
                // on a later pass.
                composeViewHost.setTag(R.id.view_tree_lifecycle_owner, null);
                ((WindowManager) composeViewHost.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(composeViewHost);
                return;
            case 3:
                AndroidTextContextMenuToolbarProvider actionModeController = (AndroidTextContextMenuToolbarProvider) this.target;
                // The provider's observer, callbacks and action mode are private to it: dispose
                // stops and clears the observer, finishes the action mode and drops it, so a
                // second run finishes nothing.
                actionModeController.dispose();
                return;
            case 4:
                // Reads the state's current value at dispose time; a null value means nothing is
                // open, so nothing is closed.
                CloseableResource closeableResource = (CloseableResource) ((ResourceOwner) this.target).resourceState.getValue();
                if (closeableResource != null) {
                    closeableResource.close();
                }
                return;
            case 5:
                ((DelegatingSaveableRegistry) this.target).registry.invoke();
                return;
            case 6:
                ((ViewModelStore) this.target).clear();
                return;
            case 7:
                ((ChildDataHolder) this.target).childData = null;
                return;
            case 8:
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.target;
                PrefetchHandleProvider session = prefetchState.getPrefetchHandleProvider$foundation();
                if (session != null) {
                    session.onDisposed();
                }
                // The provider is nulled after onDisposed, so a later dispose finds null and skips
                // the callback.
                prefetchState.setPrefetchHandleProvider$foundation(null);
                return;
            case 9:
                ((Ref.BooleanRef) this.target).element = true;
                return;
            case 10:
                ((View) this.target).setKeepScreenOn(false);
                return;
            default:
                ((StateReleaser) this.target).release();
                return;
        }
    }
}
