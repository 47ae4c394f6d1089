/*
 * Feeds lines to ProgressLineParser one at a time and collects each Progress passed to its
 * callback. A report comes on each progress= line and carries only the keys seen since the
 * previous report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** ffmpeg's -progress blocks, as the jobs' progress bars read them. */
public class ProgressLineParserTest {
    private static List<Progress> feed(String... lines) {
        List<Progress> out = new ArrayList<>();
        ProgressLineParser parser = new ProgressLineParser(new HashMap<>(), (kotlin.jvm.functions.Function1<Progress, Unit>) p -> {
            out.add(p);
            return Unit.INSTANCE;
        });
        for (String line : lines) parser.invoke(line);
        return out;
    }

    @Test
    public void reportsOncePerBlockPreferringMicroseconds() {
        // In the first block, out_time_us wins over the earlier out_time_ms, and "speed= 1.5x"
        // reads as 1.5. progress=end marks the last report as ended.
        List<Progress> got = feed("out_time_ms=1000", "out_time_us=2500000", "total_size=4096", "speed= 1.5x", "progress=continue",
                "out_time_ms=3000000", "speed=N/A", "progress=end");
        assertEquals(new Progress(2_500_000L, 4096L, 1.5, false), got.get(0));
        // keys don't carry into the next block: no size, no out_time_us, an unreadable speed
        assertEquals(new Progress(3_000_000L, 0L, 0.0, true), got.get(1));
        assertEquals(2, got.size());
    }

    @Test
    public void dropsLinesWithoutAKey() {
        // "frame" has no "=" and "=5" has an empty key, so neither sets anything and the block
        // reports all zeros.
        assertEquals(new Progress(0L, 0L, 0.0, false), feed("frame", "=5", "progress=continue").get(0));
    }
}
