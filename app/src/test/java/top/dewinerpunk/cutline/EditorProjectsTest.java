/*
 * Runs the editor's project features from a fresh Screen. editor() makes two 160×120 clips of 2 s
 * and 3 s, opens them in Combine and checks the 0:05 total. Tests then act through the screen and
 * read the timeline from CombineViewModel's state, the job list from the app's JobManager, and
 * saved or exported files from the cache. Exports end as Media3 failures here, so export tests
 * check the queued job's title and subtitle, then wait for the job to end.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Clip;
import unnamed.ClipSegment;
import unnamed.CombineViewModel;
import unnamed.FailedState;
import unnamed.JobState;
import unnamed.Media;
import unnamed.TaskRecord;

/**
 * The editor's export, projects and workbench, from Home: Export's settings and its job, the
 * projects dialog (save, rename, copy, delete, new, open), a project as a file out and back in,
 * and a clip saved to the workbench and added again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class EditorProjectsTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    /** Home → "Open a video" → the picker answers with two videos the test made → Start → Combine. */
    private Screen editor() throws Exception {
        // 2 s plus 3 s gives the 0:05 total checked below.
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        ClipSegment second = Media.clip(app, "second.mp4", 3, 160, 120);
        Screen screen = new Screen(null);
        screen.openVideos("Combine", first.uri, second.uri);
        assertTrue(screen.texts().toString(), screen.texts().contains("0:05 \u00b7 2 clips"));
        return screen;
    }

    /**
     * The timeline's clips as the view model holds them.
     */
    private static List<Clip> clips(Screen screen) {
        return new ViewModelProvider(screen.activity).get(CombineViewModel.class).state.getValue().model.clips;
    }

    /**
     * How many times a text shows; used to count project entries with the same name.
     */
    private static int count(Screen screen, String text) {
        return Collections.frequency(screen.texts(), text);
    }

    @Test
    public void exportQueuesCombineWithTheChosenSettings() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Export");
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("2 clips \u00b7 0:05", "Quality", "Format")));
            // MKV and Best are chosen before the second Export queues the job.
            screen.click("MKV");
            screen.click("Best");
            screen.click("Export");
            List<TaskRecord> jobs = app.getJobManager().getJobs().getValue();
            assertEquals(1, jobs.size());
            assertEquals("Combine 2 clips", jobs.get(0).title);
            // The subtitle gives the length, the frame size and the chosen format.
            assertEquals("0:05 \u00b7 160\u00d7120 \u00b7 MKV", jobs.get(0).subtitle);
            // Queuing moves the screen to Jobs, which shows the job's card.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Jobs", "Combine 2 clips")));
            // Media3's Transformer has no encoder here: the job ends as its failure card.
            JobState state = Media.ended(app, jobs.get(0).id);
            assertTrue(String.valueOf(state), state instanceof FailedState);
            Screen.idle();
            assertTrue(screen.texts().toString(), screen.texts().contains(((FailedState) state).message));
        }
    }

    @Test
    public void aSevenTwentyPClipIsExportedAtItsOwnSize() throws Exception {
        ClipSegment wide = Media.clip(app, "wide.mp4", 1, 1280, 720);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", wide.uri);
            screen.click("Export");
            screen.click("Export");
            TaskRecord job = app.getJobManager().getJobs().getValue().get(0);
            // The export size follows the clip's own 1280×720.
            assertEquals("0:01 \u00b7 1280\u00d7720 \u00b7 MP4", job.subtitle);
            // Waits for the job to end before the screen closes.
            Media.ended(app, job.id);
        }
    }

    @Test
    public void projectsAreSavedRenamedCopiedDeletedAndOpened() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Projects");
            // With no name nothing is saved.
            screen.click("Save current timeline");
            assertTrue(screen.texts().toString(), screen.texts().contains("No saved projects yet."));
            screen.type("Project name", "demo");
            screen.click("Save current timeline");
            // Saved under its name, the project is listed once.
            assertEquals(1, count(screen, "demo"));
            assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.endsWith(" \u00b7 0:05 \u00b7 2 clips")));

            screen.click("Rename");
            // An empty name is refused and the old name kept.
            screen.type("New name", "");
            screen.click("Rename");
            assertTrue(screen.texts().toString(), screen.texts().contains("The name is empty"));
            screen.type("New name", "demo 2");
            screen.click("Rename");
            // The rename replaces demo with demo 2.
            assertEquals(0, count(screen, "demo"));
            assertEquals(1, count(screen, "demo 2"));

            screen.click("Copy");
            // Copy keeps the name, so demo 2 is listed twice.
            assertEquals(2, count(screen, "demo 2"));
            // The copy is the newer, listed first; a delete asks once more.
            screen.click("Delete");
            screen.click("Delete for good?");
            assertEquals(1, count(screen, "demo 2"));

            screen.click("New project");
            // New project clears the timeline.
            assertTrue(clips(screen).isEmpty());
            assertTrue(screen.texts().toString(), screen.texts().contains("Combine"));

            screen.click("Projects");
            // Opening the one project left restores both clips and their 0:05 total.
            screen.click("Open");
            assertEquals(2, clips(screen).size());
            assertTrue(screen.texts().toString(), screen.texts().contains("0:05 \u00b7 2 clips"));
        }
    }

    @Test
    public void aProjectExportedAsAFileImportsWithTheSameClips() throws Exception {
        // The document the export dialog's answer points to.
        File file = new File(app.getCacheDir(), "demo 2.cutline");
        try (Screen screen = editor()) {
            List<String> paths = new ArrayList<>();
            for (Clip clip : clips(screen)) paths.add(clip.path);
            screen.click("Projects");
            screen.type("Project name", "demo 2");
            screen.click("Save current timeline");
            screen.click("Export");
            // answer returns the intent the app launched: a create-document request titled with
            // the project name plus .cutline.
            Intent asked = screen.answer(new Intent().setData(Uri.fromFile(file)));
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.getAction());
            assertEquals("demo 2.cutline", asked.getStringExtra(Intent.EXTRA_TITLE));
            List<String> entries = new ArrayList<>();
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(file.toPath()))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) entries.add(entry.getName());
            }
            // The file is a zip holding the project's JSON and its sources list, in that order.
            assertEquals(List.of("project.json", "sources.txt"), entries);

            // A document that isn't a project file is refused.
            File text = new File(app.getCacheDir(), "notes.txt");
            // A plain text file is offered to the import.
            Files.writeString(text.toPath(), "not a project");
            screen.click("Import file");
            screen.answer(new Intent().setData(Uri.fromFile(text)));
            assertTrue(screen.texts().toString(), screen.texts().contains("Not a project file"));

            screen.click("New project");
            assertTrue(clips(screen).isEmpty());
            screen.click("Projects");
            screen.click("Import file");
            screen.answer(new Intent().setData(Uri.fromFile(file)));
            List<String> imported = new ArrayList<>();
            for (Clip clip : clips(screen)) imported.add(clip.path);
            // The imported timeline has the same clip paths in the same order.
            assertEquals(paths, imported);
            screen.click("Projects");
            // The import adds a second entry named demo 2 beside the saved one.
            assertEquals(2, count(screen, "demo 2"));
        }
    }

    @Test
    public void aClipSavedToTheWorkbenchIsAddedAgainWithItsRange() throws Exception {
        try (Screen screen = editor()) {
            // The selected clip (the last picked, 3 s) starts 1 s in.
            screen.click("Fine trim");
            // +1 adds a second to the start, so the 3 s clip becomes 2 s: hence the 0:02 cut
            // piece.
            screen.click("+1");
            screen.click("Bench");
            screen.click("Save clip");
            assertTrue(screen.texts().toString(), screen.texts().contains("Saved to the workbench"));
            screen.click("Close");
            screen.click("Workbench");
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("second \u2702", "0:02 \u00b7 cut piece")));
            screen.click("Add");
            List<Clip> clips = clips(screen);
            // The bench piece is appended as a third clip, with the same file and the range 1 s to
            // 3 s.
            assertEquals(3, clips.size());
            Clip added = clips.get(2);
            assertEquals(clips.get(1).path, added.path);
            assertEquals(1_000_000L, added.trimStart);
            assertEquals(3_000_000L, added.trimEnd);
            // 2 s + the trimmed 2 s + the added 2 s gives 0:06.
            assertTrue(screen.texts().toString(), screen.texts().contains("0:06 \u00b7 3 clips"));
        }
    }
}
