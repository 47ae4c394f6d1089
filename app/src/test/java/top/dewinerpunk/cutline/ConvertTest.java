/*
 * Tests Convert end to end: a clip made by Media.clip is handed to the screen as the picker's
 * answer, and the screen's texts are read once ffprobe has finished. convert taps Convert and
 * waits for the newest queued job to end as done. The file that job wrote is then checked with
 * ffprobe for container, codec or duration, and its folder and name show where each format is
 * stored. A text file passed as a video covers the unreadable case.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ClipSegment;
import unnamed.DoneState;
import unnamed.JobState;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * Home → "Open a video" → the picker → Start → Convert → the clip: the Convert screen shows the
 * file's streams and the track plan of the chosen format, and Convert queues the job. A tall
 * window, so that the format grid shows the plan under the formats without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class, qualifiers = "h1000dp")
public class ConvertTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    /**
     * The Robolectric application, whose job manager convert reads.
     */
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    /** Picks the file as the system picker answers, opens Convert with it and waits for ffprobe. */
    private static void open(Screen screen, Uri file, String name) throws Exception {
        screen.openVideos("Convert", file);
        screen.click(name);
        // The stream lines appear only after "Reading…" is gone, so the asserts that follow run on
        // the probed result.
        Media.await(() -> !screen.texts().contains("Reading\u2026"));
    }

    /** Taps Convert and waits for the job it queued; the screen has gone on to Jobs. */
    private File convert(Screen screen) throws Exception {
        screen.click("Convert");
        List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
        // The newest job is the one just queued, so the last in the list is awaited; it must be
        // done, and its first file is returned.
        JobState state = Media.ended(app, jobs.get(jobs.size() - 1).id);
        assertTrue(String.valueOf(state), state instanceof DoneState);
        return ((DoneState) state).files.get(0);
    }

    /**
     * True when any shown text starts with start; used for lines whose tail depends on the file.
     */
    private static boolean shows(Screen screen, String start) {
        for (String text : screen.texts()) if (text.startsWith(start)) return true;
        return false;
    }

    @Test
    public void anMp4ShowsItsStreamsAndBecomesAnMkvOfTheSameLength() throws Exception {
        ClipSegment clip = Media.clip(app, "talk.mp4", 6);
        try (Screen screen = new Screen(null)) {
            open(screen, clip.uri, "talk.mp4");
            // The stream lines of the clip Media.clip made: 160×120 video at 10 fps and mono 44.1
            // kHz AAC.
            assertTrue(screen.texts().toString(), shows(screen, "Video \u00b7 MPEG4 160\u00d7120 \u00b7 10 fps"));
            assertTrue(screen.texts().toString(), shows(screen, "Audio \u00b7 AAC \u00b7 44100 Hz \u00b7 1 ch"));
            assertTrue(screen.texts().toString(), screen.texts().contains("Lossless remux \u2014 fast"));
            // MKV is chosen for an mp4 without a tap.
            File mkv = convert(screen);
            assertEquals("talk.mkv", mkv.getName());
            // ffprobe lists Matroska's format names starting with matroska, hence startsWith.
            assertTrue(Media.probe(mkv, "format=format_name").startsWith("matroska"));
            // A remux keeps the length: the output's duration equals the source's within 0.1 s.
            assertEquals(Double.parseDouble(Media.probe(new File(clip.path), "format=duration")),
                    Double.parseDouble(Media.probe(mkv, "format=duration")), 0.1);
            Screen.idle();
            assertTrue(screen.texts().toString(), shows(screen, "Convert talk.mp4"));
            // The job card's subtitle has the form source → output · MKV.
            assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.matches(".+ \u2192 .+ \u00b7 MKV")));
        }
    }

    @Test
    public void aGifHasNoSoundAndIsWrittenUnderMovies() throws Exception {
        ClipSegment clip = Media.clip(app, "talk.mp4", 2);
        try (Screen screen = new Screen(null)) {
            open(screen, clip.uri, "talk.mp4");
            screen.click("GIF");
            List<String> texts = screen.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Re-encode needed", "GIF is always rendered frame by frame",
                    "Audio \u00b7 GIF has no sound")));
            File gif = convert(screen);
            // The grandparent folder and the file name give Movies/Cutline/talk.gif, so GIF output
            // goes under Movies.
            assertEquals("Movies/Cutline/talk.gif", gif.getParentFile().getParentFile().getName() + "/Cutline/" + gif.getName());
            assertEquals("gif", Media.probe(gif, "stream=codec_name"));
        }
    }

    @Test
    public void anMp3IsWrittenUnderMusic() throws Exception {
        ClipSegment clip = Media.clip(app, "talk.mp4", 2);
        try (Screen screen = new Screen(null)) {
            open(screen, clip.uri, "talk.mp4");
            screen.click("MP3");
            assertTrue(screen.texts().toString(), screen.texts().contains("Video \u00b7 audio-only output"));
            File mp3 = convert(screen);
            // Audio-only output goes under Music instead.
            assertEquals("Music/Cutline/talk.mp3", mp3.getParentFile().getParentFile().getName() + "/Cutline/" + mp3.getName());
            assertEquals("mp3", Media.probe(mp3, "stream=codec_name"));
        }
    }

    @Test
    public void aTextFilePickedAsAVideoCantBeRead() throws Exception {
        // A text file with a video's extension; only its content shows it is not a video.
        File text = new File(app.getCacheDir(), "notes.mp4");
        Files.writeString(text.toPath(), "not a video");
        try (Screen screen = new Screen(null)) {
            open(screen, Uri.fromFile(text), "notes.mp4");
            assertTrue(screen.texts().toString(), screen.texts().contains("Can't read this file"));
            // With nothing probed, no track plan is shown.
            assertTrue(screen.texts().toString(), !screen.texts().contains("Lossless remux \u2014 fast"));
        }
    }
}
