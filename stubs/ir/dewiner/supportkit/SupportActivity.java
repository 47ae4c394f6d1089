package ir.dewiner.supportkit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.SupportWebViewClient;

/**
 * Stand-in for SupportActivity of the app maker's support library (ir.dewiner.supportkit), which
 * is not published: a title, a progress bar and a WebView showing the page in the intent's data
 * (the support site by default), driven by the app's SupportWebViewClient for that page's host.
 * Once a page has loaded (webBackEnabled, set by the client), back steps back in the WebView.
 */
public class SupportActivity extends Activity {
    public boolean webBackEnabled;
    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri page = getIntent().getData() != null ? getIntent().getData() : Uri.parse(Messenger.HELP_URL);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Support");
        column.addView(title);
        ProgressBar progress = new ProgressBar(this);
        column.addView(progress);
        web = new WebView(this);
        web.setWebViewClient(new SupportWebViewClient(page.getHost(), this, progress, title));
        column.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);
        web.loadUrl(page.toString());
    }

    @Override
    public void onBackPressed() {
        if (webBackEnabled && web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
