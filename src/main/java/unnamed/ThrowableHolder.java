/*
 * Pairs a Throwable with a handled flag kept as a volatile int, 1 when handled and 0 otherwise.
 */
package unnamed;

public class ThrowableHolder {

    public final Throwable exception;
    private volatile int _handled$volatile;

    /**
     * Field offset of the flag from UnsafeAccess; any failure while computing it is rethrown
     * unchanged from the static initializer.
     */
    public static final long HANDLED_OFFSET;static{try{HANDLED_OFFSET=UnsafeAccess.UNSAFE.objectFieldOffset(ThrowableHolder.class.getDeclaredField("_handled$volatile"));}catch(Throwable e){throw rethrow(e);}}

    public ThrowableHolder(Throwable throwable, boolean handled) {
        this.exception = throwable;
        this._handled$volatile = (handled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
}
