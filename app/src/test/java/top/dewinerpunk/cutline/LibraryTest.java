package top.dewinerpunk.cutline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standins.MediaStoreProvider;
import unnamed.ClipSegment;
import unnamed.Media;

/** The Library tab: the device's videos (the media store stand-in), Rescan, a video's tools, Import and "Export a copy". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class LibraryTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** A one-second video in a shared folder, added at the given second. */
    private File video(String folder, String name, long addedSeconds) throws Exception {
        // Shared folders may not exist in the test sandbox, so the folder is created before the
        // clip is moved in.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.move(new File(Media.clip(app, name, 1).path).toPath(), file.toPath());
        // The second count becomes the file's modification time in milliseconds, so 3000 gives
        // 3,000,000 ms; the newest-first order the tests expect follows these times.
        file.setLastModified(addedSeconds * 1000L);
        return file;
    }

    @Test
    public void listsTheVideosNewestFirstAndRescanFindsANewOne() throws Exception {
        video(Environment.DIRECTORY_MOVIES, "a.mp4", 1000);
        video(Environment.DIRECTORY_MOVIES, "c.mp4", 3000);
        video(Environment.DIRECTORY_MOVIES, "b.mp4", 2000);
        try (Screen screen = new Screen("library")) {
            List<String> texts = screen.await("3 videos");
            // Added at 1000, 3000 and 2000 seconds, the rows must read c, b, a, newest first,
            // whatever order the files were written in.
            assertTrue(texts.toString(), texts.indexOf("c.mp4") < texts.indexOf("b.mp4") && texts.indexOf("b.mp4") < texts.indexOf("a.mp4"));
            // The row's detail joins the one-second length with the file's byte count as formatted
            // by TimeFormatter.formatSize, so the size shown must match the file on disk.
            assertTrue(texts.toString(), texts.indexOf("a.mp4") > 0 && texts.contains("0:01 \u00b7 " + unnamed.TimeFormatter.formatSize(new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "a.mp4").length())));
            video(Environment.DIRECTORY_DCIM, "d.mp4", 4000);
            screen.click("Rescan");
            texts = screen.await("4 videos");
            // d.mp4, added at 4000, is now the newest, and each row shows two texts (name, then
            // length and size), so d's name sits exactly two places before c's.
            assertEquals(texts.toString(), texts.indexOf("c.mp4") - 2, texts.indexOf("d.mp4"));
        }
    }

    @Test
    public void aVideoOpensInATool() throws Exception {
        video(Environment.DIRECTORY_MOVIES, "a.mp4", 1000);
        video(Environment.DIRECTORY_MOVIES, "b.mp4", 2000);
        try (Screen screen = new Screen("library")) {
            screen.await("a.mp4");
            screen.click("a.mp4");
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Tools", "a.mp4")));
            // Tapping a row opens Tools for that video alone, so the other video's name must be
            // gone.
            assertTrue(screen.texts().toString(), !screen.texts().contains("b.mp4"));
            screen.click("Convert");
            screen.click("a.mp4");
            List<String> texts = screen.texts();
            // The Convert screen, with that video.
            assertTrue(texts.toString(), !texts.contains("Tools") && texts.stream().anyMatch(t -> t.startsWith("a.mp4 \u00b7 ")));
        }
    }

    @Test
    public void importAddsThePickedVideos() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 1);
        ClipSegment second = Media.clip(app, "second.mp4", 1);
        try (Screen screen = new Screen("library")) {
            screen.await("0 videos");
            screen.click("Import");
            ClipData picked = ClipData.newRawUri(null, first.uri);
            picked.addItem(new ClipData.Item(second.uri));
            Intent data = new Intent();
            data.setClipData(picked);
            // answer returns the intent the tab launched, so the picker request itself can be
            // checked after the two URIs are handed back as ClipData.
            Intent asked = screen.answer(data);
            assertEquals("video/*", asked.getType());
            List<String> texts = screen.await("Tools");
            assertTrue(texts.toString(), texts.containsAll(List.of("first.mp4", "second.mp4", "2 videos")));
        }
    }

    @Test
    public void withNoVideosTheTabShowsItsEmptyState() throws Exception {
        try (Screen screen = new Screen("library")) {
            List<String> texts = screen.await("0 videos");
            assertTrue(texts.toString(), texts.containsAll(List.of("No videos", "Nothing here yet.")));
        }
    }

    @Test
    public void exportACopyWritesTheVideoToTheChosenDocument() throws Exception {
        File video = video(Environment.DIRECTORY_MOVIES, "a.mp4", 1000);
        File target = new File(app.getCacheDir(), "copy.mp4");
        try (Screen screen = new Screen("library")) {
            screen.await("a.mp4");
            // A document that can't be written: the panel says so.
            screen.click("Export a copy");
            screen.click("a.mp4");
            // A file inside a folder that doesn't exist can't be opened for writing, which must
            // surface as the panel's error text.
            screen.answer(new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "missing/copy.mp4"))));
            screen.await("The copy couldn't be saved");
            screen.click("Export a copy");
            screen.await("Pick a video\u2026");
            screen.click("a.mp4");
            Intent asked = screen.answer(new Intent().setData(Uri.fromFile(target)));
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.getAction());
            assertEquals("a.mp4", asked.getStringExtra(Intent.EXTRA_TITLE));
            // The copy runs in the background, so the test waits until the target has the source's
            // full length before comparing bytes.
            Media.await(() -> target.length() == video.length());
            assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(target.toPath()));
            // A later successful copy must clear the earlier failure message.
            Media.await(() -> !screen.texts().contains("The copy couldn't be saved"));
            assertTrue(screen.texts().toString(), screen.texts().contains("Export a copy"));
        }
    }
}
