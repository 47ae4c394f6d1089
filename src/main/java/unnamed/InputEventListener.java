/*
 * Optional hooks for key preview and pointer events. Both defaults return false, which leaves
 * events unconsumed.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface InputEventListener {

    default boolean onPreviewKeyEvent(KeyEvent event) {
        return false;
    }

    default boolean onPointerEvent(PointerEvent event) {
        return false;
    }
}
