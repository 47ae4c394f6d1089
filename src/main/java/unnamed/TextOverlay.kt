package unnamed

/**
 * A text, sticker or step badge shown over the timeline from startUs to endUs. Position and
 * scale are fractions of the frame; colours are packed ARGB.
 */
data class TextOverlay(
    @JvmField val id: Int,
    @JvmField val kind: OverlayKind = OverlayKind.Text,
    @JvmField val text: String = "",
    @JvmField val startUs: Long = 0L,
    @JvmField val endUs: Long = 0L,
    @JvmField val x: Float = 0.5f,
    @JvmField val y: Float = 0.5f,
    @JvmField val scale: Float = 0.08f,
    @JvmField val color: Long = 4294967295L,
    @JvmField val bold: Boolean = false,
    @JvmField val italic: Boolean = false,
    @JvmField val underline: Boolean = false,
    @JvmField val font: OverlayFont? = null,
    @JvmField val animationIn: OverlayAnimation? = null,
    @JvmField val animationOut: OverlayAnimation? = null,
    @JvmField val backgroundColor: Long = 0L,
    @JvmField val backgroundAlpha: Float = 1f,
    @JvmField val cornerRadius: Float = 0.2f,
    @JvmField val padding: Float = 0.3f,
    @JvmField val stepNumber: Int = 0,
    @JvmField val outline: Float = 0f,
    @JvmField val alpha: Float = 1f,
    @JvmField val rotation: Float = 0f,
    @JvmField val shadow: Boolean = false,
    @JvmField val glow: Boolean = false
) {
    /**
     * The short form the editor code builds overlays with: id, kind, text, times, y, scale,
     * colour, font and entrance animation. Bits of mask that are set (6 y, 7 scale, 8 colour,
     * 12 font, 13 animation) keep the default instead of the argument.
     */
    constructor(
        id: Int, kind: OverlayKind, text: String, startUs: Long, endUs: Long, y: Float, scale: Float, color: Long,
        font: OverlayFont?, animation: OverlayAnimation?, mask: Int
    ) : this(
        id, kind, text, startUs, endUs,
        y = if (mask and 64 != 0) 0.5f else y,
        scale = if (mask and 128 != 0) 0.08f else scale,
        color = if (mask and 256 != 0) 4294967295L else color,
        font = if (mask and 4096 != 0) null else font,
        animationIn = if (mask and 8192 != 0) null else animation
    )

    /** The text style chips' Outline: a stroke of 8 % of the text size around the letters, or none. */
    fun toggleOutline(): TextOverlay = copy(outline = if (outline > 0f) 0f else 0.08f)

    /** The text style chips' Glow: a soft halo in the text's own colour, or none. */
    fun toggleGlow(): TextOverlay = copy(glow = !glow)

    companion object {
        /**
         * Copy in the form the Java callers use: every field but id, kind, outline and glow, in order.
         * A set bit n of mask keeps field n (constructor order) from source.
         */
        @JvmStatic
        fun copy(
            source: TextOverlay, text: String?, startUs: Long, endUs: Long, x: Float, y: Float, scale: Float, color: Long,
            bold: Boolean, italic: Boolean, underline: Boolean, font: OverlayFont?, animationIn: OverlayAnimation?,
            animationOut: OverlayAnimation?, backgroundColor: Long, backgroundAlpha: Float, cornerRadius: Float, padding: Float,
            stepNumber: Int, alpha: Float, rotation: Float, shadow: Boolean, mask: Int
        ): TextOverlay {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return TextOverlay(
                source.id, source.kind,
                if (keep(2)) source.text else text!!,
                if (keep(3)) source.startUs else startUs,
                if (keep(4)) source.endUs else endUs,
                if (keep(5)) source.x else x,
                if (keep(6)) source.y else y,
                if (keep(7)) source.scale else scale,
                if (keep(8)) source.color else color,
                if (keep(9)) source.bold else bold,
                if (keep(10)) source.italic else italic,
                if (keep(11)) source.underline else underline,
                if (keep(12)) source.font else font,
                if (keep(13)) source.animationIn else animationIn,
                if (keep(14)) source.animationOut else animationOut,
                if (keep(15)) source.backgroundColor else backgroundColor,
                if (keep(16)) source.backgroundAlpha else backgroundAlpha,
                if (keep(17)) source.cornerRadius else cornerRadius,
                if (keep(18)) source.padding else padding,
                if (keep(19)) source.stepNumber else stepNumber,
                source.outline,
                if (keep(21)) source.alpha else alpha,
                if (keep(22)) source.rotation else rotation,
                if (keep(23)) source.shadow else shadow,
                source.glow
            )
        }

        @JvmStatic
        fun `copy$default`(
            source: TextOverlay, text: String?, startUs: Long, endUs: Long, x: Float, y: Float, scale: Float, color: Long,
            bold: Boolean, italic: Boolean, underline: Boolean, font: OverlayFont?, animationIn: OverlayAnimation?,
            animationOut: OverlayAnimation?, backgroundColor: Long, backgroundAlpha: Float, cornerRadius: Float, padding: Float,
            stepNumber: Int, alpha: Float, rotation: Float, shadow: Boolean, mask: Int
        ): TextOverlay = copy(
            source, text, startUs, endUs, x, y, scale, color, bold, italic, underline, font, animationIn, animationOut,
            backgroundColor, backgroundAlpha, cornerRadius, padding, stepNumber, alpha, rotation, shadow, mask
        )
    }
}
