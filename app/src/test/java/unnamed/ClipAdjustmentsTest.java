/*
 * Drives the look panel's action objects against a CombineViewModel holding one committed clip. It
 * then reads the clip back from history.current to check the set values, the clamping and the
 * reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Look panel controls on the selected clip: colour steppers, filter preset, transitions, reset; each clamped, the rest kept. */
@RunWith(RobolectricTestRunner.class)
public class ClipAdjustmentsTest {
    @Test
    public void setsClampsAndResetsTheSelectedClipsLook() {
        CombineViewModel vm = new CombineViewModel(ApplicationProvider.getApplicationContext());
        CombineModel start = vm.history.current.addClip(0L, "file:///a.mp4", "/a.mp4", "a.mp4", 5_000_000L, 640, 360);
        vm.commitState(start);
        new ColorValueSetter(vm, 0).invoke(1.5f);
        // With no clip selected, the setter changes nothing, so the current model is still the
        // same object.
        assertSame(start, vm.history.current);

        vm.setSelectedClip(start.clips.get(0).id);
        new ColorValueSetter(vm, 0).invoke(1.5f);
        new ColorValueSetter(vm, 1).invoke(-0.25f);
        new ColorValueSetter(vm, 2).invoke(-3f);
        new ColorValueSetter(vm, 3).invoke(0.4f);
        new TaskAction(17, vm, FilterPreset.Sepia).invoke();
        new TransitionAction(vm, ClipTransition.Wipe, 1).invoke();
        new TransitionAction(vm, ClipTransition.Iris, 0).invoke();
        vm.setClipTransitions(null, null, 8f);
        Clip clip = vm.history.current.clips.get(0);
        // Index 0 sets brightness, and its 1.5 is clamped to 1. Saturation's -3 is clamped to -1,
        // while the in-range contrast and temperature keep their values.
        assertEquals(1f, clip.brightness, 0f);
        assertEquals(-0.25f, clip.contrast, 0f);
        assertEquals(-1f, clip.saturation, 0f);
        assertEquals(0.4f, clip.temperature, 0f);
        assertEquals(FilterPreset.Sepia, clip.filter);
        assertEquals(1f, clip.filterIntensity, 0f);
        assertEquals(ClipTransition.Wipe, clip.transitionIn);
        assertEquals(ClipTransition.Iris, clip.transitionOut);
        // The requested 8 is clamped to 4, and the null arguments leave both transitions as the
        // actions set them.
        assertEquals(4f, clip.transitionDuration, 0f);

        new ModelAction(vm, 2).invoke();
        clip = vm.history.current.clips.get(0);
        // Reset zeroes all four colour values but keeps the filter preset.
        assertEquals(0f, clip.brightness + Math.abs(clip.contrast) + Math.abs(clip.saturation) + Math.abs(clip.temperature), 0f);
        assertEquals(FilterPreset.Sepia, clip.filter);
        // Ten steps, which matches the first commit plus one for each of the nine edits; the
        // setter called with no clip selected added none.
        assertEquals(10, vm.history.undoStack.size());
    }
}
