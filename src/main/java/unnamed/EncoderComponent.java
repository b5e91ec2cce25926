package unnamed;

/** Component that is started and stopped together with a {@link MediaEncoder}. */
public interface EncoderComponent {
    /**
     * MediaEncoder.start calls this once per registered component, in registration order.
     */
    void start();

    void stop();
}
