/*
 * Extends intrinsic measuring with a tree of hosts. Each host reports its depth and parent and
 * reaches a root coordinator, and it offers refresh, relayout, listening and disposal hooks.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

public interface ViewHost extends IntrinsicMeasurable {
    void refresh();

    int getDepth();

    AlignmentLines getOwnerState();

    void attachListener(Function1 block);

    NodeCoordinator getRootNode();

    ViewHost getParentHost();

    void dispose();

    void requestLayout();
}
