package unnamed;

/** The total that TextFieldActionLambda opcode 9 reports a job's progress against. */
public final class Spec {
    public long total;
}
