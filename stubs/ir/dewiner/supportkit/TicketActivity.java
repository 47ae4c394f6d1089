package ir.dewiner.supportkit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ticket screen of the app maker's support library, which is not published:
 * the user's tickets with support's replies (which marks them read), a field and "Send" to open a
 * ticket, and "Help pages", which opens the support site in SupportActivity.
 */
public class TicketActivity extends Activity {
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Messenger messenger = Messenger.of(this);
        String user = getIntent().getStringExtra("user");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Support tickets");
        column.addView(title);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        column.addView(list);
        EditText message = new EditText(this);
        message.setHint("Your message");
        column.addView(message);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (message.getText().length() > 0) {
                messenger.open(user, message.getText().toString());
                message.setText("");
                show(messenger);
            }
        });
        column.addView(send);
        Button help = new Button(this);
        help.setText("Help pages");
        help.setOnClickListener(v -> startActivity(new Intent(this, SupportActivity.class).setData(Uri.parse(Messenger.HELP_URL))));
        column.addView(help);
        setContentView(column);
        show(messenger);
    }

    private void show(Messenger messenger) {
        list.removeAllViews();
        for (Messenger.Ticket ticket : messenger.tickets()) {
            line("#" + ticket.id + " " + ticket.text);
            for (String reply : ticket.replies) {
                line("Support: " + reply);
            }
        }
        messenger.markRead();
    }

    private void line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        list.addView(view);
    }
}
