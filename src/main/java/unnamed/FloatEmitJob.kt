package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

class FloatEmitJob(private val scroller: NodeScroller) {

    // فقط در محور عمودی اسکرول می‌کند و مقدار y مصرف‌شده را برمی‌گرداند
    suspend fun emit(delta: Float): Float {
        // This throws IllegalStateException if the node has no ScrollByOffset action.
        val scrollByOffset = checkNotNull(
            scroller.node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
        )
        // نود باید محدوده‌ی اسکرول عمودی داشته باشد
        scroller.node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]

        // Only y is scrolled, so x is always zero.
        return scrollByOffset(Offset(0f, delta)).y
    }
}
