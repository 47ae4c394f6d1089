/*
 * Drives the editor under Robolectric through Screen and checks each toolbar action by reading the
 * draft JSON the editor saves in the app's files directory. Every test gets a fresh editor from
 * editor(), which opens one picked clip with the Combine tool. Some tests first move the playhead
 * with scrub, then click panel labels and re-read draft() or clip() after each step, because each
 * call reads the file from disk again. The picture-in-picture tests register a media store
 * provider first. One of them also installs the Frames shadow, so preview frames come from ffmpeg
 * and colourful can count coloured pixels in a screenshot.
 */
package top.dewinerpunk.cutline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standins.MediaStoreProvider;
import unnamed.ClipSegment;
import unnamed.Media;

/**
 * The editor's overlays and looks, from Home with one picked video: each panel of the toolbar
 * changes the project as its label says, as the saved draft shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Media.Retriever.class)
public class OverlaysTest {
    @Rule
    public final Media.EnglishWithTools english = new Media.EnglishWithTools();
    /**
     * The application context is cast to CutlineApp; its files directory is where draft() finds
     * the saved project.
     */
    private final CutlineApp app = ApplicationProvider.getApplicationContext();

    /** Home → "Open a video" → the picker answers with a 3 s video → Start → Combine → the editor. */
    private Screen editor() throws Exception {
        ClipSegment clip = Media.clip(app, "first.mp4", 3, 160, 120);
        // With a null tab the activity starts without the "tab" extra and opens at home;
        // openVideos then clicks "Open a video", answers the picker with the clip, waits for
        // "Tools" and clicks "Combine".
        Screen screen = new Screen(null);
        screen.openVideos("Combine", clip.uri);
        return screen;
    }

    /** Moves the playhead to a second by scrolling the timeline under it (60 dp a second). */
    private static void scrub(Screen screen, double seconds) {
        // Seconds become pixels before the scroll: 1 s at density 2.0 gives 1 × 60 × 2 = 120 px.
        // The timeline is found by the "0:03" it shows, and scroll runs the looper clock 50 × 20
        // ms so the scroll settles before the next click.
        screen.scroll("0:03", (float) (seconds * 60 * screen.activity.getResources().getDisplayMetrics().density));
    }

    /** The project as the editor saved it. */
    private JSONObject draft() throws Exception {
        // The file is read again on every call, so each assertion sees what the editor has saved
        // up to that moment.
        return new JSONObject(Files.readString(new File(app.getFilesDir(), "combine-draft.json").toPath()));
    }

    /**
     * Clip 0 of the saved project, where clip-level settings such as filter, colour and motion are
     * read.
     */
    private JSONObject clip() throws Exception {
        return draft().getJSONArray("clips").getJSONObject(0);
    }

    @Test
    public void aTextSavedAtTheSecondShowsOnTheOverlayTrackAndBoldMakesItBold() throws Exception {
        try (Screen screen = editor()) {
            // The playhead at 1 s is why the text's start below is 1000000: the draft keeps times
            // in microseconds.
            scrub(screen, 1);
            screen.click("Overlay");
            screen.click("Text");
            // Blank text is not saved.
            screen.type("Text", "  ");
            screen.click("Save");
            // An empty overlays array proves the blank save added nothing.
            assertEquals(0, draft().getJSONArray("overlays").length());
            screen.click("Text");
            screen.type("Text", "Hello");
            screen.click("Save");
            // The overlay track labels a text overlay with "T " before its words.
            assertTrue(screen.texts().toString(), screen.texts().contains("T Hello"));
            JSONObject text = draft().getJSONArray("overlays").getJSONObject(0);
            assertEquals("Hello", text.getString("text"));
            assertEquals(1000000, text.getLong("start"));

            screen.click("Bold");
            text = draft().getJSONArray("overlays").getJSONObject(0);
            assertTrue(text.getBoolean("bold"));
            assertFalse(text.getBoolean("underline"));
            // Outline is saved as a number, so only that it became positive is checked.
            screen.click("Outline");
            screen.click("Shadow");
            text = draft().getJSONArray("overlays").getJSONObject(0);
            assertTrue(text.getDouble("outline") > 0);
            assertTrue(text.getBoolean("shadow"));
            assertFalse(text.getBoolean("italic"));
            // Glow is a setting of its own: it leaves the shadow on.
            screen.click("Glow");
            text = draft().getJSONArray("overlays").getJSONObject(0);
            assertTrue(text.getBoolean("glow"));
            assertTrue(text.getBoolean("shadow"));
            // Each chip clicked here is checked below against one draft field: the size against
            // scale, the font, the box against bg, opacity against alpha, rotation against rot and
            // the entry animation against animIn.
            screen.click("L");
            screen.click("Serif");
            screen.click("Background box");
            screen.click("Opacity 50%");
            screen.click("Rotate 15\u00b0");
            screen.click("Fade");
            text = draft().getJSONArray("overlays").getJSONObject(0);
            assertEquals(0.11, text.getDouble("scale"), 1e-6);
            assertEquals("Serif", text.getString("font"));
            // Only that the box colour is non-zero is checked, not which colour it is.
            assertTrue(text.getLong("bg") != 0);
            assertEquals(0.5, text.getDouble("alpha"), 1e-6);
            assertEquals(15, text.getDouble("rot"), 1e-6);
            assertEquals("Fade", text.getString("animIn"));

            // Edit opens the field holding the current text, which is why type finds it by
            // "Hello".
            screen.click("Edit");
            screen.type("Hello", "Hello there");
            screen.click("Save");
            assertTrue(screen.texts().toString(), screen.texts().contains("T Hello there"));
        }
    }

    @Test
    public void aTextIsMovedByADragInThePreview() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Overlay");
            screen.click("Text");
            screen.type("Text", "Hello");
            screen.click("Save");
            // The text shows over the preview, at its centre; a drag to the right moves it there.
            screen.longPressDrag("Hello", 60);
            JSONObject text = draft().getJSONArray("overlays").getJSONObject(0);
            assertTrue(String.valueOf(text), text.getDouble("x") > 0.55);
            assertEquals(0.5, text.getDouble("y"), 1e-6);
        }
    }

    @Test
    public void aStickerIsPlacedAtThePlayhead() throws Exception {
        try (Screen screen = editor()) {
            scrub(screen, 1);
            screen.click("Overlay");
            screen.click("Sticker");
            // The sticker is picked by its own text, and the same string is then expected in the
            // track label and in the draft's text field.
            screen.click("\ud83d\udd25");
            assertTrue(screen.texts().toString(), screen.texts().contains("Sticker \ud83d\udd25"));
            JSONObject sticker = draft().getJSONArray("overlays").getJSONObject(0);
            assertEquals("Sticker", sticker.getString("kind"));
            assertEquals("\ud83d\udd25", sticker.getString("text"));
            assertEquals(1000000, sticker.getLong("start"));
        }
    }

    @Test
    public void aCalloutAndNumberedStepBadgesAreAddedAtThePlayhead() throws Exception {
        try (Screen screen = editor()) {
            scrub(screen, 1);
            screen.click("Overlay");
            screen.click("Annotate");
            screen.click("\u25c9 Tap ripple");
            // The new callout is selected: its panel shows.
            assertTrue(screen.texts().toString(), screen.texts().contains("Drag the dot in the picture to move it."));
            // Callouts are kept in their own "callouts" array, apart from overlays.
            JSONObject callout = draft().getJSONArray("callouts").getJSONObject(0);
            assertEquals("Ripple", callout.getString("style"));
            assertEquals(1000000, callout.getLong("start"));
            // Selecting the clip again brings back the panel of the tool.
            screen.click("0:03");
            // Each Step badge takes the next number. Adding two makes the second one step 2, and
            // it is overlay 1 because the callout is not in overlays.
            screen.click("\u2460 Step badge");
            screen.click("0:03");
            screen.click("\u2460 Step badge");
            assertTrue(screen.texts().toString(), screen.texts().contains("Step badge \u00b7 2"));
            JSONArray overlays = draft().getJSONArray("overlays");
            assertEquals("Badge", overlays.getJSONObject(1).getString("kind"));
            assertEquals(2, overlays.getJSONObject(1).getInt("step"));
        }
    }

    @Test
    public void aTitleCardGoesAtTheStartAndIsEditedFromItsClip() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Overlay");
            screen.click("Annotate");
            screen.click("\u25a3 Title card");
            screen.type("Title", "Intro");
            screen.click("4 s");
            screen.click("Save");
            // The card's dialog has closed after Save, shown by its subtitle field no longer being
            // on screen.
            assertFalse(screen.texts().toString(), screen.texts().contains("Subtitle (optional)"));
            // The card is saved as a clip of its own. It is clip 0 because it goes at the start,
            // and its dur of 4000000 µs is the "4 s" chip.
            JSONObject card = clip();
            assertEquals("Intro", card.getJSONObject("card").getString("title"));
            assertEquals(4000000, card.getLong("dur"));

            // The card's clip on the timeline is labelled with its length, 0:04.
            screen.click("\u25ad 0:04");
            screen.click("Edit card");
            screen.type("Intro", "The end");
            screen.click("At end");
            screen.click("Save");
            JSONArray clips = draft().getJSONArray("clips");
            // After "At end" the card sits behind the video, so it is now clip 1.
            assertEquals("The end", clips.getJSONObject(1).getJSONObject("card").getString("title"));
        }
    }

    @Test
    public void anEffectSpansTwoSecondsFromThePlayhead() throws Exception {
        try (Screen screen = editor()) {
            scrub(screen, 1);
            screen.click("Look");
            screen.click("Effects");
            screen.click("Vignette");
            // The label ends with the effect's length, 0:02.
            assertTrue(screen.texts().toString(), screen.texts().contains("Effect \u00b7 Vignette \u00b7 0:02"));
            screen.click("50%");
            JSONObject effect = draft().getJSONArray("effects").getJSONObject(0);
            assertEquals("Vignette", effect.getString("type"));
            assertEquals(1000000, effect.getLong("start"));
            // The end is two seconds after the start: 1000000 + 2000000 = 3000000 µs.
            assertEquals(3000000, effect.getLong("end"));
            assertEquals(0.5, effect.getDouble("intensity"), 1e-6);
        }
    }

    @Test
    public void aFilterPresetItsStrengthTheColourAndBlurOfTheClip() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Look");
            screen.click("Filter");
            screen.click("Sepia");
            // The strength chips come first, with the preset.
            screen.click("50%");
            assertEquals("Sepia", clip().getString("filter"));
            assertEquals(0.5, clip().getDouble("filterAmt"), 1e-6);
            // "+" raises brightness by some step; only its sign is checked.
            screen.click("+");
            assertTrue(clip().getDouble("bright") > 0);
            screen.click("Reset colour");
            // Reset colour puts brightness back to exactly zero, so the delta is 0.
            assertEquals(0.0, clip().getDouble("bright"), 0);
        }
    }

    @Test
    public void aZoomKeyframeAtThePlayheadTakesItsZoom() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Look");
            screen.click("Keyframes");
            scrub(screen, 1);
            screen.click("Add at playhead");
            screen.click("2.0\u00d7");
            // The keyframe row shows its time and its zoom.
            assertTrue(screen.texts().toString(), screen.texts().contains("0:01 \u00b7 2.0\u00d7"));
            JSONObject keyframe = draft().getJSONArray("keyframes").getJSONObject(0);
            assertEquals(1000000, keyframe.getLong("t"));
            assertEquals(2.0, keyframe.getDouble("zoom"), 1e-6);
        }
    }

    /**
     * Native graphics give the screenshot real pixels, the h1000dp qualifier gives a tall window,
     * and Frames decodes real frames for the preview.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = Frames.class, qualifiers = "h1000dp")
    public void aPictureInPictureVideoComesFromTheDeviceAndShowsOverThePreview() throws Exception {
        // The provider answers MediaStore queries, so "Add video" can list device videos such as
        // second.mp4, which the await below waits for.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Media.movie(app, "second.mp4", 2);
        try (Screen screen = editor()) {
            // Before any PiP, no pixel of the preview area has a strong colour.
            assertEquals(0, colourful(screen));
            screen.click("Look");
            screen.click("PiP");
            screen.click("Add video");
            // The device list fills in later, so the test waits until the entry shows before
            // clicking it.
            Media.await(() -> screen.texts().contains("second.mp4 \u00b7 0:02"));
            screen.click("second.mp4 \u00b7 0:02");
            screen.click("Add 1");
            JSONObject pip = draft().getJSONArray("pips").getJSONObject(0);
            assertEquals("second.mp4", pip.getString("name"));
            // A PiP is not added to the clips: the project still has one clip.
            assertEquals(1, draft().getJSONArray("clips").length());
            // Its frame (the test pattern's colours) shows over the black preview.
            Media.await(() -> colourful(screen) > 500);
            screen.click("Look");
            screen.click("PiP");
            // Reopening the panel waits for the PiP's row before a corner is picked.
            screen.await("second.mp4 \u00b7 0:02");
            screen.click("Bottom left");
            screen.click("50%");
            pip = draft().getJSONArray("pips").getJSONObject(0);
            // Bottom left is saved as fractions of the frame: 0.2 across and 0.8 down. 50% becomes
            // a scale of 0.5.
            assertEquals(0.2, pip.getDouble("x"), 1e-6);
            assertEquals(0.8, pip.getDouble("y"), 1e-6);
            assertEquals(0.5, pip.getDouble("scale"), 1e-6);
        }
    }

    @Test
    public void aPictureInPictureShorterThanTheMinimumTrimStillMoves() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The extra arguments give a video that lists as 0:00, shorter than the minimum trim named
        // in the test.
        Media.movie(app, "blink.mp4", 1, "-t", "0.1");
        try (Screen screen = editor()) {
            screen.click("Look");
            screen.click("PiP");
            screen.click("Add video");
            Media.await(() -> screen.texts().contains("blink.mp4 \u00b7 0:00"));
            screen.click("blink.mp4 \u00b7 0:00");
            screen.click("Add 1");
            screen.click("Look");
            screen.click("PiP");
            screen.await("blink.mp4 \u00b7 0:00");
            screen.click("Bottom left");
            JSONObject pip = draft().getJSONArray("pips").getJSONObject(0);
            assertEquals(0.2, pip.getDouble("x"), 1e-6);
            // Media under 0.2 s keeps all of itself as its trim.
            assertEquals(0, pip.getLong("in"));
            // With in at 0 and out equal to src, the trim is the whole source.
            assertEquals(pip.getLong("src"), pip.getLong("out"));
        }
    }

    /** How many pixels of the window's top third (the preview) are of a strong colour. */
    private static int colourful(Screen screen) {
        try {
            File png = File.createTempFile("screen", ".png");
            screen.shot(png.getPath());
            Bitmap shot = BitmapFactory.decodeFile(png.getPath());
            int count = 0;
            // Only the top third of the shot is scanned, where the preview is drawn.
            for (int y = 0; y < shot.getHeight() / 3; y++) {
                for (int x = 0; x < shot.getWidth(); x++) {
                    int c = shot.getPixel(x, y);
                    int max = Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c)));
                    int min = Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c)));
                    // A pixel counts when its strongest and weakest channels differ by more than
                    // 150. Pure red (255, 0, 0) differs by 255 and counts; grey (128, 128, 128) or
                    // black differs by 0 and does not.
                    if (max - min > 150) count++;
                }
            }
            return count;
        } catch (java.io.IOException e) {
            // An I/O failure with the temp file or the screenshot fails the test.
            throw new AssertionError(e);
        }
    }

    /** The retriever of the other tests, and a video's frame as ffmpeg decodes it. */
    @Implements(MediaMetadataRetriever.class)
    public static class Frames extends Media.Retriever {
        /**
         * getScaledFrameAtTime receives only a time and a size, so the path given to setDataSource
         * is kept here.
         */
        private String source;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            source = path;
        }

        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height) throws Exception {
            File png = File.createTempFile("frame", ".png");
            // The time goes from microseconds to seconds for -ss: 1500000 becomes 1.5. The
            // requested width and height are not passed on, so the frame keeps ffmpeg's own size.
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-ss", String.valueOf(timeUs / 1e6), "-i", source,
                    "-frames:v", "1", png.getPath()).start();
            // If ffmpeg exits with a non-zero code, null is returned instead of a frame.
            return p.waitFor() == 0 ? BitmapFactory.decodeFile(png.getPath()) : null;
        }
    }

    @Test
    public void aNineBySixteenCanvasWithAGradientFilledByThePicture() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Look");
            screen.click("Canvas");
            screen.click("9:16");
            screen.click("Gradient");
            screen.click("Fill");
            JSONObject canvas = draft().getJSONObject("canvas");
            // The 9:16 chip is saved as "R9x16".
            assertEquals("R9x16", canvas.getString("aspect"));
            assertEquals("Gradient", canvas.getString("bg"));
            assertTrue(canvas.getBoolean("fill"));
        }
    }

    @Test
    public void tiltScrollAndKenBurnsChangeTheClipAndUndoTakesTheLastBack() throws Exception {
        try (Screen screen = editor()) {
            screen.click("Look");
            screen.click("Frame & tilt");
            screen.click("15\u00b0");
            screen.click("Tall-screen scroll (top to bottom)");
            screen.click("20%");
            // The 15° chip is checked against fillAlpha, with rot staying 0.
            assertEquals(15, clip().getDouble("fillAlpha"), 1e-6);
            assertEquals(0, clip().getInt("rot"));
            assertTrue(clip().getBoolean("motionOn"));
            // The 20% chip gives motionScale 1 + 0.20 = 1.2.
            assertEquals(1.2, clip().getDouble("motionScale"), 1e-6);
            // ↶ takes back only the last change: the scale returns to 1.0, while motionOn, set by
            // the step before it, stays on.
            screen.click("\u21b6");
            assertEquals(1.0, clip().getDouble("motionScale"), 1e-6);
            assertTrue(clip().getBoolean("motionOn"));
        }
    }
}
