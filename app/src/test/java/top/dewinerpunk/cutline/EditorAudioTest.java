/*
 * Exercises the Combine editor's sound and caption features by driving a Screen and reading the
 * editor's model from its CombineViewModel. Sound files come from ffmpeg's sine tone and video
 * from Media.clip or Media.speech. Picker and permission answers are fed to the activity directly.
 * Each test checks the model's audio clips or text overlays and, where the app writes files
 * (rendered WAV, recorder output, caption temporaries), the files on disk. Time-based behaviour is
 * driven by idling the main looper for a given span.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AudioClip;
import unnamed.AudioType;
import unnamed.ClipSegment;
import unnamed.CombineViewModel;
import unnamed.EditorState;
import unnamed.FailedState;
import unnamed.Media;
import unnamed.TaskRecord;
import unnamed.TextOverlay;

/**
 * The editor's sound and captions, from Home → "Open a video" → Start → Combine: the Audio tab's
 * music, sound effects and voice-over, an audio clip's effects as the export renders them, and the
 * Look tab's captions and SRT import.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class EditorAudioTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    /**
     * ViewModelProvider on the screen's activity returns the instance the editor already holds, so
     * the state read here is the one the UI shows.
     */
    private static CombineViewModel viewModel(Screen screen) {
        return new ViewModelProvider(screen.activity).get(CombineViewModel.class);
    }

    private static EditorState state(Screen screen) {
        return viewModel(screen).state.getValue();
    }

    /** A file of sound alone: ffmpeg's sine tone of the given length. */
    private File tone(String name, int seconds) throws Exception {
        // -y overwrites, so a name used twice in one test, as said.m4a is, is simply rewritten.
        File file = new File(app.getCacheDir(), name);
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:a", "aac", file.getPath())
                .inheritIO().start();
        // Exit code 0 means ffmpeg wrote the file; any error stops the test here.
        assertEquals(0, p.waitFor());
        return file;
    }

    @Test
    public void musicFromThePickerIsAnAudioClipOfItsLengthWhoseLowCutAndReverbTheExportsAudioStepRenders() throws Exception {
        ClipSegment video = Media.clip(app, "video.mp4", 3);
        File music = tone("tone.m4a", 3);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", video.uri);
            screen.click("Audio");
            screen.click("Music");
            // The picker's result carries the tone file's Uri.
            screen.answer(new Intent().setData(Uri.fromFile(music)));
            // The clip does not appear at once; the wait ends when the model's audio list has an
            // entry.
            Media.await(() -> !state(screen).model.audio.isEmpty());
            AudioClip added = state(screen).model.audio.get(0);
            assertEquals(AudioType.Music, added.type);
            // The trim range is in microseconds: 3_000_000 is the 3 s tone.
            assertEquals(3_000_000L, added.trimEnd - added.trimStart);
            // The clip points to a snd-<digits>.m4a file rather than to the picked file's name.
            assertTrue(added.path, new File(added.path).getName().matches("snd-\\d+\\.m4a"));
            // The added clip is the selected one, so its effects show.
            screen.click("Low-cut");
            screen.click("Reverb");
            AudioClip clip = state(screen).model.audio.get(0);
            // Low-cut sets a positive highpass, and Reverb a positive echo.
            assertTrue(clip.highpass > 0 && clip.echo > 0f);

            screen.click("Export");
            // The first Export opens the export settings; the second queues the job.
            screen.click("Export");
            // The job renders the sound on its own thread, then waits for the main thread
            // (Media3's Transformer), where its temporary files would be removed: the main looper
            // stays still while the rendered file is read: the 3 s clip and the reverb's 1.5 s tail.
            File[] rendered = new File[1];
            // Polls up to 1500 × 10 ms, about 15 s of real time, for exactly one audiofx WAV
            // longer than 4.4 s. The 3 s clip plus the 1.5 s tail gives 4.5 s, so a file still
            // being written, and shorter than that, is passed over.
            for (int i = 0; i < 1500 && rendered[0] == null; i++) {
                Thread.sleep(10);
                File[] found = app.getCacheDir().listFiles((dir, name) -> name.matches("audiofx-\\d+\\.wav"));
                if (found != null && found.length == 1 && audioLength(found[0]) > 4.4) rendered[0] = found[0];
            }
            assertTrue("no audiofx WAV", rendered[0] != null);
            // 44.1 kHz stereo PCM, which the Transformer takes in.
            assertEquals("pcm_s16le\n44100\n2", Media.probe(rendered[0], "stream=codec_name,sample_rate,channels"));
            // The job goes on to Media3's failure here, and removes the file.
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertTrue(Media.ended(app, jobs.get(jobs.size() - 1).id) instanceof FailedState);
            assertFalse(rendered[0].exists());
        }
    }

    /**
     * Returns 0 when ffprobe can't read the file, so an incomplete WAV counts as too short and the
     * poll goes on.
     */
    private static double audioLength(File file) {
        try {
            return Double.parseDouble(Media.probe(file, "format=duration"));
        } catch (Exception e) {
            return 0;
        }
    }

    @Test
    public void aSoundEffectAddsItsWavAndDraggedSnapsToTheClipEdgeNearItsStart() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2);
        // The first clip is 2 s and the second 3 s, so the second starts at 2 s on the timeline.
        ClipSegment second = Media.clip(app, "second.mp4", 3);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri, second.uri);
            screen.click("Audio");
            screen.click("SFX");
            screen.click("Whoosh");
            AudioClip clip = state(screen).model.audio.get(0);
            assertEquals(AudioType.Sfx, clip.type);
            File wav = new File(app.getFilesDir(), "sfx/whoosh.wav");
            assertEquals(wav.getPath(), clip.path);
            // The built-in whoosh is written under files/sfx and lasts 0.4 s.
            assertEquals("0.400000", Media.probe(wav, "format=duration"));
            // The plain Whoosh label is gone; the timeline shows the clip as ♪ Whoosh.
            assertFalse(screen.texts().contains("Whoosh"));
            // 60 dp a second: dropped at 1.9 s, 12 px (0.2 s) from the second clip's start.
            float perSecond = 60 * screen.activity.getResources().getDisplayMetrics().density;
            screen.longPressDrag("\u266a Whoosh", 1.9f * perSecond);
            // 1.9 s is within snapping distance of the clip edge at 2 s, so the start lands on
            // 2_000_000 µs.
            assertEquals(2_000_000L, state(screen).model.audio.get(0).start);
        }
    }

    @Test
    public void voiceThenStopAddsAVoiceClipAndThreeMinutesStopOnTheirOwn() throws Exception {
        ClipSegment video = Media.clip(app, "video.mp4", 2);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", video.uri);
            screen.click("Audio");
            // The microphone is refused once, then allowed: the system's answer to each request.
            for (boolean allowed : new boolean[]{false, true}) {
                screen.click("Voice");
                if (allowed) {
                    // Granted before the result is delivered, so the permission is already held
                    // when the answer arrives.
                    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
                }
                // The request the Voice tap just made; the answer must echo its permissions and
                // request code.
                ShadowActivity.PermissionsRequest asked = shadowOf(screen.activity).getLastRequestedPermission();
                Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                                new int[]{allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
                // Delivers the answer under the key Activity uses for permission results, as the
                // system would.
                shadowOf(screen.activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
            }
            // Recording has started once the Stop button shows.
            screen.await("Stop");
            speak(screen);
            screen.click("Stop");
            AudioClip clip = state(screen).model.audio.get(0);
            assertEquals(AudioType.Voice, clip.type);
            // The recorded clip spans the 1 s tone written to the recorder's path.
            assertEquals(1_000_000L, clip.trimEnd - clip.trimStart);
            assertTrue(clip.path, new File(clip.path).getName().matches("voice-\\d+\\.m4a"));

            screen.click("Voice");
            speak(screen);
            // Two minutes of looper time bring the one-minute warning. One more minute ends the
            // recording at the 3-minute limit, saves it as a second clip and clears
            // voiceRecording.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            screen.await("Recording stops in 1 minute");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            screen.await("Recording stopped at 3 minutes and was saved");
            assertEquals(2, state(screen).model.audio.size());
            assertFalse(state(screen).voiceRecording);
        }
    }

    @Test
    public void thePreviewsSoundToggleKeepsItsPlayerSilent() throws Exception {
        ClipSegment video = Media.clip(app, "video.mp4", 2);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", video.uri);
            // The button names the sound's current state, so tapping "Sound on" mutes the preview.
            screen.click("Sound on");
            // The preview's sync (every 40 ms) leaves the muted player silent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(0f, viewModel(screen).getPlayer().getVolume(), 0f);
            screen.click("Sound off");
            assertEquals(1f, viewModel(screen).getPlayer().getVolume(), 0f);
            // After unmuting, the button reads "Sound on" again.
            screen.shows("Sound on");
        }
    }

    /** The microphone's part: a second of sound where the recorder writes. */
    private void speak(Screen screen) throws Exception {
        // Reads the output path given to the editor's recorder from Robolectric's shadow of it.
        String path = shadowOf(viewModel(screen).getRecorder()).getOutputPath();
        Files.copy(tone("said.m4a", 1).toPath(), new File(path).toPath());
    }

    @Test
    public void captionsNeedASignInAndAddWhatWasSaid() throws Exception {
        // A clip with spoken words, for the captions to be made from.
        ClipSegment talk = Media.speech(app, "talk.mp4", "hello there, this is a test of the captions");
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", talk.uri);
            screen.click("Look");
            screen.click("Captions");
            // Without a session, Captions asks for a sign-in and adds nothing.
            screen.await("Sign in first");
            screen.click("Close");
            // as a sign-in leaves it
            app.getSharedPreferences("cutline", android.content.Context.MODE_PRIVATE).edit().putString("session", "token").commit();
            screen.click("Captions");
            screen.await("Captions added \u2014 edit any line as text");
            List<TextOverlay> captions = state(screen).model.overlays;
            assertFalse(captions.isEmpty());
            assertFalse(captions.get(0).text.isBlank());
            // No cap- temporary files are left in the cache after captioning.
            assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.startsWith("cap-")).length);
            screen.click("Close");

            // A part whose sound can't be cut out counts as failed.
            new File(talk.path).delete();
            screen.click("Captions");
            screen.await("Captions unavailable \u2014 check your connection");
            // The failure leaves the overlays from the first run unchanged.
            assertEquals(captions, state(screen).model.overlays);
        }
    }

    @Test
    public void anSrtOfThreeCuesAddsThreeLinesAndAFileWithoutCuesNone() throws Exception {
        // The video is 6 s long, so every cue, the last ending at 5 s, falls within it.
        ClipSegment video = Media.clip(app, "video.mp4", 6);
        File srt = new File(app.getCacheDir(), "subs.srt");
        // With a byte order mark and CRLF line ends, as Windows editors write them; Persian digits
        // in a timing; a two-line cue; a cue without text, which adds nothing.
        Files.writeString(srt.toPath(), "\ufeff1\r\n00:00:01,000 --> 00:00:02,500\r\nHello\r\n world \r\n\r\n"
                + "2\r\n\u06f0\u06f0:\u06f0\u06f0:\u06f0\u06f3.\u06f2 --> 00:00:04,000\r\nthere\r\n\r\n"
                + "3\r\n00:00:04,000 --> 00:00:04,500\r\n\r\n"
                + "4\r\n00:00:04,500 --> 00:00:05,000\r\nagain\r\n");
        File empty = new File(app.getCacheDir(), "empty.srt");
        Files.writeString(empty.toPath(), "");
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", video.uri);
            screen.click("Look");
            screen.click("Import SRT");
            screen.answer(new Intent().setData(Uri.fromFile(srt)));
            // There are four cues, but the third has no text, so three lines are added.
            screen.await("3 subtitle lines added");
            screen.click("Close");
            List<TextOverlay> lines = state(screen).model.overlays;
            // The two-line cue keeps its line break while each line is trimmed: "Hello" and "
            // world " become Hello\nworld.
            assertEquals(List.of("Hello\nworld", "there", "again"), lines.stream().map(t -> t.text).toList());
            // The second cue's timing, in Persian digits with a dot before the fraction, starts at
            // 3.2 s.
            assertEquals(3_200_000L, lines.get(1).startUs);
            assertEquals(4_000_000L, lines.get(1).endUs);

            screen.click("Import SRT");
            screen.answer(new Intent().setData(Uri.fromFile(empty)));
            // The empty file adds nothing and leaves the three lines in place.
            screen.await("No subtitles found in that file");
            assertEquals(3, state(screen).model.overlays.size());
        }
    }
}
