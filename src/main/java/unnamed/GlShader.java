package unnamed;

import android.opengl.GLES20;

/** A compiled shader; on the GL thread. */
public final class GlShader extends ShaderHandle {
    public GlShader(int id) {
        super(id);
    }

    public static GlShader compile(int type, String source) {
        int id = GLES20.glCreateShader(type);
        GLES20.glShaderSource(id, source);
        GLES20.glCompileShader(id);
        int[] status = new int[1];
        GLES20.glGetShaderiv(id, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(id);
            GLES20.glDeleteShader(id);
            throw new IllegalStateException("Shader compile failed: " + log);
        }
        return new GlShader(id);
    }

    public void close() {
        GLES20.glDeleteShader(id);
    }
}
