package unnamed;

/** Handled by ActionTask2 tag 0 before its counter is decremented. */
public interface ErrorHandler {
    void handle();
}
