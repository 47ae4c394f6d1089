/*
 * Groups several Compose measure policies in one class, picks one by id, and exposes shared
 * instances as static fields. Cases 0, 1 and 5 measure every child with the incoming constraints,
 * size the layout to the largest child, and pass the collected placeables to a placement block.
 * Cases 2, 3, 4 and the default ignore the children and take their size from the constraints
 * alone.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class SimpleMeasurePolicy implements MeasurePolicy {

 @Override
 public final MeasureResult f(final MeasureScope measureScope, final List measurables, final long constraints) {
  return switch (this.id) {
   // Every child gets the same constraints and the result is the largest child. With no children,
   // the size comes from the minimum width and height of the constraints.
   case 0 -> {
    ArrayList placeables = new ArrayList(measurables.size());
    int width = 0;
    int height = 0;
    int i = 0;
    int count = measurables.size();
    while (i < count) {
     Measurable measurable = (Measurable)measurables.get(i);
     Placeable placeable = InlineValues.measure(measurable, constraints);
     width = Math.max(width, placeable.getWidth());
     height = Math.max(height, placeable.getHeight());
     placeables.add(placeable);
     ++i;
    }
    if (measurables.isEmpty()) {
     width = InlineValues.minWidth(constraints);
     height = InlineValues.minHeight(constraints);
    }
    yield measureScope.layout(width, height, MapsKt.emptyMap(), new z6(0, placeables));
   }
   case 1 -> {
    int count = measurables.size();
    // With no children the layout is 0 by 0, unlike case 0; a single child is sized and placed on
    // its own, without a list.
    if (count == 0) {
     yield measureScope.layout(0, 0, MapsKt.emptyMap(), m5.t);
    } else if (count == 1) {
     Measurable measurable = (Measurable)measurables.get(0);
     Placeable placeable = InlineValues.measure(measurable, constraints);
     yield measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new e5(placeable, 1));
    } else {
     ArrayList placeables = new ArrayList(measurables.size());
     int width = 0;
     int height = 0;
     // For example, children of 40×10 and 20×30 give a 40×30 layout.
     for (int i = 0; i < count; ++i) {
      Measurable measurable = (Measurable)measurables.get(i);
      Placeable placeable = InlineValues.measure(measurable, constraints);
      width = Math.max(width, placeable.getWidth());
      height = Math.max(height, placeable.getHeight());
      placeables.add(placeable);
     }
     yield measureScope.layout(width, height, MapsKt.emptyMap(), new z6(1, placeables));
    }
   }
   // Children are never measured here; for example, a minimum of 0×0 gives an empty layout.
   case 2 -> measureScope.layout(InlineValues.minWidth(constraints), InlineValues.minHeight(constraints), MapsKt.emptyMap(), new u2(7));
   // emptyArea is read only at measure time, so it being declared after several instances in the
   // static initialisers does not matter.
   case 3 -> measureScope.layout(InlineValues.maxWidth(constraints), InlineValues.maxHeight(constraints), MapsKt.emptyMap(), emptyArea);
   case 4 -> measureScope.layout(InlineValues.minWidth(constraints), InlineValues.minHeight(constraints), MapsKt.emptyMap(), new g60(16));
   // Same measuring as case 0, but with no children the size stays 0 by 0 instead of the minimum
   // constraints.
   case 5 -> {
    ArrayList placeables = new ArrayList(measurables.size());
    int height = 0;
    int width = 0;
    int i = 0;
    int n = measurables.size();

    while(i < n) {
     Measurable measurable = (Measurable)measurables.get(i);
     Placeable placeable = InlineValues.measure(measurable, constraints);
     width = Math.max(width, placeable.getWidth());
     height = Math.max(height, placeable.getHeight());
     placeables.add(placeable);
     ++i;
    }

    yield measureScope.layout(width, height, MapsKt.emptyMap(), new ej2(2, placeables));
   }
   // Each dimension uses the maximum only when the constraints fix it, otherwise 0.
   default -> {
    // For example, a fixed width of 100 with a height range of 0 to 200 gives 100 by 0.
    int width = InlineValues.hasFixedWidth(constraints) ? InlineValues.maxWidth(constraints) : 0;
    int height = InlineValues.hasFixedHeight(constraints) ? InlineValues.maxHeight(constraints) : 0;
    yield measureScope.layout(width, height, MapsKt.emptyMap(), new jn2(1));
   }
  };
 }

 /**
  * Values 0 to 5 select their own case; any other value, such as the 6 used by rowLayout, falls to
  * the default branch.
  */
 public final int id;

 public SimpleMeasurePolicy(int id) {
  this.id = id;
 }

 public static final SimpleMeasurePolicy stack = new SimpleMeasurePolicy(0);
 public static final SimpleMeasurePolicy overlay = new SimpleMeasurePolicy(1);
 public static final SimpleMeasurePolicy fillMax = new SimpleMeasurePolicy(2);
 public static final SimpleMeasurePolicy sizeToContent = new SimpleMeasurePolicy(3);
 public static final g60 emptyArea = new g60(3);
 public static final SimpleMeasurePolicy fillSize = new SimpleMeasurePolicy(4);
 public static final SimpleMeasurePolicy columnLayout = new SimpleMeasurePolicy(5);
 public static final SimpleMeasurePolicy rowLayout = new SimpleMeasurePolicy(6);
}
