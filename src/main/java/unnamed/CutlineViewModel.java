/*
 * Keeps a clip's bitrate settings in one MutableStateFlow and turns them into a target bitrate for
 * the encoder. refreshEstimate cancels the previous estimate job and passes the current settings
 * to estimateSize. It then writes the outcome back through compare-and-set loops. A null target
 * stores an error message. A valid target updates the settings and launches a BitrateEstimateJob
 * in the view model scope. The job is kept in estimateJob so that the next refresh can cancel it
 * before starting another.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import top.dewinerpunk.cutline.CutlineApp;

public final class CutlineViewModel extends AndroidViewModel {
    public final CutlineApp app;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow uiState;
    public final VideoTranscoder encoder;
    public Job estimateJob;
    public long estimatedBytes;

    public CutlineViewModel(Application application) {
        super(application);
        this.app = (CutlineApp) application;
        this.encoder = new VideoTranscoder(application);
        this.stateFlow = StateFlowKt.MutableStateFlow(new BitrateSettings(null, null, null, 16383));
        // Both fields refer to the same MutableStateFlow, so any update through stateFlow is what
        // uiState exposes.
        this.uiState = this.stateFlow;
    }

    // Derives the encoder target from the clip and the selected mode; null when no valid value results
    public static Integer estimateSize(BitrateSettings settings) {
        // audioKbps is reserved for audio: each kbps takes 1000 bits per second from the video
        // budget in modes 0 and 1.
        int overhead = settings.audioKbps;
        ClipSegment clip = settings.clip;
        if (clip == null) {
            return null;
        } else {
            long duration = clip.durationMs;
            int width = clip.width;
            int height = clip.height;
            int shortSide = Math.min(width, height);
            // Clamping the short side to at least 1 keeps the division below from dividing by zero
            // when the clip has a zero dimension.
            if (shortSide < 1) {
                shortSide = 1;
            }

            int longSide = Math.max(width, height);
            Integer limit = settings.targetHeight;
            int scaledShort;
            // targetHeight can only shrink the short side, never enlarge it. Asking for 1080 on a
            // 720-pixel clip keeps 720.
            if (limit != null) {
                int requested = limit;
                if (requested <= shortSide) {
                    scaledShort = requested;
                } else {
                    scaledShort = shortSide;
                }
            } else {
                scaledShort = shortSide;
            }

            // The long side scales in proportion, using long arithmetic. For a 1920x1080 clip
            // limited to 720, this gives 1920*720/1080 = 1280.
            int scaledLong = (int) ((long) longSide * (long) scaledShort / (long) shortSide);
            switch (settings.mode.ordinal()) {
                case 0:
                    // Mode 0 uses bits per pixel of 0.13*quality + 0.025, times 0.65 for HEVC.
                    // With quality 1.0 at 1280x720 and 30 frames, that is 0.155*921600*30 =
                    // 4,285,440 bps.
                    double bitsPerPixel = (0.13 * settings.quality + 0.025) * (settings.hevc ? 0.65 : 1.0);
                    // size*8000/ms gives the source's average bits per second, with the duration
                    // floored at 1 ms. For 50,000,000 bytes over 60,000 ms with 128 kbps audio,
                    // this gives 6,666,666 - 128,000 = 6,538,666. The result never drops below
                    // 200,000.
                    long available = clip.size * 8000L / Math.max(duration, 1L) - overhead * 1000L;
                    if (available < 200000L) {
                        available = 200000L;
                    }

                    // The lower value wins, so the target stays at or under 80% of the available
                    // rate. In the example, min(4,285,440, 5,230,932) = 4,285,440.
                    return (int) Math.min(bitsPerPixel * scaledShort * scaledLong * 30.0, (double) available * 0.80);
                case 1:
                    // Mode 1 reads sizeText as a size in MiB. Text that is unparsable, zero or
                    // negative falls through to null.
                    Double target = StringsKt.toDoubleOrNull(settings.sizeText);
                    if (target != null && target > 0.0) {
                        long targetBytes = (long) (target * 1048576.0);
                        long scaledDuration = duration * 1000L;
                        long overheadBits = overhead * 1000L;
                        if (scaledDuration > 0L) {
                            // Microseconds divided by 1e6 give seconds. For 10 MiB over 60 s:
                            // 83,886,080*0.985/1.06/60 = about 1,299,179, minus 128,000 gives
                            // about 1,171,179 bps. The result is floored at 50,000.
                            long bitrate = (long) ((double) targetBytes * 8.0 * 0.985 / 1.06 / ((double) scaledDuration / 1000000.0) - (double) overheadBits);
                            if (bitrate < 50000L) {
                                bitrate = 50000L;
                            }

                            return (int) bitrate;
                        }

                        // A zero or negative duration only logs a warning, and the method returns
                        // null.
                        Log.w("Cutline", "Failed requirement.");
                    }
                    break;
                case 2:
                    // Mode 2 reads megabits per second and accepts a comma as the decimal mark, so
                    // "2,5" gives 2,500,000.
                    Double parsed = StringsKt.toDoubleOrNull(settings.bitrateText.replace(',', '.'));
                    if (parsed != null && parsed > 0.0) {
                        return (int) (parsed * 1.0E6);
                    }
                    break;
                default:
                    // An unrecognised mode ordinal is logged and gives no target.
                    Logger.logUnknownMode();
                    return null;
            }

            return null;
        }
    }

    public final void refreshEstimate() {
        // Cancelling first means that only the newest estimate can finish, even when this method
        // returns early below.
        Job job = this.estimateJob;
        if (job != null) {
            job.cancel(null);
        }

        MutableStateFlow state = this.stateFlow;
        BitrateSettings settings = (BitrateSettings) state.getValue();
        ClipSegment clip = settings.clip;
        if (clip == null) {
            // Without a clip, the state is left as it is; any previous job has already been
            // cancelled.
            return;
        } else {
            Integer target = estimateSize(settings);
            BitrateSettings current;
            if (target == null) {
                // The loop rereads and retries whenever another writer changed the value between
                // the read and the set, so that concurrent updates are not lost. The message uses
                // the localized text when the locale check passes and the English text otherwise.
                do {
                    current = (BitrateSettings) state.getValue();
                } while (!state.compareAndSet(current, BitrateSettings.copy(current, null, null, 0.0F, null, null, false, null, null, null, false, null, LocaleFormatter.isPersianLocale() ? LocaleFormatter.localizeText("\u0645\u0642\u062f\u0627\u0631\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u06f0 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f") : "Enter a value above 0", 7935)));
            } else {
                int bitrate = target;
                do {
                    current = (BitrateSettings) state.getValue();
                } while (!state.compareAndSet(current, BitrateSettings.copy(current, null, null, 0.0F, null, null, false, null, null, null, true, null, null, 6143)));

                // The job receives the settings snapshot read before this update, together with
                // the computed bitrate.
                this.estimateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitrateEstimateJob(clip, this, settings, bitrate));
            }
        }
    }
}
