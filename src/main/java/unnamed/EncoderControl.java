package unnamed;

/** Lifecycle interface for components that can be started and stopped. */
public interface EncoderControl {
    /**
     * MediaEncoder throws IllegalStateException when this is called a second time.
     */
    void start();

    /**
     * Stops the encoder.
     *
     * @return future that resolves to false when stopping was unsuccessful.
     */
    AsyncResult stop();
}
