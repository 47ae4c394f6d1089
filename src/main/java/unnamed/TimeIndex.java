/*
 * Declares a time-indexed store of Media3 cues: add CuesWithTiming, query cues at a time, find the
 * next or previous change time, discard earlier cues, or clear all.
 */
package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;

public interface TimeIndex {
   ImmutableList<Cue> getCuesAtTimeUs(long time);

   void clear();

   long getNextCueChangeTimeUs(long time);

   boolean addCues(CuesWithTiming node, long time);

   long getPreviousCueChangeTimeUs(long time);

   void discardCuesBeforeTimeUs(long time);
}
