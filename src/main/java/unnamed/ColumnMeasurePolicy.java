/*
 * Measures a column for Compose layout: children stack along the vertical main axis, and width is
 * the cross axis. The intrinsic heights add the child heights plus one spacing between each pair.
 * The intrinsic widths take the widest child, and each weighted child is asked at its share of the
 * height the unweighted children leave. measure passes the real pass to
 * WeightedMeasure.arrangeWeightedChildren together with this policy. This policy then supplies
 * constraints, sizes, positions and the final layout through the overridden callbacks.
 * verticalArrangement provides both the spacing value and the final positions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {

    /**
     * Supplies the spacing read by every measuring method and decides child positions in arrange.
     */
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Within this class it is read only by equals, hashCode and toString.
     */
    public final BiasAlignment.Horizontal horizontalAlignment;

    public ColumnMeasurePolicy(Arrangement.Vertical verticalArrangement, BiasAlignment.Horizontal horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int spacing = intrinsicMeasureScope.V(verticalArrangement.a());
        // An empty list returns 0 here, so the (size - 1) spacing term below is never negative.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxSizePerWeight = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                // Weighted children need enough room so that each gets its size for its share of the weight.
                totalWeight += weight;
                maxSizePerWeight = Math.max(maxSizePerWeight, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxSizePerWeight * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int spacing = intrinsicMeasureScope.V(verticalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        // Capping at height, and letting each fixed child add at most what remains, keeps
        // usedHeight at or below height, so height - usedHeight never goes negative.
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxWidth = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            if (weight == 0.0F) {
                // Integer.MAX_VALUE means unbounded; it is kept instead of being subtracted from,
                // so remaining stays MAX_VALUE.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Height given to one unit of weight out of what the unweighted children left over.
        int heightPerWeight;
        if (totalWeight == 0.0F) {
            heightPerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            // With unbounded height, each weighted child is later asked at MAX_VALUE directly
            // instead of at heightPerWeight times its weight.
            heightPerWeight = Integer.MAX_VALUE;
        } else {
            heightPerWeight = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int count = list.size();
        for (int index = 0; index < count; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            if (weight > 0.0F) {
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(heightPerWeight != Integer.MAX_VALUE
                        ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }

    @Override
    public final void arrange(int totalSize, int[] sizes, int[] outPositions, MeasureScope measureScope) {
        // Fills outPositions from totalSize and sizes, and verticalArrangement chooses the
        // positions.
        verticalArrangement.arrange(measureScope, totalSize, sizes, outPositions);
    }

    @Override
    public final long createConstraints(int minMain, int maxMain, int crossSize, boolean alternate) {
        if (!alternate) {
            return ConstraintsFactory.create(0, crossSize, minMain, maxMain);
        }
        return ConstraintsFactoryAlt.create(0, crossSize, minMain, maxMain);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.getHeight();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColumnMeasurePolicy) {
            ColumnMeasurePolicy that = (ColumnMeasurePolicy) obj;
            if (verticalArrangement.equals(that.verticalArrangement)) {
                if (horizontalAlignment.equals(that.horizontalAlignment)) return true;
            }
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // Constraints are passed main axis first: min height, min width, max height, max width.
        // Every child from index 0 to list.size() is measured into a new Placeable array of the
        // list's length.
        return WeightedMeasure.arrangeWeightedChildren(this, InlineValues.minHeight(constraints), InlineValues.minWidth(constraints), InlineValues.maxHeight(constraints), InlineValues.maxWidth(constraints), measureScope.V(verticalArrangement.a()), measureScope, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int width) {
        int spacing = intrinsicMeasureScope.V(verticalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxSizePerWeight = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            int childSize = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxSizePerWeight = Math.max(maxSizePerWeight, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxSizePerWeight * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final MeasureResult layoutChildren(Placeable[] placeableArr, MeasureScope measureScope, int[] arrangement, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
        RowColumnMeasureBlock rowColumnMeasureBlock = new RowColumnMeasureBlock(placeableArr, this, crossAxisLayoutSize, measureScope, arrangement);
        // The layout is crossAxisLayoutSize wide and mainAxisLayoutSize high, which turns main and
        // cross sizes back into height and width; RowColumnMeasureBlock places the children using
        // the arrangement offsets.
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, Alignment2.NONE, rowColumnMeasureBlock);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }

    @Override
    public final int crossAxisSize(Placeable obj) {
        return obj.getWidth();
    }

    @Override
    public final int hashCode() {
        // equals compares whole alignments, but this hash reads only the alignment's bias field.
        // Alignments that compare equal must therefore share that field.
        return Float.hashCode(horizontalAlignment.getBias()) + (verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        int spacing = intrinsicMeasureScope.V(verticalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        }
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int maxWidth = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Height given to one unit of weight out of what the unweighted children left over.
        int heightPerWeight;
        if (totalWeight == 0.0F) {
            heightPerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            heightPerWeight = Integer.MAX_VALUE;
        } else {
            heightPerWeight = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int count = list.size();
        for (int index = 0; index < count; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = RowColumnUtils.weight(RowColumnUtils.parentData(child));
            if (weight > 0.0F) {
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(heightPerWeight != Integer.MAX_VALUE
                        ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxWidth;
    }
}
