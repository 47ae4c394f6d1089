package unnamed

/**
 * SuspendLambda2's kinds 0 and 3, moved out of it: Warmup, Runner, Loader and Request exist
 * nowhere, so they can't compile. Nothing builds these kinds.
 */
class UnplacedSuspendLambda(
    private val `$id`: Int,
    private val arg0: Any?,
    private var `receiver`: Any?,
) {
    suspend fun invokeSuspend() {
        when (`$id`) {
            0 -> {
                (receiver as Warmup).prepare()
                (arg0 as Runner).finish()
            }

            3 -> {
                (receiver as Loader).load(arg0 as Request)
            }
        }
    }
}
