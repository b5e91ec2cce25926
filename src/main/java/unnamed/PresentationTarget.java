package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * Something a frame is drawn into: a window surface (framebuffer 0) or a framebuffer on a
 * texture, with the EGL surface that must be current to draw into it.
 */
public final class PresentationTarget {
    public final EglContext context;
    public final EGLSurface surface;
    public final int framebufferId;
    public final Rgba8888Format format;
    private final boolean ownsSurface;
    private final int depthBuffer;

    private PresentationTarget(EglContext context, EGLSurface surface, boolean ownsSurface, int framebufferId,
            int depthBuffer, Rgba8888Format format) {
        this.context = context;
        this.surface = surface;
        this.ownsSurface = ownsSurface;
        this.framebufferId = framebufferId;
        this.depthBuffer = depthBuffer;
        this.format = format;
    }

    /** The window surface of nativeWindow (a Surface, SurfaceHolder or SurfaceTexture). */
    public static PresentationTarget forWindow(EglContext context, Object nativeWindow, Rgba8888Format format) {
        EGLSurface surface = EGL14.eglCreateWindowSurface(context.display, context.config, nativeWindow,
                new int[] {EGL14.EGL_NONE}, 0);
        if (surface == null || surface.equals(EGL14.EGL_NO_SURFACE)) {
            throw new EglContextException("eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return new PresentationTarget(context, surface, true, 0, 0, format);
    }

    /** The context's own 1x1 pbuffer. */
    public static PresentationTarget forContextSurface(EglContext context) {
        return new PresentationTarget(context, context.surface, false, 0, 0, new Rgba8888Format(Size.create(1, 1)));
    }

    /** A framebuffer drawing into texture, with a depth and stencil buffer when depth is set. */
    public static PresentationTarget forTexture(EglContext context, GlTexture texture, boolean depth) {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, texture.target, texture.id, 0);
        int depthBuffer = 0;
        if (depth) {
            int[] buffers = new int[1];
            GLES20.glGenRenderbuffers(1, buffers, 0);
            depthBuffer = buffers[0];
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBuffer);
            // GL_DEPTH24_STENCIL8
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, 0x88F0, texture.format.size.getWidth(),
                    texture.format.size.getHeight());
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBuffer);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_STENCIL_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBuffer);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return new PresentationTarget(context, context.surface, false, ids[0], depthBuffer, texture.format);
    }

    public int getFramebufferId() {
        return framebufferId;
    }

    public EGLDisplay getEglDisplay() {
        return context.display;
    }

    public EGLSurface getEglSurface() {
        return surface;
    }

    public EGLContext getEglContext() {
        return context.context;
    }

    /** Makes this the target of the following GL calls, over its whole size. */
    public void bind() {
        if (!surface.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW))) {
            EGL14.eglMakeCurrent(context.display, surface, surface, context.context);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, format.size.getWidth(), format.size.getHeight());
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Binds the target at the start of a frame's drawing or reading. */
    public void beginFrame() {
        bind();
    }

    /** Ends a frame begun by beginFrame(). */
    public void endFrame() {
        unbind();
    }

    public void release() {
        if (framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {framebufferId}, 0);
        }
        if (depthBuffer != 0) {
            GLES20.glDeleteRenderbuffers(1, new int[] {depthBuffer}, 0);
        }
        if (ownsSurface) {
            EGL14.eglDestroySurface(context.display, surface);
        }
    }

    @Override
    public String toString() {
        return "PresentationTarget{fb=" + framebufferId + ", " + format.size + "}";
    }
}
