package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span tied to a LinkTarget.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final LinkTarget target;

    public LinkClickableSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        // A null target throws here; nothing else happens on click.
        this.target.getClass();
    }
}
