package unnamed;

/** The atomic count that ActionTask2 tag 0 decrements (an AtomicInteger; bits 27..30 hold the owning Counter's id). */
public final class EffectState {
    public Object counter;
}
