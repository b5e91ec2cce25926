// Stand-in for Guava's AbstractFuture: a future completed once by set, setException, setFuture or cancel, with listeners; and TaskFuture's chaining.
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture<V> implements clv<V> {
  private static final Object NULL = new Object();

  private static final class Failure {
    final Throwable exception;

    Failure(Throwable exception) {
      this.exception = exception;
    }
  }

  private static final class Cancellation {
    final boolean interrupted;

    Cancellation(boolean interrupted) {
      this.interrupted = interrupted;
    }
  }

  /** null while pending; NULL, a value, a Failure or a Cancellation once done. */
  private Object value;
  /** The future passed to setFuture while this waits on it. */
  private ListenableFuture<? extends V> source;
  private List<Object[]> listeners = new ArrayList<>();

  protected AbstractFuture() {}

  @Override
  public void set(V result) {
    complete(result == null ? NULL : result, false);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return complete(new Failure(Preconditions.checkNotNull(throwable)), false);
  }

  /** Fails with the failure's cause, so get() reports the original throwable. */
  @Override
  public void setFailure(ExecutionFailure failure) {
    setException(failure.getCause() != null ? failure.getCause() : failure);
  }

  /** Completes this future as the given one completes; a cancel of this one cancels it too. */
  @Override
  public boolean setFuture(final ListenableFuture<? extends V> future) {
    Preconditions.checkNotNull(future);
    synchronized (this) {
      if (value != null || source != null) {
        if (value instanceof Cancellation) future.cancel(((Cancellation) value).interrupted);
        return false;
      }
      source = future;
    }
    future.addListener(new Runnable() {
      @Override
      public void run() {
        complete(outcomeOf(future), true);
      }
    }, NoOpCallback.INSTANCE);
    return true;
  }

  private static Object outcomeOf(Future<?> future) {
    if (future.isCancelled()) return new Cancellation(false);
    try {
      Object result = Futures.getUninterruptibly(future);
      return result == null ? NULL : result;
    } catch (ExecutionException e) {
      return new Failure(e.getCause());
    } catch (CancellationException e) {
      return new Cancellation(false);
    } catch (Throwable t) {
      return new Failure(t);
    }
  }

  private boolean complete(Object outcome, boolean fromSource) {
    List<Object[]> toRun;
    synchronized (this) {
      if (value != null || (source != null && !fromSource)) return false;
      value = outcome;
      source = null;
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    afterDone();
    for (Object[] listener : toRun) {
      execute((Runnable) listener[0], (Executor) listener[1]);
    }
    return true;
  }

  private static void execute(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      Log.e("AbstractFuture", "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }

  /** Runs after completion, before the listeners. */
  protected void afterDone() {}

  /** Called by cancel(true) before the listeners run. */
  protected void interruptTask() {}

  protected final boolean wasInterrupted() {
    Object v = value;
    return v instanceof Cancellation && ((Cancellation) v).interrupted;
  }

  /** Cancels related if this future was cancelled, passing on whether it was interrupted. */
  public final void maybePropagateCancellationTo(Future<?> related) {
    if (related != null && isCancelled()) related.cancel(wasInterrupted());
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ListenableFuture<? extends V> waitedOn;
    synchronized (this) {
      if (value != null) return false;
      waitedOn = source;
    }
    if (!complete(new Cancellation(mayInterruptIfRunning), true)) return false;
    if (mayInterruptIfRunning) interruptTask();
    if (waitedOn != null) waitedOn.cancel(mayInterruptIfRunning);
    return true;
  }

  @Override
  public synchronized boolean isCancelled() {
    return value instanceof Cancellation;
  }

  @Override
  public synchronized boolean isDone() {
    return value != null;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    Preconditions.checkNotNull(listener, "Runnable was null.");
    Preconditions.checkNotNull(executor, "Executor was null.");
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    execute(listener, executor);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    Object v;
    synchronized (this) {
      while ((v = value) == null) wait();
    }
    return report(v);
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    Object v;
    synchronized (this) {
      while ((v = value) == null) {
        long left = deadline - System.nanoTime();
        if (left <= 0) throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
        TimeUnit.NANOSECONDS.timedWait(this, left);
      }
    }
    return report(v);
  }

  @SuppressWarnings("unchecked")
  private V report(Object v) throws ExecutionException {
    if (v instanceof Cancellation) throw new CancellationException("Task was cancelled.");
    if (v instanceof Failure) throw new ExecutionException(((Failure) v).exception);
    return v == NULL ? null : (V) v;
  }

  /** Runs on executor once done: the value to onValue, or the failure (as an ExecutionFailure) to onFailure. */
  private <R> TaskFuture<R> then(Executor executor, final Object onValue, final Object onFailure, final boolean async) {
    final SettableTask<R> out = new SettableTask<>();
    final Executor context = executor;
    addListener(new Runnable() {
      @Override
      public void run() {
        Object input;
        Object function;
        try {
          input = Futures.getDone(AbstractFuture.this);
          function = onValue;
        } catch (ExecutionException e) {
          input = ExecutionFailure.wrap(e.getCause());
          function = onFailure;
        } catch (CancellationException e) {
          input = ExecutionFailure.wrap(e);
          function = onFailure;
        }
        if (function == null) {
          out.setFailure((ExecutionFailure) input);
          return;
        }
        try {
          if (async) {
            out.setFuture(((AsyncFunction) function).apply(input, context));
          } else {
            @SuppressWarnings("unchecked")
            R result = (R) ((ListenableResult) function).apply(input);
            out.set(result);
          }
        } catch (Throwable t) {
          out.setException(t);
        }
      }
    }, new RejectionPropagatingExecutor(executor, out, 0));
    return out;
  }

  @Override public TaskFuture onSuccess(Executor context, ListenableResult function) { return then(context, function, null, false); }
  @Override public TaskFuture thenAccept(Executor context, AsyncFunction function) { return then(context, function, null, true); }
  @Override public TaskFuture addCallbacks(Executor context, ListenableResult callback, ListenableResult errBack) {
    return then(context, callback, errBack, false);
  }
  @Override public TaskFuture thenCompose(Executor context, AsyncFunction callback, AsyncFunction errBack) {
    return then(context, callback, errBack, true);
  }

  /** A failure is handed to logger once done; a failure already present is thrown now. */
  @Override
  public void logFailures(final LogErrorCallback logger) {
    if (isDone()) {
      try {
        Futures.getDone(this);
      } catch (ExecutionException e) {
        throw Throwables.propagate(e.getCause());
      }
      return;
    }
    addListener(new Runnable() {
      @Override
      public void run() {
        try {
          Futures.getDone(AbstractFuture.this);
        } catch (ExecutionException e) {
          logger.onFailure(e.getCause());
        } catch (CancellationException e) {
          logger.onFailure(e);
        }
      }
    }, NoOpCallback.INSTANCE);
  }

  /** On failure, the result comes from source; a value passes through. */
  @Override
  public TaskFuture catching(Executor context, final ExecutorSource source) {
    return then(context, new ListenableResult() {
      @Override
      public Object apply(Object value) {
        return value;
      }
    }, new ListenableResult() {
      @Override
      public Object apply(Object failure) {
        return source.recover((ExecutionFailure) failure);
      }
    }, false);
  }

  /** Blocks for the value; a failure or cancellation is thrown as an ExecutionFailure. */
  @Override
  public V getValue() {
    try {
      return Futures.getUninterruptibly(this);
    } catch (ExecutionException e) {
      throw ExecutionFailure.wrap(e.getCause());
    } catch (CancellationException e) {
      throw ExecutionFailure.wrap(e);
    }
  }

  @Override public ListenableFuture toFuture() { return this; }
  @Override public void addListener(Executor context, Runnable listener) { addListener(listener, context); }

  /** Extra detail for toString while pending. */
  protected String pendingToString() {
    return null;
  }

  @Override
  public String toString() {
    Object v;
    synchronized (this) {
      v = value;
    }
    String state;
    if (v == null) {
      String detail = pendingToString();
      state = "PENDING" + (detail == null ? "" : ", info=[" + detail + "]");
    } else if (v instanceof Cancellation) {
      state = "CANCELLED";
    } else if (v instanceof Failure) {
      state = "FAILURE, cause=[" + ((Failure) v).exception + "]";
    } else {
      state = "SUCCESS, result=[" + (v == NULL ? null : v) + "]";
    }
    return super.toString() + "[status=" + state + "]";
  }
}
