package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLExt;

/** The EGL configuration the render thread's context is made with. */
public final class DefaultGlConfig {
    /** RGBA 8888 with depth and stencil, recordable, for OpenGL ES 3 or else 2. */
    public static final DefaultGlConfig DEFAULT = new DefaultGlConfig(8, 16, 8);

    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final int colorBits;
    public final int depthBits;
    public final int stencilBits;
    /** The versions to try, newest first. */
    public final EglVersion[] versions = {EglVersion.GLES3, EglVersion.GLES2};

    public DefaultGlConfig(int colorBits, int depthBits, int stencilBits) {
        this.colorBits = colorBits;
        this.depthBits = depthBits;
        this.stencilBits = stencilBits;
    }

    public int[] configAttributes(EglVersion version) {
        return new int[] {
            EGL14.EGL_RED_SIZE, colorBits,
            EGL14.EGL_GREEN_SIZE, colorBits,
            EGL14.EGL_BLUE_SIZE, colorBits,
            EGL14.EGL_ALPHA_SIZE, colorBits,
            EGL14.EGL_DEPTH_SIZE, depthBits,
            EGL14.EGL_STENCIL_SIZE, stencilBits,
            EGL14.EGL_RENDERABLE_TYPE,
            version == EglVersion.GLES3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        };
    }
}
