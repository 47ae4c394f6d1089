package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The sun.misc.Unsafe instance that the shrunk coroutine classes use in place of their atomic field
 * updaters.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
