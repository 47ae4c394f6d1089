package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import java.util.LinkedHashMap;

import top.dewinerpunk.cutline.R;

/**
 * Runs one cleanup action chosen by kind. target must be the type that case casts it to, or a
 * ClassCastException follows. Any kind other than 0 to 10 treats target as a StateReleaser.
 */
public final class DeferredAction2 implements DisposableEffectResult {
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
                RecordHolder recordHolder = (RecordHolder) this.target;
                ActivityResultRecord activityResultRecord = recordHolder.launcher;
                if (activityResultRecord != null) {
                    ActivityResultRegistryState activityResultRegistryState = activityResultRecord.registryState;
                    String str = activityResultRecord.key;
                    Bundle bundle = activityResultRegistryState.savedResults;
                    LinkedHashMap linkedHashMap = activityResultRegistryState.pendingResults;
                    // Throws NullPointerException on a null key before any map is touched.
                    str.getClass();
                    // The key and code mappings are dropped only once the key is no longer
                    // registered. Callbacks and stored results are dropped either way.
                    if (!activityResultRegistryState.registeredKeys.contains(str)) {
                        Integer num = (Integer) activityResultRegistryState.keyToCode.remove(str);
                        if (num != null) {
                            activityResultRegistryState.codeToKey.remove(num);
                        }
                    }
                    activityResultRegistryState.callbacks.remove(str);
                    if (linkedHashMap.containsKey(str)) {
                        // Pending and saved results for the key are discarded with a warning, not
                        // delivered.
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + linkedHashMap.get(str));
                        linkedHashMap.remove(str);
                    }
                    if (bundle.containsKey(str)) {
                        // From API 34 the result is read with a type-checked lookup. Earlier, a
                        // parcelable is kept only if it is an ActivityResult, else the log shows
                        // null.
                        if (Build.VERSION.SDK_INT >= 34) {
                            obj = ActivityResultCompat.readFromBundle(str, bundle);
                        } else {
                            Parcelable parcelable = bundle.getParcelable(str);
                            if (ActivityResult.class.isInstance(parcelable)) {
                                obj = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + ((ActivityResult) obj));
                        bundle.remove(str);
                    }
                    // A key still listed as launched is only warned about; its entry stays.
                    if (activityResultRegistryState.launchedKeys.get(str) != null) {
                        Logger.warn();
                    }
                } else {
                    ErrorLog.error("Launcher has not been initialized");
                }
                return;
            case 1:
                DialogController dialogController = (DialogController) this.target;
                // The dialog is dismissed before its owner is disposed.
                dialogController.dismiss();
                dialogController.owner.dispose();
                return;
            case 2:
                ComposeViewHost composeViewHost = (ComposeViewHost) this.target;
                // The composition is disposed and the lifecycle tag cleared before the view leaves
                // the window; removeViewImmediate removes it synchronously.
                composeViewHost.disposeComposition();
                composeViewHost.setTag(R.id.view_tree_lifecycle_owner, null);
                composeViewHost.windowManager.removeViewImmediate(composeViewHost);
                return;
            case 3:
                ActionModeController actionModeController = (ActionModeController) this.target;
                ActionModeCallbackHolder actionModeCallbackHolder = actionModeController.callbackHolder;
                ActionModeSession actionModeSession = actionModeCallbackHolder.session;
                if (actionModeSession != null) {
                    actionModeSession.dispose();
                }
                // The session is disposed and callbacks cleared before the action mode is
                // finished. The reference is then nulled, so a second run finishes nothing.
                actionModeCallbackHolder.clear();
                ActionMode actionMode = actionModeController.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeController.actionMode = null;
                return;
            case 4:
                CloseableResource closeableResource = (CloseableResource) ((ResourceOwner) this.target).resourceState.getValue();
                // The held resource may be absent, in which case nothing is closed.
                if (closeableResource != null) {
                    closeableResource.close();
                }
                return;
            case 5:
                ((DelegatingSaveableRegistry) this.target).registry.unregister();
                return;
            case 6:
                ((ViewModelHolder) this.target).clear();
                return;
            case 7:
                ((ChildDataHolder) this.target).childData = null;
                return;
            case 8:
                PrefetchState prefetchState = (PrefetchState) this.target;
                PrefetchSession session = prefetchState.session;
                if (session != null) {
                    session.cancelled = false;
                }
                // The state holds no session after this runs, whether or not one existed.
                prefetchState.session = null;
                return;
            case 9:
                ((FlagHolder) this.target).dirty = true;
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
