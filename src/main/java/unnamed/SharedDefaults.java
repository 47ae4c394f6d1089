/*
 * Publishes DefaultLambda.INSTANCE as a shared three-argument function, checked by
 * TypeChecks.checkArity when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class SharedDefaults {
    public static final Function3 DEFAULT;

    static {
        final DefaultLambda lambda = DefaultLambda.INSTANCE;
        TypeChecks.checkArity(3, lambda);
        DEFAULT = lambda;
    }
}
