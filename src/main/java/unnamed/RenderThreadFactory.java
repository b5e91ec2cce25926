package unnamed;

import java.util.concurrent.ThreadFactory;

/** Creates the render thread and records it on the {@link RenderExecutor}. */
final class RenderThreadFactory implements ThreadFactory{
  final RenderExecutor renderer;
  @Override
  public Thread newThread(Runnable runnable) {
    // Stored before the thread is returned so isOnRenderThread can compare against it. A
    // replacement worker overwrites the field.
    renderer.renderThread = new Thread(runnable, "OrnamentRender");
    String.valueOf(renderer.renderThread);
    Thread thread = renderer.renderThread;
    Preconditions.checkNotNull(thread);
    return thread;
  }

  public RenderThreadFactory (RenderExecutor renderer){
      this.renderer = renderer;
    }
}
