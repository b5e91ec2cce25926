package unnamed;

import java.util.concurrent.Executor;

/** The render thread as the scene renderer sees it: tasks run there in order. */
public interface RenderSessionHost extends Executor {
    boolean isOnThread();
}
