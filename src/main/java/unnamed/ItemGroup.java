/*
 * Value type over a list of font variation settings, kept in the order given. equals and hashCode
 * compare the list contents, so the same settings in a different order are not equal.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ItemGroup {
    public final List items;

    public ItemGroup(FontVariation.Setting... settings) {
        items = ArraysKt.asList(settings);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ItemGroup && items.equals(((ItemGroup) o).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
