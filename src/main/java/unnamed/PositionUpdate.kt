package unnamed

/**
 * Moves a dragged item to (x, y), both fractions of the frame: kind 3 a callout (ButtonSettings),
 * kind 4 a text overlay (TextOverlay).
 */
class PositionUpdate(private val x: Float, private val y: Float, private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        3 -> (item as ButtonSettings).copy(x = x, y = y)
        else -> (item as TextOverlay).copy(x = x, y = y)
    }
}
