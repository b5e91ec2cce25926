package unnamed;

import android.opengl.GLES20;

/** A 2D texture of one pixel format. */
public final class GlTexture {
    public final int id;
    public final int target;
    public final Rgba8888Format format;

    public GlTexture(int id, int target, Rgba8888Format format) {
        this.id = id;
        this.target = target;
        this.format = format;
    }

    /** Makes an empty RGBA texture of the format's size; on the GL thread. */
    public static GlTexture create(Rgba8888Format format) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, format.size.getWidth(), format.size.getHeight(),
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new GlTexture(ids[0], GLES20.GL_TEXTURE_2D, format);
    }

    public void release() {
        GLES20.glDeleteTextures(1, new int[] {id}, 0);
    }
}
