package unnamed;

import java.util.concurrent.Executor;

/** The render thread as the render loop sees it. */
public interface RenderThreadHelper extends Executor {
    boolean isOnRenderThread();

    /** The same check under the name the session log uses. */
    default boolean isOnThread() {
        return isOnRenderThread();
    }
}
