package unnamed;

/** A buffer of vertex attributes laid out one after another, with each one's component count. */
public final class VertexBuffer {
    public final GLBuffer buffer;
    public final VertexAttr[] attributes;
    private final int[] components;

    public VertexBuffer(GLBuffer buffer, VertexAttr[] attributes, int[] components) {
        this.buffer = buffer;
        this.attributes = attributes;
        this.components = components;
    }

    public int getComponents(int index) {
        return components[index];
    }
}
