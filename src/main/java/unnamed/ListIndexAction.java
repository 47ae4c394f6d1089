package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SwitchableAction's default case, moved out of it. Nothing builds a SwitchableAction with a kind
 * other than 0 to 3.
 */
public final class ListIndexAction implements Function0<Object> {
    public final int value;
    public final Object target;

    public ListIndexAction(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        Object target = this.target;
        // Any other kind treats value as an index into the owner's list.
        return ((ListOwner) ((ArgumentBlock) target).owner).list.get(i);
    }
}
