package unnamed;

import java.util.List;

/** The items whose count TextFieldActionLambda opcode 18 passes on. */
public final class ItemStore {
    public List items;
}
