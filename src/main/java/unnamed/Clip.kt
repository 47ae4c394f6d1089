/*
 * Holds one timeline item as an immutable value: its source file and trimmed range, speed and
 * audio, picture edits, transitions, fill and motion settings, and a caption that, when non-null,
 * makes it a title card. Duration, the still and gap checks, and the output size are worked out
 * from these fields each time they are read; a trim of 2000 to 8000 at speed 2, for example, gives
 * a duration of 3000. Java code builds changed clips through the static copy, which takes each
 * field from the source clip or from its own argument according to two bit masks. pendingTask is
 * declared in the body, so it is the one mutable field and takes no part in equals, hashCode or
 * the generated copy.
 */
package unnamed

/**
 * One clip on the editor timeline: a cut trimStart..trimEnd of a source video (or, with a caption,
 * a title card), played at speed, with its crop, colour, transition, fill and motion settings.
 */
data class Clip(
    @JvmField val id: Int,
    @JvmField val mediaId: Long,
    @JvmField val uri: String,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val sourceDuration: Long,
    @JvmField val trimStart: Long,
    @JvmField val trimEnd: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val speed: Float = 1f,
    @JvmField val volume: Float = 1f,
    @JvmField val muted: Boolean = false,
    @JvmField val reversed: Boolean = false,
    @JvmField val cropLeft: Float = 0f,
    @JvmField val cropTop: Float = 0f,
    @JvmField val cropRight: Float = 0f,
    @JvmField val cropBottom: Float = 0f,
    @JvmField val rotation: Int = 0,
    @JvmField val flipH: Boolean = false,
    @JvmField val flipV: Boolean = false,
    @JvmField val brightness: Float = 0f,
    @JvmField val contrast: Float = 0f,
    @JvmField val saturation: Float = 0f,
    @JvmField val filter: FilterPreset = FilterPreset.None,
    @JvmField val filterIntensity: Float = 1f,
    @JvmField val transitionIn: ClipTransition = ClipTransition.None,
    @JvmField val transitionOut: ClipTransition = ClipTransition.None,
    @JvmField val caption: Caption? = null,
    @JvmField val transitionDuration: Float = 0.5f,
    @JvmField val effectLevel: Float = 0f,
    @JvmField val fillEnabled: Boolean = false,
    @JvmField val fillLevel: Float = 1f,
    @JvmField val fillAlpha: Float = 0f,
    @JvmField val motionAmount: Float = 0f,
    @JvmField val motionScale: Float = 1f,
    @JvmField val motionEnabled: Boolean = false,
    @JvmField val temperature: Float = 0f,
    @JvmField val fadeIn: Boolean = false,
    @JvmField val fadeOut: Boolean = false
) {
    /** A new clip: the whole source (trimStart 0) or a title card carrying caption. */
    constructor(
        id: Int, mediaId: Long, uri: String, path: String, name: String, sourceDuration: Long, trimEnd: Long,
        width: Int, height: Int, caption: Caption?
    ) : this(id, mediaId, uri, path, name, sourceDuration, 0L, trimEnd, width, height, caption = caption)

    /** The reverse or freeze job running on this clip, if any; a clip takes one at a time. */
    @JvmField
    @Transient
    var pendingTask: kotlinx.coroutines.Job? = null

    /** Title cards are stills: they have no source file. */
    fun isStill(): Boolean = caption != null

    /** A gap is a title card still carrying the empty card it was inserted with. */
    fun isGap(): Boolean = caption == CombineModel.DEFAULT_CAPTION

    /** Length on the timeline: the trimmed source played at speed. */
    val duration: Long get() = ((trimEnd - trimStart) / speed).toLong()

    // Gives the same value as caption under this name.
    val titleCard: Caption? get() = caption

    /** Thumbnails are cached per source. */
    val key: String get() = uri

    // Only effectLevel counts here; the filter, colour and motion settings do not make this true.
    fun hasEffects(): Boolean = effectLevel > 0f

    /** The picture size after crop and rotation, from the given source size. */
    fun size(width: Int, height: Int): Pair<Int, Int> {
        // The crop fractions come off each side of the given size and the result is truncated:
        // width 1920 with cropLeft 0.1 and cropRight 0.15 gives 1440. The floor of 2 stops crops
        // that meet or cross from giving a zero or negative size.
        val w = (width * (1f - cropLeft - cropRight)).toInt().coerceAtLeast(2)
        val h = (height * (1f - cropTop - cropBottom)).toInt().coerceAtLeast(2)
        // Any rotation that is not a multiple of 180, such as 90, 270 or -90, swaps the sides:
        // 1440x1080 at 90 gives 1080x1440.
        return if (rotation % 180 != 0) Pair(h, w) else Pair(w, h)
    }

    // Both builders take their arguments by position in field order, so adding or moving a
    // constructor field shifts the bit numbers used here and in every caller's masks.
    companion object {
        /**
         * Copy in the form the Java callers use: every field but mediaId, motionScale and the fades, in
         * order. A set bit n of mask (bits 32..37 in mask2) keeps field n from source.
         */
        @JvmStatic
        fun copy(
            source: Clip, id: Int, uri: String?, path: String?, name: String?, sourceDuration: Long, trimStart: Long,
            trimEnd: Long, width: Int, height: Int, speed: Float, volume: Float, muted: Boolean, reversed: Boolean,
            cropLeft: Float, cropTop: Float, cropRight: Float, cropBottom: Float, rotation: Int, flipH: Boolean,
            flipV: Boolean, brightness: Float, contrast: Float, saturation: Float, filter: FilterPreset?,
            filterIntensity: Float, transitionIn: ClipTransition?, transitionOut: ClipTransition?, caption: Caption?,
            transitionDuration: Float, effectLevel: Float, fillEnabled: Boolean, fillLevel: Float, fillAlpha: Float,
            motionAmount: Float, motionEnabled: Boolean, temperature: Float, mask: Int, mask2: Int
        ): Clip {
            // Bits 0 to 31 come from mask and bits 32 and up from mask2, so bit 33, fillAlpha, is
            // bit 1 of mask2, and mask2 = 2 keeps source.fillAlpha. Keeping fillEnabled needs bit
            // 31, the sign bit, so such a mask is negative. Bits 1 and 35 are never read, because
            // mediaId and motionScale always come from source.
            fun keep(bit: Int) = if (bit < 32) mask and (1 shl bit) != 0 else mask2 and (1 shl (bit - 32)) != 0
            // When a bit is clear the argument is used, and uri, path, name, filter and both
            // transitions go through !!, so a null there with its bit clear throws
            // NullPointerException. caption accepts null, so a null with bit 28 clear gives a copy
            // that is no longer a still.
            return Clip(
                if (keep(0)) source.id else id,
                source.mediaId,
                if (keep(2)) source.uri else uri!!,
                if (keep(3)) source.path else path!!,
                if (keep(4)) source.name else name!!,
                if (keep(5)) source.sourceDuration else sourceDuration,
                if (keep(6)) source.trimStart else trimStart,
                if (keep(7)) source.trimEnd else trimEnd,
                if (keep(8)) source.width else width,
                if (keep(9)) source.height else height,
                if (keep(10)) source.speed else speed,
                if (keep(11)) source.volume else volume,
                if (keep(12)) source.muted else muted,
                if (keep(13)) source.reversed else reversed,
                if (keep(14)) source.cropLeft else cropLeft,
                if (keep(15)) source.cropTop else cropTop,
                if (keep(16)) source.cropRight else cropRight,
                if (keep(17)) source.cropBottom else cropBottom,
                if (keep(18)) source.rotation else rotation,
                if (keep(19)) source.flipH else flipH,
                if (keep(20)) source.flipV else flipV,
                if (keep(21)) source.brightness else brightness,
                if (keep(22)) source.contrast else contrast,
                if (keep(23)) source.saturation else saturation,
                if (keep(24)) source.filter else filter!!,
                if (keep(25)) source.filterIntensity else filterIntensity,
                if (keep(26)) source.transitionIn else transitionIn!!,
                if (keep(27)) source.transitionOut else transitionOut!!,
                if (keep(28)) source.caption else caption,
                if (keep(29)) source.transitionDuration else transitionDuration,
                if (keep(30)) source.effectLevel else effectLevel,
                if (keep(31)) source.fillEnabled else fillEnabled,
                if (keep(32)) source.fillLevel else fillLevel,
                if (keep(33)) source.fillAlpha else fillAlpha,
                if (keep(34)) source.motionAmount else motionAmount,
                source.motionScale,
                if (keep(36)) source.motionEnabled else motionEnabled,
                if (keep(37)) source.temperature else temperature,
                source.fadeIn,
                source.fadeOut
            )
        }

        /**
         * Forwards every argument to copy unchanged, so callers that use this name get the same
         * result and the same mask meanings.
         */
        @JvmStatic
        fun `copy$default`(
            source: Clip, id: Int, uri: String?, path: String?, name: String?, sourceDuration: Long, trimStart: Long,
            trimEnd: Long, width: Int, height: Int, speed: Float, volume: Float, muted: Boolean, reversed: Boolean,
            cropLeft: Float, cropTop: Float, cropRight: Float, cropBottom: Float, rotation: Int, flipH: Boolean,
            flipV: Boolean, brightness: Float, contrast: Float, saturation: Float, filter: FilterPreset?,
            filterIntensity: Float, transitionIn: ClipTransition?, transitionOut: ClipTransition?, caption: Caption?,
            transitionDuration: Float, effectLevel: Float, fillEnabled: Boolean, fillLevel: Float, fillAlpha: Float,
            motionAmount: Float, motionEnabled: Boolean, temperature: Float, mask: Int, mask2: Int
        ): Clip = copy(
            source, id, uri, path, name, sourceDuration, trimStart, trimEnd, width, height, speed, volume, muted,
            reversed, cropLeft, cropTop, cropRight, cropBottom, rotation, flipH, flipV, brightness, contrast, saturation,
            filter, filterIntensity, transitionIn, transitionOut, caption, transitionDuration, effectLevel, fillEnabled,
            fillLevel, fillAlpha, motionAmount, motionEnabled, temperature, mask, mask2
        )
    }
}
