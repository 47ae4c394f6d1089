package unnamed;

/**
 * Extends ac0 with one no-argument refresh method.
 */
public interface Refreshable extends ac0 {
    void refresh();
}
