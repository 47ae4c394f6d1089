package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the update actions (manager::pause, ::cancel, ::resume, ::install, ::start)
 * that the update card hands to its buttons; kind picks the method.
 */
public final class UpdaterMethodRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public UpdaterMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UpdateManager manager = (UpdateManager) this.receiver;
        switch (this.kind) {
            case 6:
                manager.pause();
                break;
            case 7:
            case 9:
                manager.cancel();
                break;
            case 8:
                manager.resume();
                break;
            case 10:
                manager.install();
                break;
            default:
                manager.start();
                break;
        }
        return Unit.INSTANCE;
    }
}
