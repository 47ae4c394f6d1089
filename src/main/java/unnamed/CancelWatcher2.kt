package unnamed

import ir.dewiner.supportkit.Messenger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect block of the Settings support section (SupportSectionBody): asks the ticket
 * client for the unread replies once the section shows; the hint reads the count it publishes.
 */
class CancelWatcher2(
    private val messenger: Messenger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { messenger.refreshUnread() }
    }
}
