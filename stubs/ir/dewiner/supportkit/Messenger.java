package ir.dewiner.supportkit;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the ticket client of the app maker's support library (ir.dewiner.supportkit),
 * which is not published. The app builds a client with its sign-in (a suspend function the client
 * runs when a ticket needs an account it wasn't given); the ticket screen (TicketActivity) takes
 * one with of(). The tickets of this device are kept in memory, one set per application, which
 * all clients share: the user opens tickets on the ticket screen, support answers with reply(),
 * and the unread count, which the app shows as a hint, is what refreshUnread() last counted, as a
 * real client learns it from its server.
 */
public final class Messenger {
    /** The support site that the ticket screen links to (SupportActivity shows it). */
    public static final String HELP_URL = "https://support.example/help";

    private static Context app;
    private static final List<Ticket> tickets = new ArrayList<>();
    private static final MutableStateFlow<Integer> unread = StateFlowKt.MutableStateFlow(0);

    /** Replies support has sent that the user hasn't read, as last counted. */
    public final StateFlow<Integer> stateFlow = unread;

    private final Function1 signIn;

    /** A client for the app; signIn is a suspend function of no argument. */
    public Messenger(Function1 signIn) {
        this.signIn = signIn;
    }

    /** A client of this application, without a sign-in. */
    public static synchronized Messenger of(Context context) {
        Context application = context.getApplicationContext();
        if (app != application) {
            app = application;
            tickets.clear();
            unread.setValue(0);
        }
        return new Messenger(null);
    }

    /** Counts the unread replies again. */
    public void refreshUnread() {
        synchronized (Messenger.class) {
            int count = 0;
            for (Ticket ticket : tickets) {
                count += ticket.replies.size() - ticket.read;
            }
            unread.setValue(count);
        }
    }

    /**
     * Opens the ticket screen for this user (the account's phone); without one, tickets can't be
     * kept, and the app's sign-in runs instead.
     */
    public void openTickets(Context context, String user) {
        if (user == null && signIn != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> signIn.invoke(continuation));
            return;
        }
        Intent intent = new Intent(context, TicketActivity.class).putExtra("user", user);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<Ticket> tickets() {
        synchronized (Messenger.class) {
            return new ArrayList<>(tickets);
        }
    }

    /** A new ticket from the user. */
    public Ticket open(String user, String text) {
        synchronized (Messenger.class) {
            Ticket ticket = new Ticket(tickets.size() + 1, user, text);
            tickets.add(ticket);
            return ticket;
        }
    }

    /** Support's answer to a ticket. */
    public void reply(int ticketId, String text) {
        synchronized (Messenger.class) {
            tickets.get(ticketId - 1).replies.add(text);
        }
    }

    /** The user has seen every reply (the ticket screen shows them all). */
    public void markRead() {
        synchronized (Messenger.class) {
            for (Ticket ticket : tickets) {
                ticket.read = ticket.replies.size();
            }
            unread.setValue(0);
        }
    }

    public static final class Ticket {
        public final int id;
        public final String user;
        public final String text;
        public final List<String> replies = new ArrayList<>();
        int read;

        Ticket(int id, String user, String text) {
            this.id = id;
            this.user = user;
            this.text = text;
        }
    }
}
