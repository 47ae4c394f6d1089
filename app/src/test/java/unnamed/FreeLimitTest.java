package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.dewinerpunk.cutline.CutlineApp;

/** The free version's 5-minute limit on the clip picked for a tool (here Compress). */
@RunWith(RobolectricTestRunner.class)
public class FreeLimitTest {
    private static ClipSegment clip(long durationMs) {
        return new ClipSegment(durationMs, Uri.EMPTY, "/clip.mp4", "clip.mp4", 1000, durationMs, 160, 120, 0);
    }

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void withoutALicenceAClipOverFiveMinutesIsParkedAndOneOfFiveOpensTheTool() {
        CutlineApp app = ApplicationProvider.getApplicationContext();
        CutlineViewModel compress = new CutlineViewModel(app);
        MutableState<Object> routes = state(List.of());
        MutableState<Object> licence = state(LicenseNone.INSTANCE);
        MutableState<Object> pending = state(null);
        ClipSegment longer = clip(300_001);
        new ActionRunner2(compress, routes, licence, pending, 11).invoke(longer);
        assertSame(longer, pending.getValue());
        assertEquals(List.of(), routes.getValue());
        pending.setValue(null);
        new ActionRunner2(compress, routes, licence, pending, 11).invoke(clip(300_000));
        assertNull(pending.getValue());
        assertEquals(List.of(CompressRoute.INSTANCE), routes.getValue());
    }
}
