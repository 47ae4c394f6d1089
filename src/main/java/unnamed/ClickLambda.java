package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sign-in that the Settings page gives the support section's ticket client (kind 2): a
 * suspend function, run by the client when a ticket needs an account, that opens the Login route
 * (signIn). It never suspends.
 */
public final class ClickLambda implements Function1 {
    public final Function0 signIn;
    public final AuthClient client;
    public final int kind;

    public ClickLambda(Function0 signIn, AuthClient client, Continuation completion, int kind) {
        this.signIn = signIn;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        signIn.invoke();
        return Unit.INSTANCE;
    }
}
