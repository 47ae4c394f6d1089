/*
 * Keeps everything the editor screen draws in one immutable value with a default for every field.
 * A fresh state has the playhead at zero, nothing selected and nothing to undo. Kotlin code
 * changes it through the data class copy. For Java, the companion offers a copy that takes all
 * sixteen fields plus a bit mask: each set bit keeps the source's value and each clear bit takes
 * the argument. The second companion method forwards to that copy unchanged.
 */
package unnamed

import android.graphics.Bitmap

/**
 * What the editor screen shows: the model (possibly a preview not yet in history), the playhead,
 * what is selected, undo/redo availability, clip thumbnails, export settings and the status line.
 */
data class EditorState(
    @JvmField val model: CombineModel = CombineModel(),
    @JvmField val playhead: Long = 0L,
    @JvmField val playing: Boolean = false,
    @JvmField val selectedClip: Int? = null,
    @JvmField val canUndo: Boolean = false,
    @JvmField val canRedo: Boolean = false,
    @JvmField val thumbnails: Map<String, Bitmap> = emptyMap(),
    @JvmField val selectedAudio: Int? = null,
    @JvmField val selectedText: Int? = null,
    @JvmField val selectedFilter: Int? = null,
    @JvmField val selectedEffect: Int? = null,
    @JvmField val selectedKeyframe: Int? = null,
    @JvmField val selectedOverlay: Int? = null,
    @JvmField val exportSettings: OutputSettings = OutputSettings(),
    @JvmField val voiceRecording: Boolean = false,
    @JvmField val status: String? = null
) {
    companion object {
        /** Copy in the form the Java callers use; a set bit n of mask keeps field n from source. */
        @JvmStatic
        fun copy(
            source: EditorState, model: CombineModel?, playhead: Long, playing: Boolean, selectedClip: Int?,
            canUndo: Boolean, canRedo: Boolean, thumbnails: Map<String, Bitmap>?, selectedAudio: Int?, selectedText: Int?,
            selectedFilter: Int?, selectedEffect: Int?, selectedKeyframe: Int?, selectedOverlay: Int?,
            exportSettings: OutputSettings?, voiceRecording: Boolean, status: String?, mask: Int
        ): EditorState {
            // Bit n matches the nth constructor parameter, from 0 for model to 15 for status. For
            // example, mask 5 (bits 0 and 2) keeps source.model and source.playing and takes every
            // other field from the arguments. Mask 0 takes all the arguments, and bits above 15
            // are never tested.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // model, thumbnails and exportSettings cannot be null, so their arguments are asserted
            // with !! only when their bit is clear. A null there is accepted if the bit keeps the
            // source value; otherwise it throws a NullPointerException.
            return EditorState(
                if (keep(0)) source.model else model!!,
                if (keep(1)) source.playhead else playhead,
                if (keep(2)) source.playing else playing,
                if (keep(3)) source.selectedClip else selectedClip,
                if (keep(4)) source.canUndo else canUndo,
                if (keep(5)) source.canRedo else canRedo,
                if (keep(6)) source.thumbnails else thumbnails!!,
                if (keep(7)) source.selectedAudio else selectedAudio,
                if (keep(8)) source.selectedText else selectedText,
                if (keep(9)) source.selectedFilter else selectedFilter,
                if (keep(10)) source.selectedEffect else selectedEffect,
                if (keep(11)) source.selectedKeyframe else selectedKeyframe,
                if (keep(12)) source.selectedOverlay else selectedOverlay,
                if (keep(13)) source.exportSettings else exportSettings!!,
                if (keep(14)) source.voiceRecording else voiceRecording,
                if (keep(15)) source.status else status
            )
        }

        /**
         * Gives the same result as copy for the same arguments and mask.
         */
        @JvmStatic
        fun `copy$default`(
            source: EditorState, model: CombineModel?, playhead: Long, playing: Boolean, selectedClip: Int?,
            canUndo: Boolean, canRedo: Boolean, thumbnails: Map<String, Bitmap>?, selectedAudio: Int?, selectedText: Int?,
            selectedFilter: Int?, selectedEffect: Int?, selectedKeyframe: Int?, selectedOverlay: Int?,
            exportSettings: OutputSettings?, voiceRecording: Boolean, status: String?, mask: Int
        ): EditorState = copy(
            source, model, playhead, playing, selectedClip, canUndo, canRedo, thumbnails, selectedAudio, selectedText,
            selectedFilter, selectedEffect, selectedKeyframe, selectedOverlay, exportSettings, voiceRecording, status, mask
        )
    }
}
