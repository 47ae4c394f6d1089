package ir.dewiner.supportkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for SupportActivity of the app maker's support library (ir.dewiner.supportkit), which
 * is not published. It only shows that the support chat isn't part of this build; the app's
 * SupportWebViewClient reads and sets webBackEnabled as on the real one.
 */
public class SupportActivity extends Activity {
    public boolean webBackEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Support chat is not available in this build.");
        setContentView(text);
    }

    @Override
    public void onBackPressed() {
        webBackEnabled = false;
        super.onBackPressed();
    }
}
