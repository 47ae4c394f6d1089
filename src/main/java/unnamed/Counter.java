package unnamed;

/** The id that ActionTask2 tag 0 matches against bits 27..30 of its EffectState's count. */
public final class Counter {
    public int id;
}
