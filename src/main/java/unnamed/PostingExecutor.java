/*
 * Executor that passes each task to its owner's post, so tasks are dropped while posting is
 * disabled.
 */
package unnamed;

import java.util.concurrent.Executor;

final class PostingExecutor implements Executor {
  final MainThreadPoster owner;

  @Override
  public final void execute(Runnable runnable) {
    owner.post("Executor", runnable);
  }

  public PostingExecutor(MainThreadPoster mainThreadPoster) {
    owner = mainThreadPoster;
  }
}
