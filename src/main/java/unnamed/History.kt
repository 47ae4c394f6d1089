package unnamed

/** Undo history: the current value and the steps on either side of it. */
class History<T>(@JvmField var current: T) {
    @JvmField val undoStack = ArrayDeque<T>()
    @JvmField val redoStack = ArrayDeque<T>()

    /** A step: the current value goes onto undo, redo is cleared, and [step] makes the new one. */
    fun push(step: (T) -> T) {
        undoStack.addLast(current)
        redoStack.clear()
        current = step(current)
    }
}
