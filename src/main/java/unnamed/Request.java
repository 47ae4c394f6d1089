/*
 * Pairs a cancellable continuation with a function that supplies the current bounds, and describes
 * both for debugging.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class Request {
    public final CancellableContinuation continuation;
    public final Function0 currentBounds;

    public Request(Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    /**
     * currentBounds is invoked on each call, so the text shows the bounds at that moment. The hash
     * is written in hex, and a negative hash gets a leading minus sign.
     */
    public final String toString() {
        // When the context holds a CoroutineName, the name goes in brackets after the hash.
        CoroutineName name = (CoroutineName) this.continuation.getContext().get(CoroutineName.Key);
        // An example of the named form is Request@1b6d3586[loader](currentBounds()=...,
        // continuation=...).
        if (name != null) {
            return "Request@" + Integer.toString(this.hashCode(), CharsKt.checkRadix(16)) + "[" + name.getName() + "](currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + this.continuation + ')';
        } else {
            int hashCode = this.hashCode();
            CharsKt.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return "Request@" + hex + "(currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + this.continuation + ')';
        }
    }
}
