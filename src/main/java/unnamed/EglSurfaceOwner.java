/*
 * Holds exclusive ownership of one EGL surface and destroys it on the given display when closed.
 * getAndSet(null) lets only the first close destroy the surface, so repeated or concurrent closes
 * do nothing more. After that, getOwned throws OwnershipLostException.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.atomic.AtomicReference;

public final class EglSurfaceOwner implements Owned {

    private final EGLDisplay display;
    private final AtomicReference ownedSurface;

    public EglSurfaceOwner(EGLDisplay display,EGLSurface surface){
        cuk.n(surface);
        this.ownedSurface = new AtomicReference(surface);
        this.display = display;
    }

    @Override
    public final Object getOwned() {
        Object object = this.ownedSurface.get();
        if (object == null) {
            throw new OwnershipLostException();
        } else {
            return object;
        }
    }

    @Override
    public final clv closeAsync() {
        this.close();
        // Destruction has already happened synchronously, so an already-completed future is
        // returned.
        return ClosingFutures.COMPLETED;
    }

    @Override
    public final void close() {
        Object surface = this.ownedSurface.getAndSet(null);
        if (surface != null) {
            EGLSurface eglSurface = (EGLSurface)surface;
            EGL14.eglDestroySurface(this.display, eglSurface);
        }
    }

    @Override
    public final String toString() {
        // After close, this shows null in place of the surface.
        return "single-owner[" + this.ownedSurface.get() + "]";
    }
}
