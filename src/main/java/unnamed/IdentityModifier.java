package unnamed;

/**
 * Neutral modifier. Folding returns the initial value, the predicate check is true for any
 * predicate, and chaining returns the other modifier unchanged.
 */
public final class IdentityModifier implements oo1 {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object a(pu0 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean b(bu0 predicate) {
        return true;
    }

    @Override
    public final oo1 c(oo1 next) {
        return next;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
