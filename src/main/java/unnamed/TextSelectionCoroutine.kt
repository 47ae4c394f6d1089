/*
 * One class carries two suspend tasks picked by variant, and its untyped fields change meaning per
 * variant. Variant 0, from the drag constructor, keeps session in text, node in mutable, target in
 * stateMachine and callback in mapping, and runs a drag session. Variant 1 runs a SelectionQuery
 * in the helper's workContext, maps the returned range through a PositionMap, and applies it to
 * the editor only if the editor still matches the text it was queried with.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class TextSelectionCoroutine private constructor(
    val variant: Int,
    val receiver: Any?,
    val text: Any?,
    val offset: Long,
    val mutable: Any?,
    val stateMachine: Any?,
    val mapping: Any?,
) {

    constructor(
        receiver: TextClassificationHelper,
        text: String,
        offset: Long,
        mutable: Offset2,
        stateMachine: EditorState,
        mapping: PositionMap,
    ) : this(1, receiver, text, offset, mutable, stateMachine, mapping)

    constructor(
        session: DragSession,
        node: DragNode,
        target: DragTarget,
        offset: Long,
        callback: DragCallback,
    ) : this(0, null, session, offset, node, target, callback)

    suspend fun run(scope: Any?) {
        when (variant) {
            0 -> {
                val target = stateMachine as DragTarget
                val node = mutable as DragNode
                val session = text as DragSession
                val logicScope = scope as ScrollLogicScope
                // The start state must be set on the session before execute runs the step and
                // finish handlers.
                session.startState = node.resolveStart(target, offset)
                val step = DragStep(node, session, mapping as DragCallback, logicScope)
                val finish = DragFinish(node, session, target, 4)
                session.execute(step, finish)
            }
            else -> {
                val helper = receiver as TextClassificationHelper
                val s1 = text as String
                val state = stateMachine as EditorState
                val positions = mapping as PositionMap
                // Empty text or a collapsed range skips the query, leaves result null, and changes
                // nothing.
                val result = if (s1.isNotEmpty() && !Offset2.isCollapsed(offset)) {
                    val q = SelectionQuery(offset, null, helper, s1)
                    withContext(helper.workContext, Scope2(helper, q, null, 9))
                } else {
                    null
                }
                val range = result as Offset2?
                if (range != null) {
                    // Both ends are unpacked (start high, end low) and passed through mapOffset
                    // before repacking.
                    val packed = range.packed
                    val mapped = Spans.pack(
                        positions.mapOffset((packed shr 32).toInt()),
                        positions.mapOffset((packed and 0xffffffffL).toInt()),
                    )
                    // Applies only when the mapped range differs from the original selection, the
                    // editor text still equals s1, and the editor still holds this same mapping
                    // instance. This matters because the editor may have changed while the query
                    // was suspended.
                    if (!Offset2.matches(mapped, mutable as Offset2) &&
                        ComposeHelpers.areEqual(state.currentState().value.text, s1) &&
                        positions === state.mapping
                    ) {
                        // The listener gets the updated value, and pendingSelection records the
                        // same mapped range.
                        state.listener.update(EditorState.withSelection(state.currentState().value, mapped))
                        state.pendingSelection = Offset2(mapped)
                    }
                }
            }
        }
    }
}
