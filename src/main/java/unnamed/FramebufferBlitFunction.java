/*
 * Function that copies pixels between two framebuffers with a GLES 3.0 blit. Its argument's
 * framebuffer and the one held by sourceFramebuffer are bound to the two framebuffer targets. The
 * held target is bound around the copy and unbound after it, and the result is Unit.INSTANCE. It
 * must run on a thread with a current GL context.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;

public final class FramebufferBlitFunction implements ListenableResult {
  @Override
  public final Object apply(Object input) {
    PresentationTarget current, source;
    GlResource sourceHandle = this.sourceFramebuffer;
    
    SizeSpec srcSize = this.srcSize;
    
    SizeSpec dstSize = this.dstSize;
     source = (PresentationTarget)input;
    current = (PresentationTarget)sourceHandle.get();
    current.bind(); GLES20.glBindFramebuffer(36008, source.getFramebufferId());
    GLES30.glReadBuffer(36064); GLES20.glBindFramebuffer(36009, current.getFramebufferId());
    // Both rectangles start at the origin, so different srcSize and dstSize scale the image; for
    // example, 640x480 into 1280x960 doubles each axis.
    GLES30.glBlitFramebuffer(0, 0, srcSize.getWidth(), srcSize.getHeight(), 0,
                            0, dstSize.getWidth(), dstSize.getHeight(), 16384, 
                             9728);
    current.unbind();
    return Unit.INSTANCE;
  }
  
  public final GlResource sourceFramebuffer;
  
  public final SizeSpec srcSize;
  
  public final SizeSpec dstSize;
  
  public FramebufferBlitFunction(GlResource sourceFramebuffer, SizeSpec srcSize, SizeSpec dstSize, byte[] unused, byte[] unused1) {
    this.sourceFramebuffer = sourceFramebuffer;
    this.srcSize = srcSize;
    this.dstSize = dstSize;
  }
}
