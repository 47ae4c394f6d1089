/*
 * One-argument callback whose kind, fixed at construction, picks an action on the stored owner.
 * Kind 0 forwards an accessibility event; any other kind handles an observed scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewOwnerCallback extends Lambda implements Function1 {
    public final int kind;
    public final z5 owner;

    public ViewOwnerCallback(z5 androidOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = androidOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        z5 androidOwner = this.owner;
        switch (i) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = androidOwner.m;
                // Passes the event to the view's parent and returns its answer boxed. A view
                // without a parent throws NullPointerException.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                cf2 observedScope = (cf2) obj;
                // The scope is passed to snapshotObserver.a.c with the owner's V callback only
                // when it is found in its own k collection. Otherwise Unit is returned and no call
                // is made.
                if (observedScope.k.contains(observedScope)) {
                    vy1 snapshotObserver = androidOwner.m.getSnapshotObserver();
                    ViewOwnerCallback viewOwnerCallback = androidOwner.V;
                    k5 keyAndBoundsLambda = new k5(1, observedScope, androidOwner);
                    snapshotObserver.a.c(observedScope, viewOwnerCallback, keyAndBoundsLambda);
                }
                return Unit.INSTANCE;
        }
    }
}
