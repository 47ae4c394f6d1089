package unnamed;

public final class Request {
    public final Continuation continuation;
    public final BoundsProvider currentBounds;

    public Request(BoundsProvider currentBounds, Continuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    public final String toString() {
        // When the context holds a ContextKey.Key element, this logs and returns null instead of
        // text.
        if (this.continuation.context.get(ContextKey.Key) != null) {
            Failures.logUnexpectedContinuation();
            return null;
        } else {
            int hashCode = this.hashCode();
            ComposeHelpers.checkRadix(16);
            // The hash comes from Object here and is printed in base 16, so 255 appears as "ff".
            String hex = Integer.toString(hashCode, 16);
            return "Request@" + hex + "(currentBounds()=" + this.currentBounds.currentBounds() + ", continuation=" + this.continuation + ')';
        }
    }
}
