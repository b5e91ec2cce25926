/*
 * Creates a SampleSink for a given ExecutorSource, and offers reset.
 */
package unnamed;

public interface SinkFactory {
    SampleSink createSink(ExecutorSource fileFuture);

    void reset();
}
