package unnamed

/** Transition into or out of a clip; wipeName labels these by ordinal. */
enum class ClipTransition {
    None, FadeBlack, FlashWhite, Wipe, Push, Cover, Split, BarnDoor, Blinds, Mosaic, Iris, Diamond, Clock, Cube,
    Ripple, Pixelate, SpinScale;

    companion object {
        @JvmField val ENTRIES: List<ClipTransition> = entries
    }
}
