package ir.dewiner.supportkit;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the ticket client of the app maker's support library (ir.dewiner.supportkit),
 * which is not published. It keeps the tickets of this device in memory, one client per
 * application: the user opens tickets on the ticket screen (TicketActivity), support answers with
 * reply(), and the unread count, which the app shows as a hint, is what refreshUnread() last
 * counted, as a real client learns it from its server.
 */
public final class Messenger {
    /** The support site that the ticket screen links to (SupportActivity shows it). */
    public static final String HELP_URL = "https://support.example/help";

    private static Messenger instance;

    private final Context app;
    private final List<Ticket> tickets = new ArrayList<>();
    private final MutableStateFlow<Integer> unread = StateFlowKt.MutableStateFlow(0);

    private Messenger(Context app) {
        this.app = app;
    }

    /** The client of this application. */
    public static synchronized Messenger of(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new Messenger(app);
        }
        return instance;
    }

    /** Replies support has sent that the user hasn't read, as last counted. */
    public StateFlow<Integer> getUnread() {
        return unread;
    }

    /** Counts the unread replies again. */
    public synchronized void refreshUnread() {
        int count = 0;
        for (Ticket ticket : tickets) {
            count += ticket.replies.size() - ticket.read;
        }
        unread.setValue(count);
    }

    /** Opens the ticket screen for this user (the account's phone; null when the account couldn't be read). */
    public void openTickets(Context context, String user) {
        Intent intent = new Intent(context, TicketActivity.class).putExtra("user", user);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets);
    }

    /** A new ticket from the user. */
    public synchronized Ticket open(String user, String text) {
        Ticket ticket = new Ticket(tickets.size() + 1, user, text);
        tickets.add(ticket);
        return ticket;
    }

    /** Support's answer to a ticket. */
    public synchronized void reply(int ticketId, String text) {
        tickets.get(ticketId - 1).replies.add(text);
    }

    /** The user has seen every reply (the ticket screen shows them all). */
    public synchronized void markRead() {
        for (Ticket ticket : tickets) {
            ticket.read = ticket.replies.size();
        }
        unread.setValue(0);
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
