/*
 * Suspending callable that asks the owner's seekDispatcher to seek to its fixed index.
 */
package unnamed

internal class SeekSuspendLambda(
    private val owner: ProgressOwner,
    private val ix: Int,
) {
    suspend operator fun invoke() {
        owner.seekDispatcher.seek(ix)
    }
}
