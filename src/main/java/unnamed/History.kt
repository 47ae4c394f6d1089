package unnamed

/** Undo history: the current value and the steps on either side of it. */
class History<T>(@JvmField var current: T) {
    @JvmField val undoStack = ArrayDeque<T>()
    @JvmField val redoStack = ArrayDeque<T>()
}
