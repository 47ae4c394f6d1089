/*
 * Acts as the neutral element for modifier chains: folding returns the initial value untouched,
 * any is false, all is true, and then hands back the other modifier. It is stateless, so one
 * shared INSTANCE serves every use.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements Modifier {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier next) {
        // Chaining onto this modifier gives exactly the next modifier, so the identity adds no
        // link to the chain.
        return next;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
