package unnamed;

/** Told by TextFieldActionLambda opcode 18 the value for item index of count. */
public interface Content {
    void update(int index, int count, Float value);
}
