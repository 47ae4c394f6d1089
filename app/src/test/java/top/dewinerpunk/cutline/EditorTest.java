package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standins.MediaStoreProvider;
import unnamed.ClipSegment;
import unnamed.CombineViewModel;
import unnamed.EditorState;
import unnamed.Media;

/**
 * The editor, from Home: the picked videos on its timeline, the preview, and the edits of its
 * toolbar; its draft after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class EditorTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    /** The timeline's clips, each by its length, in order (between the zoom buttons and undo). */
    private static List<String> clips(Screen screen) {
        List<String> texts = screen.texts();
        return texts.subList(texts.indexOf("+") + 1, texts.indexOf("\u21b6"));
    }

    /** Moves the playhead by scrolling the timeline under it (60 dp a second at zoom 1). */
    private static void scrub(Screen screen, double seconds) {
        screen.scroll(clips(screen).get(0), (float) (seconds * 60 * screen.activity.getResources().getDisplayMetrics().density));
    }

    private static EditorState state(Screen screen) {
        return new ViewModelProvider(screen.activity).get(CombineViewModel.class).state.getValue();
    }

    @Test
    public void splitsCopiesMovesDeletesAndUndoesOnTheTimeline() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        ClipSegment second = Media.clip(app, "second.mp4", 3, 160, 120);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri, second.uri);
            assertTrue(screen.texts().toString(), screen.texts().contains("0:05 \u00b7 2 clips"));
            assertEquals(List.of("0:02", "0:03"), clips(screen));
            // A long press on a clip and a drag onto the next one moves it there (and back).
            float aSecond = 60 * screen.activity.getResources().getDisplayMetrics().density;
            screen.longPressDrag("0:02", 2.5f * aSecond);
            assertEquals(List.of("0:03", "0:02"), clips(screen));
            screen.longPressDrag("0:03", 3f * aSecond);
            assertEquals(List.of("0:02", "0:03"), clips(screen));

            scrub(screen, 1);
            screen.click("Split");
            assertEquals(List.of("0:01", "0:01", "0:03"), clips(screen));
            screen.click("\u21b6");
            assertEquals(List.of("0:02", "0:03"), clips(screen));
            screen.click("\u21b7");
            assertEquals(List.of("0:01", "0:01", "0:03"), clips(screen));

            // The last picked video is the selected clip.
            screen.click("Copy");
            assertEquals(List.of("0:01", "0:01", "0:03", "0:03"), clips(screen));
            // The first of the two Move buttons moves the selected clip one place back.
            screen.click("Move");
            assertEquals(List.of("0:01", "0:03", "0:01", "0:03"), clips(screen));
            screen.click("Delete");
            assertEquals(List.of("0:01", "0:01", "0:03"), clips(screen));
            assertTrue(screen.texts().toString(), screen.texts().contains("0:05 \u00b7 3 clips"));
            // A 2 s gap before the clip under the playhead (at its start).
            screen.click("Gap");
            assertEquals(List.of("0:01", "\u25ad 0:02", "0:01", "0:03"), clips(screen));
        }
    }

    @Test
    public void playsThePreviewAndMovesThePlayhead() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri);
            screen.click("\u25b6");
            Media.awaitClock(() -> screen.texts().contains("\u23f8") && state(screen).playhead > 0);
            screen.click("\u23f8");
            Media.awaitClock(() -> screen.texts().contains("\u25b6"));
        }
    }

    @Test
    public void addPutsTheDevicesVideosOnTheTimelineInTheOrderTapped() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        Media.movie(app, "second.mp4", 3);
        Media.movie(app, "third.mp4", 1);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri);
            screen.click("Add");
            Media.await(() -> screen.texts().containsAll(List.of("second.mp4 \u00b7 0:03", "third.mp4 \u00b7 0:01")));
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Tap videos in the order you want them", "Pick at least 1 video")));
            screen.click("third.mp4 \u00b7 0:01");
            screen.click("second.mp4 \u00b7 0:03");
            // A second tap takes a video out; tapped again, it comes last.
            screen.click("1 \u00b7 third.mp4 \u00b7 0:01");
            screen.click("third.mp4 \u00b7 0:01");
            assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("1 \u00b7 second.mp4 \u00b7 0:03",
                    "2 \u00b7 third.mp4 \u00b7 0:01", "2 selected \u00b7 tap again to remove")));
            screen.click("Add 2");
            assertEquals(List.of("0:02", "0:03", "0:01"), clips(screen));
            EditorState state = state(screen);
            assertEquals(Integer.valueOf(state.model.clips.get(2).id), state.selectedClip);
            // The picker closed over the editor: back goes home.
            screen.back();
            assertTrue(screen.texts().toString(), screen.texts().contains("Open a video"));
        }
    }

    @Test
    public void speedValuesFineTrimAndVolumeChangeTheSelectedClip() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri);
            screen.click("Look");
            screen.click("Speed");
            screen.click("2\u00d7");
            assertEquals(List.of("0:01 2.0\u00d7"), clips(screen));

            screen.click("Edit");
            screen.click("Values");
            screen.type("Speed (\u00d7)", "abc");
            String range = "0.25 to 8";
            // The field shows the range its number must be in (and Apply is off) until it is one.
            assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.contains(range)));
            assertEquals(2f, state(screen).model.clips.get(0).speed, 0f);
            screen.type("Speed (\u00d7)", "0.5");
            screen.click("Apply");
            assertEquals(List.of("0:04 0.5\u00d7"), clips(screen));

            screen.click("Fine trim");
            // Start +1 s: a second of the source is left, two on the timeline at half speed.
            screen.click("+1");
            assertEquals(List.of("0:02 0.5\u00d7"), clips(screen));

            screen.click("Look");
            screen.click("Volume");
            screen.click("50%");
            screen.click("Fade in");
            assertEquals(0.5f, state(screen).model.clips.get(0).volume, 0f);
            assertTrue(state(screen).model.clips.get(0).fadeIn);
        }
    }

    @Test
    public void rotateCropTransitionReverseAndFreezeActOnTheClip() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 3, 160, 120);
        ClipSegment gone = Media.clip(app, "gone.mp4", 1, 160, 120);
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", first.uri, gone.uri);
            // The selected clip's file is gone: reversing it fails and leaves it as it was.
            new java.io.File(gone.path).delete();
            screen.click("Look");
            screen.click("Reverse");
            Media.await(() -> screen.texts().contains("Reverse failed"));
            screen.click("Close");
            screen.click("Edit");
            screen.click("Delete");

            screen.click("0:03");
            screen.click("Look");
            screen.click("Rotate");
            assertEquals(90, state(screen).model.clips.get(0).rotation);
            assertEquals(List.of("0:03"), clips(screen));
            screen.click("Crop");
            assertTrue(screen.texts().toString(), screen.texts().contains("\u27f3 Rotate 90\u00b0 \u00b7 90\u00b0"));
            screen.click("1:1");
            assertTrue(state(screen).model.clips.get(0).cropLeft > 0f);
            screen.click("Transition");
            screen.click("Wipe");
            assertEquals("Wipe", state(screen).model.clips.get(0).transitionIn.name());

            screen.click("Reverse");
            Media.await(() -> screen.texts().contains("Clip reversed"));
            screen.click("Close");
            assertTrue(state(screen).model.clips.get(0).reversed);

            scrub(screen, 1);
            screen.click("Freeze");
            Media.await(() -> clips(screen).size() == 3);
            assertEquals(List.of("0:01", "0:02", "0:02"), clips(screen));
        }
    }

    @Test
    public void theTimelineComesBackAfterARestartOrReopeningAndABrokenDraftStartsEmpty() throws Exception {
        ClipSegment first = Media.clip(app, "first.mp4", 2, 160, 120);
        ClipSegment second = Media.clip(app, "second.mp4", 3, 160, 120);
        Screen before = new Screen(null);
        before.openVideos("Combine", first.uri, second.uri);
        scrub(before, 1);
        before.click("Split");
        // The Combine route comes back, and the editor starts from its draft.
        try (Screen screen = before.restarted()) {
            assertEquals(List.of("0:01", "0:01", "0:03"), clips(screen));
        }
        try (Screen screen = new Screen(null)) {
            // The same videos again: they are on the timeline already.
            screen.openVideos("Combine", first.uri, second.uri);
            assertEquals(List.of("0:01", "0:01", "0:03"), clips(screen));
        }
        java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), "combine-draft.json").toPath(), "{\"clips\": [");
        try (Screen screen = new Screen(null)) {
            screen.openVideos("Combine", second.uri);
            assertEquals(List.of("0:03"), clips(screen));
        }
    }
}
