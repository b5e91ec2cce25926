package unnamed;

import android.opengl.GLES20;

/** A GL program; on the GL thread. */
public final class GlProgram {
    public final int id;

    public GlProgram(int id) {
        this.id = id;
    }

    public void close() {
        GLES20.glDeleteProgram(id);
    }
}
