package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The free version's 5-minute limit on the clips picked for Trim, Convert and Compress. */
@RunWith(RobolectricTestRunner.class)
public class FreeLimitTest {
    private static ClipSegment clip(long durationMs) {
        return new ClipSegment(durationMs, Uri.EMPTY, "/clip.mp4", "clip.mp4", 1000, durationMs, 160, 120, 0);
    }

    @Test
    public void withoutALicenceAClipOverFiveMinutesIsParkedAndOneOfFiveProceeds() {
        MutableState<Object> licence = SnapshotStateKt.mutableStateOf(LicenseNone.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        int[] opened = new int[1];
        kotlin.jvm.functions.Function0<kotlin.Unit> open = () -> {
            opened[0]++;
            return kotlin.Unit.INSTANCE;
        };
        NavigationTabs.updateIfStale(licence, pending, clip(300_000), open);
        assertEquals(1, opened[0]);
        assertNull(pending.getValue());
        ClipSegment longer = clip(300_001);
        NavigationTabs.updateIfStale(licence, pending, longer, open);
        assertEquals(1, opened[0]);
        assertSame(longer, pending.getValue());
    }
}
