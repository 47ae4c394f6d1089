/*
 * Android ClickableSpan holding a LinkAnnotation. On click it only dereferences target, so a null
 * target throws NullPointerException.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

/**
 * Clickable text span tied to a LinkAnnotation.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation target;

    public LinkClickableSpan(LinkAnnotation target) {
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        this.target.getClass();
    }
}
