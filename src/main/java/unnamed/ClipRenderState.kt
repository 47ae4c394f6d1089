package unnamed

/**
 * What the effect chain of one clip is built from (TransformUtils.buildFilters): a..d crop insets
 * left, top, right, bottom (fractions); e rotation in degrees; f, g horizontal and vertical flip;
 * h opacity curve and i transition curve (null when the clip has neither effects nor
 * transitions); j blur level; k frame card on, l card size, m card tilt; n the clip's aspect ratio
 * (0 when unknown); o swing amount, p swing scale, q swing on; r progress through the clip.
 */
class ClipRenderState(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Int,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
    @JvmField val h: TransitionCurve?,
    @JvmField val i: TransitionCurve?,
    @JvmField val j: Float,
    @JvmField val k: Boolean,
    @JvmField val l: Float,
    @JvmField val m: Float,
    @JvmField val n: Float,
    @JvmField val o: Float,
    @JvmField val p: Float,
    @JvmField val q: Boolean,
    @JvmField val r: TimeRangeFn?
)
