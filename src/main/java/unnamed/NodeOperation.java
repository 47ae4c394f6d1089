/*
 * Base for Compose slot-table change operations. Each subclass implements process against an
 * argument container, applier, slot writer and remember manager. measure returns null unless
 * overridden, and toString gives the subclass's simple name. The two ints are stored as width and
 * height, and the mask constructor can zero either one. objectAt reads an object argument by index
 * through a method found by reflection when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Reflection;

public abstract class NodeOperation {
    public final int width;
    public final int height;

    // bits of the mask select which arguments fall back to 0
    public NodeOperation(int i, int i2, int mask) {
        // Example: mask 1 gives (0, i2), mask 2 gives (i, 0) and mask 3 gives (0, 0).
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? 0 : i2);
    }

    public NodeOperation(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public GapAnchor measure(OperationArgContainer attributes) {
        return null;
    }

    public abstract void process(OperationArgContainer args, Applier applier, SlotWriter slotEditor, RememberManager rememberTracker, OperationErrorContext context);

    // OperationArgContainer.getObject takes an inline-class parameter, so its JVM name is mangled
    // ("getObject-PtL-UHM") and javac cannot spell it: look it up once by its name and int parameter.
    private static final Method GET_OBJECT = findGetObject();

    /**
     * Returns the first public method whose name starts with getObject- and that takes one int.
     * Throwing here fails class initialisation, which leaves every subclass unusable.
     */
    private static Method findGetObject() {
        for (Method m : OperationArgContainer.class.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().startsWith("getObject-") && p.length == 1 && p[0] == int.class) {
                return m;
            }
        }
        throw new IllegalStateException("OperationArgContainer.getObject(ObjectParameter) not found");
    }

    public static Object objectAt(OperationArgContainer args, int index) {
        try {
            return GET_OBJECT.invoke(args, index);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final String toString() {
        // A Kotlin class can have no simple name, for example an anonymous class, and then the
        // empty string is returned.
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        return name == null ? "" : name;
    }
}
