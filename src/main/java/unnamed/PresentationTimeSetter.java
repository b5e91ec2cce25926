/*
 * Given a PresentationTarget, this Consumer sets the stored nanosecond presentation time on the
 * target's EGL display and surface. Any other object fails the cast.
 */
package unnamed;

import android.opengl.EGLExt;

public final class PresentationTimeSetter extends Consumer {
  final long presentationTimeNs;

  @Override
  public final void accept(Object o) {
    PresentationTarget target = (PresentationTarget) o;
    EGLExt.eglPresentationTimeANDROID(
        target.getEglDisplay(), target.getEglSurface(), presentationTimeNs);
  }

  public PresentationTimeSetter(long presentationTimeNs) {
    this.presentationTimeNs = presentationTimeNs;
  }
}
