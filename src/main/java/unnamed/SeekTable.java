/*
 * Lookups between times and indexes, cue lists by time, and a count.
 */
package unnamed;

import java.util.List;

public interface SeekTable {

    int indexForTimeUs(long timeUs);
    long timeUsForIndex(int index);
    List cuesAt(long timeUs);
    int getCount();
}
