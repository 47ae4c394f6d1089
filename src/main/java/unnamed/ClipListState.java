package unnamed;

import java.util.List;

/** The loaded clips that TextFieldActionLambda opcode 14 looks a clip up in. */
public final class ClipListState {
    public List items;
}
