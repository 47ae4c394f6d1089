/*
 * A Compose modifier element that installs a suspending pointer-input node built from up to two
 * keys and a PointerInputEventHandler. create builds the node and update passes the current values
 * to an existing one. equals and hashCode decide whether Compose treats the element as changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputElement extends ModifierNodeElement {
    public final Object key;
    public final Object extraKey;
    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputElement(Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler, int i) {
        // Bit 1 of the flag argument means the second key was not supplied, so it becomes null
        // whatever was passed.
        obj2 = (i & 2) != 0 ? null : obj2;
        this.key = obj;
        this.extraKey = obj2;
        this.pointerInputHandler = pointerInputEventHandler;
    }

    @Override
    public final Modifier.Node create() {
        return new SuspendingPointerInputModifierNodeImpl(this.key, this.extraKey, null, this.pointerInputHandler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputElement) {
                PointerInputElement pointerInputElement = (PointerInputElement) obj;
                // Keys compare by equals but the handler compares by reference, so a new handler
                // instance with equal keys makes the elements unequal.
                if (Intrinsics.areEqual(this.key, pointerInputElement.key) && Intrinsics.areEqual(this.extraKey, pointerInputElement.extraKey) && this.pointerInputHandler == pointerInputElement.pointerInputHandler) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        SuspendingPointerInputModifierNodeImpl pointerInputNode = (SuspendingPointerInputModifierNodeImpl) modifierNode;
        // The node restarts pointer input only when either key changes or the handler's class
        // differs. A new handler instance of the same class is swapped in without a reset.
        pointerInputNode.update$ui(this.key, this.extraKey, null, this.pointerInputHandler);
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int iHashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.extraKey;
        // Combines the key, extraKey and handler hashes with factor 31, with null keys counting as
        // 0. With two null keys the result is just the handler's hash.
        return this.pointerInputHandler.hashCode() + ((iHashCode + (obj2 != null ? obj2.hashCode() : 0)) * 31 * 31);
    }
}
