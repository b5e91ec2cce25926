package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor, so tasks and listeners can be scheduled onto it.
 */
public interface GlContext extends Executor, FutureSource {
  EglContext getEglContext();
  
  boolean isReleased();
  
  GlResource getTarget();

  /** Releases the context on its thread; the future completes when it is released. */
  TaskFuture close();
}
