/*
 * Pointer-input handler that, on each call, starts LayoutHelper.launchHandler$default in the given
 * event scope with a new PointerHandlerState built from the stored key, the constant 1 and the
 * callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int pointerKey;
    public final Function1 content;

    public PointerInputHandler(int i, Function1 actionCallback) {
        this.content = actionCallback;
        this.pointerKey = i;
    }

    @Override
    public final Object invoke(PointerEventScope pointerEventScope, Continuation continuation) {
        // A new state object is made for each call, so nothing carries over between invocations.
        return LayoutHelper.launchHandler$default(pointerEventScope, null, new PointerHandlerState(this.pointerKey, 1, this.content), continuation, 7);
    }
}
