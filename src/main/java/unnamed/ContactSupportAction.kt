package unnamed

import android.content.Context
import ir.dewiner.supportkit.Messenger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.dewinerpunk.cutline.CutlineApp

/**
 * "Contact support" in Settings: tickets belong to an account, so without a session [signIn]
 * opens the sign-in route; with one, the account is read and the ticket screen opens for it.
 */
class ContactSupportAction(
    private val scope: CoroutineScope,
    private val client: AuthClient,
    private val signIn: () -> Unit,
    private val context: Context,
    private val messenger: Messenger,
) : () -> Unit {
    override fun invoke() {
        val session = (context.applicationContext as CutlineApp).store().session()
        if (session == null) {
            signIn()
            return
        }
        scope.launch {
            val (status, account) = client.getAccount(session)
            // The server no longer knows the session: sign in again first.
            if (status == 401) {
                signIn()
            } else {
                messenger.openTickets(context, account?.phone)
            }
        }
    }
}
