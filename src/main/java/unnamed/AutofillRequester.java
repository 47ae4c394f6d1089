/*
 * Four-argument callback that receives a rectangle's left, top, right and bottom as numbers and
 * stores them in the host's shared bounds Rect. It then asks the platform AutofillManager to start
 * autofill for the request's virtual id at those bounds on the host's compose view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequester extends Lambda implements Function4 {
    public final AutofillHost host;
    public final AutofillRequest request;

    public AutofillRequester(AutofillHost autofillHost, AutofillRequest autofillRequest) {
        this.host = autofillHost;
        this.request = autofillRequest;
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int left = ((Number)obj).intValue();
        int top = ((Number)obj2).intValue();
        int right = ((Number)obj3).intValue();
        int bottom = ((Number)obj4).intValue();
        AutofillHost host = this.host;
        // The host's Rect is overwritten in place on every call, so it always holds the latest
        // bounds passed in.
        host.bounds.set(left, top, right, bottom);
        AutofillManager autofillManager = (AutofillManager) host.adapter.delegate;
        AndroidComposeView view = host.view;
        int virtualId = this.request.virtualId;
        Rect bounds = host.bounds;
        autofillManager.requestAutofill(view, virtualId, bounds);
        return Unit.INSTANCE;
    }
}
