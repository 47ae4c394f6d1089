package unnamed

/**
 * The arrow callout at one moment (ComposeHelpers.arrowTransform): progress 0..1 of its ramp in
 * and out, and fade, which falls from 1 to 0 as progress rises (one minus smoothstep).
 */
data class ArrowState(@JvmField val progress: Float, @JvmField val fade: Float)
