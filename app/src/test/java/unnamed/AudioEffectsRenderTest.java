/*
 * Calls the export's audio preparation on three clips and checks which ones are rendered to a
 * temporary WAV by the machine's ffmpeg and which keep their source URI. The suspend function is
 * called from Java inside runBlocking, with the coroutine continuation passed by hand. Every
 * rendered file is collected in temp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** Export's audio pre-render: low-cut, ducking under a voice-over and echo go through ffmpeg; plain or failing clips play their source. */
@RunWith(RobolectricTestRunner.class)
public class AudioEffectsRenderTest {
    @Test
    public void rendersEffectsToWavAndFallsBackToTheSource() throws Exception {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        Media.installTools(app);
        CombineViewModel vm = new CombineViewModel(app);
        ClipSegment file = Media.clip(app, "tone.mp4", 4);
        String uri = file.uri.toString();
        AudioClip music = new AudioClip(1, AudioType.Music, uri, file.path, "music", 4_000_000L, 0L, 0L, 4_000_000L, 1f, false, false, 100, 1f, true);
        AudioClip voice = new AudioClip(2, AudioType.Voice, uri, file.path, "voice", 4_000_000L, 1_000_000L, 500_000L, 1_500_000L, 0.8f, true, false, 0, 0f, false);
        AudioClip broken = new AudioClip(3, AudioType.Music, "file:///nowhere.m4a", "/nowhere.m4a", "gone", 4_000_000L, 0L, 0L, 2_000_000L, 1f, false, false, 100, 0f, false);
        List<AudioClip> audio = List.of(music, voice, broken);
        CombineModel model = CombineModel.copyWith$default(new CombineModel(), null, 0, audio, null, null, null, null, null, null, 507);
        List<File> temp = new ArrayList<>();

        List<AudioInput> inputs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CombineViewModel.Companion.prepareAudioInputs(audio, 3_000_000L, model, vm, temp, cont));

        // Only the music clip is rendered. The voice clip keeps its source, and the missing file's
        // render fails, so that clip falls back to its source.
        assertEquals(1, temp.size());
        assertTrue(temp.get(0).getName().endsWith(".wav") && temp.get(0).length() > 0);
        assertEquals(new AudioInput(Uri.fromFile(temp.get(0)), 0L, 0L, 4_500L, 1f, false, false), inputs.get(0));
        // Trim times turn from microseconds into milliseconds: 500_000 and 1_500_000 give 500 and
        // 1_500. The 1_000_000 offset stays in microseconds, and the 0.8 volume and the true flag
        // carry over.
        assertEquals(new AudioInput(Uri.parse(uri), 1_000_000L, 500L, 1_500L, 0.8f, true, false), inputs.get(1));
        assertEquals(new AudioInput(Uri.parse("file:///nowhere.m4a"), 0L, 0L, 2_000L, 1f, false, false), inputs.get(2));
    }
}
