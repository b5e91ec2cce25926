/*
 * Builds the render side of an encoding session. It creates a full-screen quad renderer and a
 * kind-8 task as renderTask, and registers a kind-3 callback on the shader resource. It then fills
 * freeSlots with POOL_SIZE (8) encoder slots. The pending queue and the slot pool start empty, and
 * eglContext starts as EGL_NO_CONTEXT. Both byte-array parameters are unused.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Handler;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class GlRenderPool {
  private static final int POOL_SIZE = 8;

  public final Handler handler;
  public QuadRenderer renderer;
  public final Runnable renderTask;

  public EGLContext eglContext;
  public final ConcurrentLinkedQueue<EncoderSlot> freeSlots;
  public final ConcurrentLinkedQueue<EncoderSlot> pendingSlots;
  public final Object lock;
  public final LinkedList<EncoderSlot> slotPool;
  public MessageBus renderConfig;

  public GlRenderPool(
      Handler handler,
      GlContext context,
      GlResource glShader,
      byte[] _widthHeightFPSConfig,
      byte[] _queryConfig) {
    this.handler = handler;
    renderTask = new Task(this, 8);
    this.renderer = QuadRenderer.create(context, QuadRenderer.fullQuadVertices);
    this.eglContext = EGL14.EGL_NO_CONTEXT;
    this.freeSlots = new ConcurrentLinkedQueue();
    this.pendingSlots = new ConcurrentLinkedQueue();
    this.lock = new Object();
    this.slotPool = new LinkedList();

    glShader.addCallback(new Callback(this, 3));

    // The shader resource must already hold an Rgba8888Format value or this cast throws
    // ClassCastException. All eight slots share that one format.
    Rgba8888Format castedShader = (Rgba8888Format) glShader.getValue();
    int index = 0;
    while (true) {
      if (index == POOL_SIZE) {
        break;
      }

      EncoderSlot slot = new EncoderSlot(context, castedShader);
      freeSlots.add(slot);
      index++;
    }
  }
}
