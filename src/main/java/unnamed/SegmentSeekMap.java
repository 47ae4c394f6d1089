/*
 * Answers seek queries for media split into several segment indexes, each mapping times to byte
 * offsets. When primaryIndex is not -1, that segment picks the seek times. Every other segment can
 * then lower the byte offsets, so a seek starts early enough for all of them. The result holds one
 * point, or two bracketing points when the requested time falls between primary entries.
 */
package unnamed;

public final class SegmentSeekMap implements SeekableSource {
    public final long durationUs;
    public final Segment[] segments;
    public final int primaryIndex;

    public SegmentSeekMap(long durationUs, Segment[] segments, int primaryIndex) {
        this.durationUs = durationUs;
        this.segments = segments;
        this.primaryIndex = primaryIndex;
    }

    public final boolean isSeekable() {
        return true;
    }

    public final SeekResult getSeekPoints(long timeUs) {
        Segment[] segments = this.segments;
        SeekPoint start = SeekPoint.START;
        if (segments.length == 0) {
            return new SeekResult(start, start);
        }
        int primaryIndex = this.primaryIndex;
        long firstTimeUs;
        long firstOffset;
        long secondTimeUs;
        long secondOffset;
        // The floor entry is preferred; the ceil entry is used only when timeUs comes before the
        // first entry.
        if (primaryIndex != -1) {
            SegmentIndex segmentIndex = segments[primaryIndex].index;
            int firstIndex = segmentIndex.floorIndex(timeUs);
            if (firstIndex == -1) {
                firstIndex = segmentIndex.ceilIndex(timeUs);
            }
            long[] offsets = segmentIndex.offsets;
            long[] timesUs = segmentIndex.timesUs;
            if (firstIndex == -1) {
                return new SeekResult(start, start);
            }
            firstTimeUs = timesUs[firstIndex];
            firstOffset = offsets[firstIndex];
            // A second point is sought only when the first lies strictly before timeUs and is not
            // the last entry. With primary times 0 s, 2 s and 4 s at offsets 0, 500 and 900, a
            // request for 3 s gives (2 s, 500) and (4 s, 900).
            if (firstTimeUs < timeUs && firstIndex < segmentIndex.size - 1) {
                int secondIndex = segmentIndex.ceilIndex(timeUs);
                if (secondIndex != -1 && secondIndex != firstIndex) {
                    secondTimeUs = timesUs[secondIndex];
                    secondOffset = offsets[secondIndex];
                } else {
                    secondOffset = -1;
                    // This sentinel means there is no second point, and it is checked again at the
                    // end.
                    secondTimeUs = -9223372036854775807L;
                }
            } else {
                secondOffset = -1;
                secondTimeUs = -9223372036854775807L;
            }
        } else {
            // Without a primary, the requested time is kept, and Long.MAX_VALUE lets the first
            // segment found set the offset through min. If no segment has an entry, the offset
            // stays Long.MAX_VALUE.
            firstOffset = Long.MAX_VALUE;
            firstTimeUs = timeUs;
            secondOffset = -1;
            secondTimeUs = -9223372036854775807L;
        }
        // the other segments may only move the offsets earlier
        for (int i = 0; i < segments.length; i++) {
            if (i != primaryIndex) {
                SegmentIndex segmentIndex2 = segments[i].index;
                long[] offsets2 = segmentIndex2.offsets;
                int firstCeilIndex = segmentIndex2.floorIndex(firstTimeUs);
                if (firstCeilIndex == -1) {
                    firstCeilIndex = segmentIndex2.ceilIndex(firstTimeUs);
                }
                if (firstCeilIndex != -1) {
                    // Continuing the example, another segment with offset 450 at or before 2 s
                    // lowers the first offset from 500 to 450.
                    firstOffset = Math.min(offsets2[firstCeilIndex], firstOffset);
                }
                if (secondTimeUs != -9223372036854775807L) {
                    int secondCeilIndex2 = segmentIndex2.floorIndex(secondTimeUs);
                    if (secondCeilIndex2 == -1) {
                        secondCeilIndex2 = segmentIndex2.ceilIndex(secondTimeUs);
                    }
                    if (secondCeilIndex2 != -1) {
                        secondOffset = Math.min(offsets2[secondCeilIndex2], secondOffset);
                    }
                }
            }
        }
        SeekPoint seekPoint4 = new SeekPoint(firstTimeUs, firstOffset);
        if (secondTimeUs == -9223372036854775807L) {
            return new SeekResult(seekPoint4, seekPoint4);
        }
        SeekPoint seekPoint5 = new SeekPoint(secondTimeUs, secondOffset);
        return new SeekResult(seekPoint4, seekPoint5);
    }

    public final long getDurationUs() {
        return this.durationUs;
    }
}
