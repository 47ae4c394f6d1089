package unnamed;

import android.text.TextPaint;

// Liefert Textgrenzen vor bzw. nach einem Offset über den gesamten Text
public final class TextSegmenter extends Segmenter {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int preceding(int offset) {
        // The full text length is passed so a break can be searched across the whole text, not
        // just a window around the offset.
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        return TextBreaks.previousBreak(this.paint, charSequence, length, offset);
    }

    @Override
    public final int following(int offset) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // Same bounds as preceding, searching forward from offset.
        return TextBreaks.nextBreak(this.paint, charSequence, length, offset);
    }
}
