package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationKindException extends CancellationException {
    public CancellationKindException(int kind, String message) {
        super(message);
        this.kind = kind;
    }

    private static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public final int kind;

    /**
     * Every kind installs a shared empty trace instead of capturing one. The Throwable constructor
     * calls this before kind is set, so that first call sees kind 0.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0: {
                setStackTrace(EMPTY_STACK_TRACE);
                return this;
            }
            case 1: {
                setStackTrace(EMPTY_STACK_TRACE);
                return this;
            }
        }

        setStackTrace(EMPTY_STACK_TRACE);
        return this;
    }
}
