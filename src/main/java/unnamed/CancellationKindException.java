package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationKindException extends CancellationException {
    public CancellationKindException(int kind, String message) {
        // Set before super so that fillInStackTrace, called from the Throwable constructor, sees it.
        this.kind = kind;
        super(message);
    }

    public final int kind;

    /**
     * Every kind installs a shared empty trace instead of capturing one. A kind other than 0 or 1
     * uses the CommonUtils trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0: {
                setStackTrace(ComposeHelpers.emptyStackTrace);
                return this;
            }
            case 1: {
                setStackTrace(ScopeHelpers.emptyStackTrace);
                return this;
            }
        }

        setStackTrace(CommonUtils.emptyStackTrace);
        return this;
    }
}
