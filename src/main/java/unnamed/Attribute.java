package unnamed;

/** One vertex attribute's float data and its channel type. */
public final class Attribute {
    public final VertexAttr descriptor;
    public final float[] data;

    private Attribute(VertexAttr descriptor, float[] data) {
        this.descriptor = descriptor;
        this.data = data;
    }

    public static Attribute of(float[] data) {
        return new Attribute(ChannelTypes.FLOAT32, data);
    }
}
