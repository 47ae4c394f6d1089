package unnamed

/** Orders keyframes by their time on the timeline. */
class KeyframeOrder(private val kind: Int) : Comparator<Keyframe> {
    override fun compare(a: Keyframe, b: Keyframe): Int = a.time.compareTo(b.time)
}
