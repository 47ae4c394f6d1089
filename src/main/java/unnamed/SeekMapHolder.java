package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

/**
 * Mutable holder for a FlacStreamMetadata. It is null until assigned.
 */
public final class SeekMapHolder {
   public FlacStreamMetadata seekMap;
}
