/*
 * Finds grapheme-cluster boundaries by asking the TextPaint for cursor positions over the whole
 * text, treated as a single left-to-right run. previous and next differ only in the cursor option
 * they pass.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

// Liefert Textgrenzen vor bzw. nach einem Offset über den gesamten Text
public final class TextSegmenter extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int previous(int offset) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // With CURSOR_BEFORE, the paint returns the nearest valid cursor position before offset,
        // so a combining sequence or surrogate pair is stepped over as one unit.
        return this.paint.getTextRunCursor(charSequence, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    @Override
    public final int next(int offset) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // Same bounds as previous, searching forward from offset.
        return this.paint.getTextRunCursor(charSequence, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
