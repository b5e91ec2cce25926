package unnamed;

/** The GL name of a shader. */
public class ShaderHandle {
    public final int id;

    public ShaderHandle(int id) {
        this.id = id;
    }
}
