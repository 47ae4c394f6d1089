package unnamed

/** A tap callout (ripple, ring, zoom or arrow) over a region of the frame from startUs to endUs. */
data class ButtonSettings(
    @JvmField val id: Int,
    @JvmField val mode: CalloutStyle = CalloutStyle.Ripple,
    @JvmField val startUs: Long = 0L,
    @JvmField val endUs: Long = 0L,
    @JvmField val x: Float = 0.5f,
    @JvmField val y: Float = 0.5f,
    @JvmField val width: Float = 0.2f,
    @JvmField val height: Float = 0.2f,
    @JvmField val selectedKey: Long = 4294951175L
) {
    companion object {
        /** Copy in the form the Java callers use (id and mode kept); a set bit n of mask keeps field n. */
        @JvmStatic
        fun copy(
            source: ButtonSettings, startUs: Long, endUs: Long, x: Float, y: Float, width: Float, height: Float,
            selectedKey: Long, mask: Int
        ): ButtonSettings = ButtonSettings(
            source.id, source.mode,
            if (mask and 4 != 0) source.startUs else startUs,
            if (mask and 8 != 0) source.endUs else endUs,
            if (mask and 16 != 0) source.x else x,
            if (mask and 32 != 0) source.y else y,
            if (mask and 64 != 0) source.width else width,
            if (mask and 128 != 0) source.height else height,
            if (mask and 256 != 0) source.selectedKey else selectedKey
        )

        @JvmStatic
        fun `copy$default`(
            source: ButtonSettings, startUs: Long, endUs: Long, x: Float, y: Float, width: Float, height: Float,
            selectedKey: Long, mask: Int
        ): ButtonSettings = copy(source, startUs, endUs, x, y, width, height, selectedKey, mask)
    }
}
