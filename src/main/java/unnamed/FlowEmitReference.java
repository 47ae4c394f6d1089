/*
 * A shared function reference to FlowCollector.emit: invoke casts its first argument to the
 * collector and forwards the value and continuation, so emit can be passed where a three-argument
 * function is expected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitReference extends FunctionReferenceImpl implements Function3 {
    public static final FlowEmitReference EMIT_REFERENCE = new FlowEmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object object, Object continuation) {
        return ((FlowCollector)receiver).emit(object, (Continuation)continuation);
    }

    public FlowEmitReference(int callbackKey, Class owner, String shortcutId, String shortcutLabel, int policy) {
        // Arguments go to FunctionReferenceImpl in its order: arity, owner class, name, JVM
        // signature and flags.
        super(callbackKey, owner, shortcutId, shortcutLabel, policy);
    }
}
