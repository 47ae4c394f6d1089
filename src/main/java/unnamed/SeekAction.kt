package unnamed

import androidx.compose.runtime.MutableIntState

/** A reorder step of a vertical drag (kind 2): the clip at the dragged row moves to [target]. */
class SeekAction(private val target: Int, private val index: MutableIntState, private val kind: Int) : (CombineModel) -> CombineModel {
    override fun invoke(model: CombineModel): CombineModel = model.moveClip(index.intValue, target)
}
