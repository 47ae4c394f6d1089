package unnamed

/**
 * A screen on the route stack above the tabs. The route stack is saved as the routes' keys
 * (NavigationTabs.describeRoute): "pick:<mode>", "export:<target>", or the name after "Route.".
 */
sealed class Strategy(private val key: String) {
    override fun toString(): String = "Route.$key"
}

/** Sign in. */
object LoginStrategy : Strategy("Login")

/** Pick a video on the Start screen. */
object StartRoute : Strategy("Start")

object CompressRoute : Strategy("Compress")

object ConvertRoute : Strategy("Convert")

object TrimRoute : Strategy("Trim")

/** Merge: join several videos one after another. */
object MergeStrategy : Strategy("Merge")

/** Combine: the timeline editor. */
object CombineStrategy : Strategy("Combine")

/** Pick a video for [mode]. */
data class ModeStrategy(val mode: Mode) : Strategy("Pick") {
    override fun toString(): String = "Route.Pick(mode=$mode)"
}

/** Export the result to [target]. */
data class ExportStrategy(val target: String) : Strategy("Export") {
    override fun toString(): String = "Route.Export(target=$target)"
}
