package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.Callable;

/**
 * Makes the EGL context of the thread it runs on: the default display, the first version of the
 * config that EGL can make a context for, and a 1x1 pbuffer surface, made current.
 */
public final class GlContextCallable implements Callable<EglContext> {
    private final DefaultGlConfig config;

    public GlContextCallable(DefaultGlConfig config) {
        this.config = config;
    }

    @Override
    public EglContext call() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null || display.equals(EGL14.EGL_NO_DISPLAY)) {
            throw new EglContextException("No EGL display.");
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new EglContextException("eglInitialize failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        for (EglVersion glVersion : config.versions) {
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, config.configAttributes(glVersion), 0, configs, 0, 1, count, 0)
                    || count[0] == 0 || configs[0] == null) {
                continue;
            }
            int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion.major, EGL14.EGL_NONE};
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
            if (context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
                continue;
            }
            int[] surfaceAttributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttributes, 0);
            if (surface == null || surface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroyContext(display, context);
                continue;
            }
            EglContext eglContext = new EglContext(display, configs[0], context, surface, glVersion);
            eglContext.makeCurrent();
            return eglContext;
        }
        throw EglContextException.forVersion(config.versions[config.versions.length - 1]);
    }

    @Override
    public String toString() {
        return "createGlContext";
    }
}
