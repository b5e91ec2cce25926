package unnamed;

/** The type of one channel of pixel or vertex data. */
public interface VertexAttr {
    int bitDepth();
}
