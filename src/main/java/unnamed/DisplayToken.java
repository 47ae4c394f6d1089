/*
 * Holds an id with display text; toString yields only text, so printing shows the text.
 */
package unnamed;

public final class DisplayToken extends Token {
    public final String id;
    public final String text;

    public DisplayToken(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final String toString() {
        return text;
    }
}
