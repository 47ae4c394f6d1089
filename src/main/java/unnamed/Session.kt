package unnamed

import androidx.compose.runtime.State

/** A text overlay in the preview (OverlayPreviewCallbacks 11): outlined while pressed or selected. */
class Session(@JvmField val highlighted: State<Boolean>, @JvmField val selected: State<Boolean>)
