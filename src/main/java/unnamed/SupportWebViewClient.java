/*
 * Handles navigation for a WebView tied to one host, compared without regard to case. Links the
 * view should not load are passed from the activity to the system as a VIEW intent. After each
 * finished page, it sets the activity's webBackEnabled flag, hides the progress bar and shows the
 * page title when that title is not blank.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.dewiner.supportkit.SupportActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SupportWebViewClient extends WebViewClient {

    public final String host;

    public final SupportActivity activity;

    public final ProgressBar progressBar;

    public final TextView titleView;

    public SupportWebViewClient(String str, SupportActivity supportActivity, ProgressBar progressBar, TextView textView) {
        this.host = str;
        this.activity = supportActivity;
        this.progressBar = progressBar;
        this.titleView = textView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Set on every finished page, the first one included.
        this.activity.webBackEnabled = true;
        // 8 is View.GONE: the bar is removed from the layout, not just made invisible.
        this.progressBar.setVisibility(8);
        String title = webView.getTitle();
        if (title != null) {
            if (StringsKt.isBlank(title)) {
                title = null;
            }
            if (title != null) {
                this.titleView.setText(title);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only secure pages of the support host stay in the WebView; anything else opens externally.
        if (Intrinsics.areEqual(webResourceRequest.getUrl().getScheme(), "https") && StringsKt.equals(webResourceRequest.getUrl().getHost(), this.host, true)) {
            // Returning false lets the WebView load the page itself.
            return false;
        }
        try {
            // When no app can handle the link, the exception is swallowed and nothing opens. True
            // is still returned, so the WebView stays on its current page.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
        } catch (ActivityNotFoundException unused) {
        }
        return true;
    }
}
