/*
 * Suspending callable that runs owner.runFirst for index 0 and owner.runSecond for any other
 * index.
 */
package unnamed

internal class ScopeLaunchLambda(
    private val owner: LaunchOwner,
    private val ix: Int,
) {
    suspend operator fun invoke() {
        if (ix == 0) {
            owner.runFirst()
        } else {
            owner.runSecond()
        }
    }
}
