/*
 * Runs one of four scroll actions on owner.scrollLogic chosen by variant: 0 is a user-input scroll
 * by position, 1 and 2 call onScrollStopped with false or true, and any other value returns
 * scrollByOffset's result. The remaining branches return Unit.
 */
package unnamed

internal class SeekCoroutine(
    val owner: SeekOwner,
    var position: Long,
    val variant: Int,
) {

    /** Variant 3: the offset to scroll by is set through [position] after construction. */
    constructor(owner: SeekOwner) : this(owner, 0L, 3)

    suspend fun run(): Any? {
        when (variant) {
            0 -> {
                owner.scrollLogic.scroll(SeekSource.UserInput, UserInputSeek(position, null))
            }
            1 -> {
                owner.scrollLogic.onScrollStopped(position, false)
            }
            2 -> {
                owner.scrollLogic.onScrollStopped(position, true)
            }
            else -> {
                return SeekHelpers.scrollByOffset(owner.scrollLogic, position)
            }
        }
        return Unit
    }
}
