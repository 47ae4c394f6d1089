package unnamed;

/** Set by TaskAction kind 1 to the value it carries. */
public interface Latch {
    void set(Object value);
}
