package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** An EGL context with its display, config and the 1x1 pbuffer surface it is current on. */
public final class EglContext {
    /** A second offscreen canvas is copied with a framebuffer blit, which needs OpenGL ES 3. */
    public static final EglVersion FEATURE = EglVersion.GLES3;

    public final EGLDisplay display;
    public final EGLConfig config;
    public final EGLContext context;
    public final EGLSurface surface;
    public final EglVersion version;

    public EglContext(EGLDisplay display, EGLConfig config, EGLContext context, EGLSurface surface, EglVersion version) {
        this.display = display;
        this.config = config;
        this.context = context;
        this.surface = surface;
        this.version = version;
    }

    public boolean supports(EglVersion required) {
        return version.major >= required.major;
    }

    /** Makes the context current on the calling thread with its pbuffer surface. */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new EglContextException("eglMakeCurrent failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    /** Releases the context and its surface; it must not be used afterwards. */
    public void release() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
    }

    @Override
    public String toString() {
        return "EglContext{" + version + "}";
    }
}
