/*
 * Base for two-argument suspend lambdas: it fixes the arity at 2 and, while no completion
 * continuation is attached, renders the lambda's text through Reflection; otherwise it uses the
 * continuation's own toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ViewTypeBase extends ContinuationImpl implements FunctionBase {
    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }

        return super.toString();
    }

    public ViewTypeBase(final Continuation continuation) {
        super(continuation);
    }
}
