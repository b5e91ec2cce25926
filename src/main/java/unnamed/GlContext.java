package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor, so tasks and listeners can be scheduled onto it.
 */
public interface GlContext extends Executor, FutureSource {
  EglVersion getEglContext();
  
  boolean isReleased();
  
  GlResource getTarget();
}
