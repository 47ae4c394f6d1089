/*
 * Interface for a transport-stream track consumer that receives payload bytes and is given a
 * timestamp adjuster, extractor output and track id generator.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface TrackSink {
   void appendData(ParsableByteArray data);

   void sendSampleMetadata(TimestampAdjuster timestamps, ExtractorOutput output, TsPayloadReader.TrackIdGenerator ids);
}
