/*
 * A leading-margin span that reserves no margin width. Instead it uses the margin drawing callback
 * to move the canvas horizontally before the last line is drawn, but only when that line is
 * ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.TextLayout_androidKt;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    // Shifts an ellipsized last line by its computed offset.
    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint no line or padding can be measured, so nothing happens.
        if (layout != null && p != null) {
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = TextLayout_androidKt.getSharedTextAndroidCanvas();
                if (layout.getEllipsisCount(line) > 0) {
                    float startShift = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, p);
                    // The shift is the sum of both ellipsized paddings, and when it is exactly
                    // zero the canvas is left alone.
                    float offset = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, p) + startShift;
                    if (offset == 0.0f) {
                        return;
                    }
                    c.translate(offset, 0.0f);
                }
            }
        }
    }
}
