/*
 * A one-argument callback whose behavior depends on kind. Kind 0 takes a key event and, when the
 * host's view does not already hold focus, requests Android focus for that view in the key's
 * direction. It passes the bounds of the currently focused Compose element, translated into the
 * view's coordinates, and marks the event consumed if the request fails. Any other kind only
 * fetches the host's view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusRequestLambda extends Lambda implements Function1 {
    public final FocusHost host;
    public final int kind;

    public FocusRequestLambda(FocusHost host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusHost host = this.host;
        switch (kind) {
            case 0: {
                FocusKeyEvent it = (FocusKeyEvent) obj;
                View hostView = RulerFormatter.getView(host);
                // If focus is already on or inside the host view, the event is left untouched.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    return unit;
                }
                FocusOwner focusOwner = ((OwnerView) ConstraintsFactoryAlt.requireOwner(host)).getFocusOwner();
                View androidView = ComposeHelpers.getAndroidView(host);
                Integer direction = FocusDirections.toAndroidDirection(it.keyCode);
                int[] iArr = new int[2];
                androidView.getLocationOnScreen(iArr);
                int[] iArr2 = new int[2];
                hostView.getLocationOnScreen(iArr2);
                FocusNode focusedNode = FocusUtils.findActiveFocusNode(((FocusOwnerImpl) focusOwner).root);
                FloatRect floatRect = null;
                if (focusedNode != null) {
                    floatRect = FocusUtils.focusRect(focusedNode);
                }
                // focused rect translated from the owner's window into the host view's coordinates
                Rect rectInOtherWindow = null;
                if (floatRect != null) {
                    // The offset is the owner view's screen position minus the host view's. With
                    // the owner at x 100, the host at x 40 and a rect left of 10.7, left becomes
                    // 100 − 40 + 10 = 70, because the float edges are truncated.
                    rectInOtherWindow = new Rect((iArr[0] - iArr2[0]) + ((int) floatRect.left), (iArr[1] - iArr2[1]) + ((int) floatRect.top), (iArr[0] - iArr2[0]) + ((int) floatRect.right), (iArr[1] - iArr2[1]) + ((int) floatRect.bottom));
                }
                if (!FocusDirections.requestFocus(hostView, direction, rectInOtherWindow)) {
                    it.consumed = true;
                }
                return unit;
            }
            default:
                RulerFormatter.getView(host);
                return unit;
        }
    }
}
