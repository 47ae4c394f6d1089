package unnamed

/** What fills the canvas around a clip; toResizeMode maps these by ordinal (plain, solid colour, blurred fill, gradient). */
enum class CanvasBackground { Black, Color, Blur, Gradient }
