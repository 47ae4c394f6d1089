package unnamed;

/**
 * Takes sample data and, in a separate call, the metadata for a sample.
 */
public interface TrackSink {
   void appendData(sz1 data);

   void sendSampleMetadata(c03 timestamps, hn0 output, g43 ids);
}
