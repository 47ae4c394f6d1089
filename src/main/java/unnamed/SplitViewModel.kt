package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.dewinerpunk.cutline.CutlineApp

/** The Split tool: reads the picked clip's packets with ffprobe, plans the parts for the chosen
 *  way of cutting, and gives the split job (ActionTask kind 16) what it needs. */
class SplitViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val context: Context = application
    @JvmField
    val state = MutableStateFlow(SplitViewState())
    @JvmField
    val mediaTool = SplitTool(FfmpegBinaries(application.applicationInfo.nativeLibraryDir))
    @JvmField
    val jobManagerProvider = Supplier { (application as CutlineApp).jobManager }

    /** Shows [clip] and reads its packets; a later pick replaces it. */
    fun load(clip: ClipSegment) {
        state.value = SplitViewState(clip = clip)
        viewModelScope.launch {
            val probe = runCatching { mediaTool.probeKeyframes(clip.path) }
            state.update {
                if (it.clip?.id != clip.id) it
                else probe.fold({ p -> it.copy(segments = p) }, { e ->
                    it.copy(error = e.message ?: LocalizedStrings.current.pick(
                        "Can't read this file", "\u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f"))
                })
            }
            notifyChanged()
        }
    }

    /** Plans the parts again for the current settings, off the main thread. */
    fun notifyChanged() {
        val current = state.value
        val probe = current.segments ?: return
        val input = resultOf(current)
        val format = namePattern(current)
        viewModelScope.launch(Dispatchers.Default) {
            val planned = input.value?.let { rule -> runCatching { SplitTool.buildCutPlan(probe, rule, format) } }
            val plan = planned?.getOrNull()
            state.update {
                // The settings changed again meanwhile; that change plans for itself.
                if (it != current) it
                else it.copy(parts = plan, hint = input.hint ?: planned?.exceptionOrNull()?.message,
                    reencodeHint = plan?.warnings?.firstOrNull())
            }
        }
    }

    companion object {
        /** The rule the settings describe, or the hint when a field doesn't hold a usable value. */
        @JvmStatic
        fun resultOf(state: SplitViewState): RuleInput = when (state.mode) {
            CutMode.MaxSize -> {
                val unitBytes = if (state.sizeUnit == 1L) 1024L * 1024L else 1024L * 1024L * 1024L
                val size = state.sizeText.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it > 0.0 }
                if (size != null) RuleInput(SplitBySize((size * unitBytes).toLong()), null)
                else RuleInput(null, LocalizedStrings.current.pick("Enter the largest size a part may have",
                    "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062d\u062c\u0645 \u0647\u0631 \u0642\u0637\u0639\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"))
            }
            CutMode.Interval -> {
                val span = TimeParser.parse(state.intervalText)?.takeIf { it > 0L }
                if (span != null) RuleInput(SplitByDuration(span), null)
                else RuleInput(null, LocalizedStrings.current.pick("Use h:mm:ss.cc", "\u0628\u0647 \u0634\u06a9\u0644 h:mm:ss.cc"))
            }
            CutMode.EqualParts -> {
                val count = state.countText.trim().toIntOrNull()?.takeIf { it >= 2 }
                if (count == null) RuleInput(null, LocalizedStrings.current.pick("Enter 2 or more parts",
                    "\u06f2 \u0642\u0637\u0639\u0647 \u06cc\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"))
                else RuleInput(if (state.bySize) SplitByEqualBytes(count) else SplitByCount(count), null)
            }
        }

        /** The parts' container: the source's, as the streams are copied, or mp4 after a re-encode. */
        @JvmStatic
        fun namePattern(state: SplitViewState): String {
            if (state.targetHeight != null) return "mp4"
            return state.clip?.let { File(it.path).extension.lowercase() }?.ifEmpty { null } ?: "mp4"
        }
    }
}
