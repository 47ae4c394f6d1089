/*
 * A text context menu entry that keeps a TextClassification and an index beside the key passed to
 * the superclass.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import android.view.textclassifier.TextClassification;

public final class TextActionMenuItem extends TextContextMenuComponent {
    public final TextClassification textClassification;
    public final int index;

    public TextActionMenuItem(Object object2, TextClassification textClassification, int n2) {
        super(object2);
        this.textClassification = textClassification;
        this.index = n2;
    }

    @Override
    public final String toString() {
        // toString prints under the name TextContextMenuRemoteActionItem, e.g.
        // TextContextMenuRemoteActionItem(key=k, textClassification=..., index=2), with the
        // classification shown by its own toString.
        StringBuilder stringBuilder = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        stringBuilder.append(this.getKey());
        stringBuilder.append(", textClassification=");
        stringBuilder.append(this.textClassification);
        stringBuilder.append(", index=");
        return stringBuilder.append(this.index).append(')').toString();
    }
}
