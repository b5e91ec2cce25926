package unnamed;

/** An OpenGL ES version that an EGL context can be made for. */
public enum EglVersion {
    GLES2(2),
    GLES3(3);

    public final int major;

    EglVersion(int major) {
        this.major = major;
    }

    @Override
    public String toString() {
        return "OpenGL ES " + major;
    }
}
