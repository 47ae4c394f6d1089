/*
 * Creates MeasuredItem objects by index for a lazy layout. Each item's key and content type come
 * from the ItemData, and its placeables from the inherited measure method with the given j.
 * Alignment, paddings, cross-axis offset and the measurer's item animator are fixed at
 * construction, and only the last item has no trailing spacing.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import java.util.List;

public final class LazyMeasuredLayout extends MeasuredItemBase {
    public final ItemProvider itemsProvider;

    public final int count;

    public final int spacing;

    public final Alignment.Horizontal alignment;

    public final int mainAxisPadding;

    public final int crossAxisPadding;

    public final long crossAxisOffset;

    public final ScopeType measurer;

    public final ItemData itemData;

    public final ItemProvider measureProvider;

    public final long constraints;

    public LazyMeasuredLayout(final long j, final ItemData b, final ItemProvider itemProvider, final int count, final int spacing, final Alignment.Horizontal alignment,
                              final int mainAxisPadding, final int crossAxisPadding, final long crossAxisOffset, final ScopeType measurer) {
        super(2);
        this.itemsProvider = itemProvider;
        this.count = count;
        this.spacing = spacing;
        this.alignment = alignment;
        this.mainAxisPadding = mainAxisPadding;
        this.crossAxisPadding = crossAxisPadding;
        this.crossAxisOffset = crossAxisOffset;
        this.measurer = measurer;
        this.itemData = b;
        this.measureProvider = itemProvider;
        // constraints is derived from j through InlineValues.maxWidth, with 0 as the minimum and
        // Integer.MAX_VALUE as the upper bound in the fourth argument.
        this.constraints = ConstraintsFactory.create(0, InlineValues.maxWidth(j), 0, Integer.MAX_VALUE, 5);
    }

    /**
     * j is passed both to measure and to the new MeasuredItem.
     */
    public final MeasuredItem createItem(final int i, final long j) {
        final ItemData b = this.itemData;
        final Object key = b.getKey(i);
        final Object c = b.content.getContentType(i);
        final List measure = this.measure(this.measureProvider, i, j);
        // With count 5, item 4 gets 0 spacing and items 0 to 3 get the configured spacing.
        final int spacing = i == this.count - 1 ? 0 : this.spacing;
        final ItemProvider itemProvider = this.itemsProvider;

        // Layout direction is read from the provider's measure scope each time an item is created.
        return new MeasuredItem(i, measure, this.alignment, itemProvider.measureScope.getLayoutDirection(), this.mainAxisPadding, this.crossAxisPadding, spacing,
                this.crossAxisOffset, key, c, this.measurer.itemAnimator, j);
    }
}
