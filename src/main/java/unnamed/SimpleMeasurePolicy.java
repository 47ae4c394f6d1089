package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * id selects the measuring behaviour. The shared instances below cover ids 0 to 6, and any other
 * id falls to the default branch.
 */
public final class SimpleMeasurePolicy implements uk1 {

 @Override
 public final vk1 f(final wk1 measureScope, final List measurables, final long constraints) {
  return switch (this.id) {
   // Every child gets the same constraints and the result is the largest child. With no children,
   // the size comes from h20.j and h20.i of the constraints.
   case 0 -> {
    ArrayList placeables = new ArrayList(measurables.size());
    int width = 0;
    int height = 0;
    int i = 0;
    int count = measurables.size();
    while (i < count) {
     pk1 measurable = (pk1)measurables.get(i);
     z12 placeable = measurable.e(constraints);
     width = Math.max(width, placeable.j);
     height = Math.max(height, placeable.k);
     placeables.add(placeable);
     ++i;
    }
    if (measurables.isEmpty()) {
     width = h20.j(constraints);
     height = h20.i(constraints);
    }
    yield measureScope.r0(width, height, nj0.j, new z6(0, placeables));
   }
   // Zero and one child are shortcuts. Unlike case 0, no children gives 0x0.
   case 1 -> {
    int count = measurables.size();
    if (count == 0) {
     yield measureScope.r0(0, 0, nj0.j, m5.t);
    } else if (count == 1) {
     pk1 measurable = (pk1)measurables.get(0);
     z12 placeable = measurable.e(constraints);
     yield measureScope.r0(placeable.j, placeable.k, nj0.j, new e5(placeable, 1));
    } else {
     ArrayList placeables = new ArrayList(measurables.size());
     int width = 0;
     int height = 0;
     for (int i = 0; i < count; ++i) {
      pk1 measurable = (pk1)measurables.get(i);
      z12 placeable = measurable.e(constraints);
      width = Math.max(width, placeable.j);
      height = Math.max(height, placeable.k);
      placeables.add(placeable);
     }
     yield measureScope.r0(width, height, nj0.j, new z6(1, placeables));
    }
   }
   case 2 -> measureScope.r0(h20.j(constraints), h20.i(constraints), nj0.j, new u2(7));
   case 3 -> measureScope.r0(h20.h(constraints), h20.g(constraints), nj0.j, emptyArea);
   case 4 -> measureScope.r0(h20.j(constraints), h20.i(constraints), nj0.j, new g60(16));
   // Measures like case 0, but an empty list gives 0x0.
   case 5 -> {
    ArrayList placeables = new ArrayList(measurables.size());
    int height = 0;
    int width = 0;
    int i = 0;
    int n = measurables.size();

    while(i < n) {
     pk1 measurable = (pk1)measurables.get(i);
     z12 placeable = measurable.e(constraints);
     width = Math.max(width, placeable.j);
     height = Math.max(height, placeable.k);
     placeables.add(placeable);
     ++i;
    }

    yield measureScope.r0(width, height, nj0.j, new ej2(2, placeables));
   }
   // Each dimension uses h20.h or h20.g only when h20.f or h20.e allows it, otherwise 0.
   default -> {
    int width = h20.f(constraints) ? h20.h(constraints) : 0;
    int height = h20.e(constraints) ? h20.g(constraints) : 0;
    yield measureScope.r0(width, height, nj0.j, new jn2(1));
   }
  };
 }

 public final int id;

 public SimpleMeasurePolicy(int id) {
  this.id = id;
 }

 public static final SimpleMeasurePolicy stack = new SimpleMeasurePolicy(0);
 public static final SimpleMeasurePolicy overlay = new SimpleMeasurePolicy(1);
 public static final SimpleMeasurePolicy fillMax = new SimpleMeasurePolicy(2);
 public static final SimpleMeasurePolicy sizeToContent = new SimpleMeasurePolicy(3);
 /**
  * Shared by case 3 and only read at measure time, after static initialisation has finished.
  */
 public static final g60 emptyArea = new g60(3);
 public static final SimpleMeasurePolicy fillSize = new SimpleMeasurePolicy(4);
 public static final SimpleMeasurePolicy columnLayout = new SimpleMeasurePolicy(5);
 public static final SimpleMeasurePolicy rowLayout = new SimpleMeasurePolicy(6);
}
