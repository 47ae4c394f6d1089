package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater (the update block of ComposeNode / ReusableComposeNode) from Java. Updater is
 * an inline class, so its members are compiled as static "set-impl", "init-impl" ... which javac
 * cannot spell: each is looked up once by name and parameter list.
 */
public final class NodeUpdater {
    private NodeUpdater() {}

    private static final Method SET = find("set-impl", Composer.class, Object.class, Function2.class);
    private static final Method UPDATE = find("update-impl", Composer.class, Object.class, Function2.class);
    private static final Method INIT = find("init-impl", Composer.class, Function1.class);
    private static final Method RECONCILE = find("reconcile-impl", Composer.class, Function1.class);

    private static Method find(String name, Class<?>... parameterTypes) {
        try {
            return Updater.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("compose-runtime Updater." + name + " not found", e);
        }
    }

    /** Updater.set: applies block when inserting or when value differs from the remembered one. */
    public static void set(Function2 block, Composer composer, Object value) {
        call(SET, composer, value, block);
    }

    /** Updater.update: like set, but never applies while inserting. */
    public static void update(Function2 block, Composer composer, Object value) {
        call(UPDATE, composer, value, block);
    }

    /** Updater.init: applies block only when the node is first created. */
    public static void init(Composer composer, Function1 block) {
        call(INIT, composer, block);
    }

    /** Updater.reconcile: applies block on every composition. */
    public static void reconcile(Composer composer, Function1 block) {
        call(RECONCILE, composer, block);
    }

    /**
     * The pair compiled Layout code emits for the composite key hash: Updater.set(keyHash,
     * setKeyHash), then Updater.init(init) (ComposeUiNode's ApplyOnDeactivatedNodeAssertion).
     */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer initComposer,
            Function1 init) {
        call(SET, composer, Integer.valueOf(keyHash), setKeyHash);
        call(INIT, initComposer, init);
    }

    private static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
