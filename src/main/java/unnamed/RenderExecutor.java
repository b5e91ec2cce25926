/*
 * Runs tasks in submission order on one render thread made by RenderThreadFactory, which records
 * that thread here so calls can check whether they are on it. The GL session is read through a
 * thread-checked accessor. Once the executor is shut down, further tasks are dropped, and only the
 * first such rejection is logged and reported.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

/** Executor that runs tasks on a single render thread and holds its GL context. */
public final class RenderExecutor implements Executor, RenderSessionHost, RenderThreadHelper {

  public static final String TAG = RenderExecutor.class.getSimpleName();
  public Thread renderThread;

  public SurveyEventSink eventReporter;
  public EventLogger analyticsContext;

  public GlContext renderSession;

  private final ThreadFactory threadFactory =
      new RenderThreadFactory(this);

  private boolean rejectionReported;

  public GlContext getRenderSession() {
    GlContext session;
    // Fails unless the caller passes the thread check, and fails again if no session has been set.
    Preconditions.checkState(ThreadChecks.isAllowedThread());
    session = this.renderSession;
    Preconditions.checkNotNull(session);
    return session;
  }

  public final ExecutorService executor;

  public boolean isOnRenderThread() {
    return Thread.currentThread() == this.renderThread;
  }

  public boolean isOnThread() {
    return isOnRenderThread();
  }

 public RenderExecutor() {
    this.executor = Executors.newSingleThreadExecutor(this.threadFactory);
    this.rejectionReported = false;
  }

  @Override
  public void execute(Runnable runnable) {
    try {
      this.executor.execute(runnable);
    } catch (RejectedExecutionException exception) {
      // A rejection from an executor that is not shut down is rethrown to the caller.
      if (this.executor.isShutdown()) {
        Log.i(TAG, "Rejecting runnable, executor released.", exception);
        // Only report the first rejection.
        if (!this.rejectionReported) {
          EventLogging.logEvent(this.analyticsContext, "gl_task_rejected");
          this.eventReporter.onSurveyShown("gl_task_rejected");
          this.rejectionReported = true;
        }
        return;
      }
      throw exception;
    }
  }
}
