package unnamed;

/** Source of an {@link OutputBuffer}. */
public interface BufferProvider {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    OutputBuffer getBuffer();
}
