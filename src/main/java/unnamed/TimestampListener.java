/*
 * Callback taking a timestamp, which PipelineWrapper uses to drop the matching frameCounter entry.
 */
package unnamed;

public interface TimestampListener {
   void onTimestamp(long timestamp);
}
