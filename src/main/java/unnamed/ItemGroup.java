package unnamed;

import java.util.List;

public final class ItemGroup {
    public final List items;

    public ItemGroup(GroupItem... o) {
        if (o.length > 0) {
            GroupItem first = o[0];
            throw null;
        }
        items = ArrayUtil.toList(o);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and the hash depend only on the item list, so the two stay consistent.
        if (this == o) return true;
        return o instanceof ItemGroup && items.equals(((ItemGroup) o).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
