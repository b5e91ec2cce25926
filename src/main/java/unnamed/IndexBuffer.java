package unnamed;

/** A buffer of triangle vertex indices. */
public final class IndexBuffer {
    public final GLBuffer buffer;

    public IndexBuffer(GLBuffer buffer) {
        this.buffer = buffer;
    }
}
