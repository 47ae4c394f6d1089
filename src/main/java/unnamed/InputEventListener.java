package unnamed;

public interface InputEventListener {

    /**
     * Both defaults return false, so implementers override only the events they handle.
     */
    default boolean onPreviewKeyEvent(Predicate2 event) {
        return false;
    }

    default boolean onPointerEvent(PointerEvent event) {
        return false;
    }
}
