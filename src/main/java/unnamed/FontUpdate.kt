package unnamed

/** Sets the font of a TextOverlay (the text panel's font chips). */
class FontUpdate(private val font: OverlayFont) : (TextOverlay) -> TextOverlay {
    override fun invoke(overlay: TextOverlay): TextOverlay = overlay.copy(font = font)
}
