package unnamed

import android.net.Uri

/**
 * The videos picked to open (Loader2 loads them): still loading, failed (nothing of the picked
 * items could be read), or ready with the clips.
 */
sealed class UiState

object Loading : UiState()

/** The picked items, kept so that "Try again" loads them again. */
data class Failed(@JvmField val picked: List<Uri>) : UiState()

data class Ready(@JvmField val clips: List<ClipSegment>) : UiState()
