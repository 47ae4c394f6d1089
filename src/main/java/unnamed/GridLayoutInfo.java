/*
 * Reports grid layout facts read fresh from the host's current list config on each call, keeping
 * no state of its own besides the host. The column estimate divides one half of the packed
 * viewport size, chosen by orientation, by the average line size plus spacing, and gives at least
 * 1 whenever any item exists. The total item count comes from the owner's layout rather than from
 * the config.
 */
package unnamed;

import java.util.List;

public final class GridLayoutInfo implements LayoutInfo {

    public final GridHost host;

    public GridLayoutInfo(GridHost host) {
        this.host = host;
    }

    @Override
    public final int getSpanCount() {
        return this.host.getConfig().spanCount;
    }

    @Override
    public final int getLastItemIndex() {
        return ((ItemInfo) CollectionsKt2.last(this.host.getConfig().items)).index;
    }

    @Override
    public final boolean hasItems() {
        return !this.host.getConfig().items.isEmpty();
    }

    @Override
    public final int calculateColumns() {
        int i;
        int lineSize;
        GridHost host = this.host;
        if (host.getConfig().items.isEmpty()) {
            return 0;
        }
        ListConfig config = host.getConfig();
        cy1 orientation = config.orientation;
        cy1 vertical = cy1.Vertical;
        if (orientation == vertical) {
            // Vertical orientation reads the low 32 bits of the packed size; any other orientation
            // reads the high 32 bits.
            i = (int) (config.getPackedSize() & 0xFFFFFFFFL);
        } else {
            i = (int) (config.getPackedSize() >> 32);
        }
        int availableSpace = i;
        ListConfig config3 = host.getConfig();
        boolean isVertical = config3.orientation == vertical;
        List items = config3.items;
        if (items.isEmpty()) {
            lineSize = 0;
        } else {
            int index = 0;
            int totalWidth = 0;
            int itemCount = 0;
            // Walks runs of consecutive items that share a row (vertical) or a column, skipping
            // items whose position is -1; each run adds its largest size to totalWidth and counts
            // as one line.
            while (index < items.size()) {
                ItemInfo item2 = (ItemInfo) items.get(index);
                int position = isVertical ? item2.row : item2.column;
                if (position == -1) {
                    index++;
                } else {
                    // largest item size along the main axis within one line
                    int maxItemSize = 0;
                    while (index < items.size()) {
                        ItemInfo sameRowItem = (ItemInfo) items.get(index);
                        if ((isVertical ? sameRowItem.row : sameRowItem.column) != position) break;
                        int itemSize = isVertical ? (int) (((ItemInfo) items.get(index)).size & 0xFFFFFFFFL) : (int) (((ItemInfo) items.get(index)).size >> 32);
                        if (itemSize > maxItemSize) {
                            maxItemSize = itemSize;
                        }
                        index++;
                    }
                    itemCount++;
                    totalWidth += maxItemSize;
                }
            }
            // Example: two lines whose largest sizes are 180 and 220 average 200; with spacing 50
            // each line takes 250, so 1000 of available space gives 4 columns.
            int averageSize = totalWidth / itemCount;
            int spacing = config3.spacing;
            lineSize = averageSize + spacing;
        }
        int calculatedColumns = 1;
        if (lineSize != 0) {
            int columns = availableSpace / lineSize;
            // A quotient of 0, when the space is smaller than one line, is raised to 1.
            if (columns >= 1) {
                calculatedColumns = columns;
            }
        }
        return calculatedColumns;
    }

    @Override
    public final int getTotalItems() {
        return this.host.owner.layout.getItemCount();
    }
}
