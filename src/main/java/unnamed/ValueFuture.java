/*
 * Completable future that holds either a result or an ExecutionFailure, together with a FIFO queue
 * of listeners. set and setFailure store the outcome once, under the monitor. runListeners then
 * drains the queue outside the lock and calls notifyAll to wake blocked getValue callers. Each
 * chaining method returns a fresh ValueFuture and acts at once when already done. Otherwise it
 * rechecks under the lock and enqueues a listener that finishes the work later. A null result
 * means pending, so null is never stored as a value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ValueFuture implements TaskFuture {
  /**
   * A non-null result or failure marks the future done. At most one is ever set, because both
   * setters refuse once isDone is true.
   */
  public volatile Object result = null;

  public volatile ExecutionFailure failure = null;

  /**
   * Head and tail of the pending listener list, guarded by this object's monitor; both become null
   * when the listeners are drained.
   */
  private ListenerNode listenersHead = null;

  private ListenerNode listenersTail = null;
  
  public static ValueFuture create() {
      return new ValueFuture();
    }
  
  /**
   * Runs function on the calling thread. An ExecutionFailure is kept as is, and any other
   * Throwable is wrapped before failing out.
   */
  public static final void applyAndSet(Object in, ListenableResult function, ValueFuture out) {
      try {
      	out.set(function.apply(in));
      } catch (ExecutionFailure e) {
        out.setFailure(e);
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }
  
  /**
   * The function returns a future, and its result or failure is forwarded into out through
   * ResultForwarder and FailureForwarder on NoOpCallback.INSTANCE. If the function throws
   * synchronously, out is failed instead.
   */
  public static final void composeAndSet(Object in, AsyncFunction function, Executor execContext, ValueFuture out) {
      try {
      	TaskFuture future = function.apply(in, execContext);
        future.addCallbacks(NoOpCallback.INSTANCE, new ResultForwarder(out),
            new FailureForwarder(out)).logFailures(LogErrorCallback.INSTANCE);
      } catch (ExecutionFailure e) {
        out.setFailure(e);
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }
  
  /**
   * Takes the whole list under the lock and runs it outside, so each listener is taken exactly
   * once and none runs while this future's monitor is held.
   */
  private final void runListeners() {
      ListenerNode listeners;
      synchronized (this) {
        listeners = listenersHead;
        listenersHead = null;
        listenersTail = null;
        // Wakes threads blocked in getValue or in FutureView's timed get; they recheck isDone
        // after waking.
        notifyAll();
      }
      for (; listeners != null; listeners = listeners.next) {
        try {
          listeners.executor.execute(listeners.runnable);
        } catch (Throwable e) {
          ValueFuture out = listeners.failureFuture;
          if (out != null) {
            out.setFailure(ExecutionFailure.wrap(e));
          } else {
            throw e;
          }
        }
      }
    }
  
  /**
   * Like addListener, but also records a target future to fail if execution later throws. Callers
   * reach it only after seeing the future pending under this same lock.
   */
  private final void enqueueListener(Executor execContext, Runnable runnable, ValueFuture target) {
      synchronized (this) {
        if (isDone()) {
          throw new IllegalStateException("Should not be delaying execution when done");
        } else {
          ListenerNode listener = new ListenerNode(execContext, runnable, target); ListenerNode currentTail;
          if ((currentTail = listenersTail) != null) {
            currentTail.next = listener;
          } else {
            listenersHead = listener;
          }
          listenersTail = listener;
        }
      }
    }
  
  /**
   * Schedules errBack on the failure through an ApplyRunnable; if execute itself throws, out is
   * failed with that error. applyOnExecutor does the same for a result.
   */
  private static final void applyFailureAndSet(ExecutionFailure failure, ListenableResult function, Executor context, ValueFuture out) {
      try {
      context.execute(new ApplyRunnable(failure, function, out, 0));
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }
  
  private static final void applyOnExecutor(Object result, ListenableResult function, Executor context, ValueFuture out) {
      try {
        context.execute(new ApplyRunnable(result, function, out, 0));
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }
  
  /**
   * Schedules a ComposeRunnable that calls composeAndSet on context when it runs; if execute
   * throws, out is failed. composeOnExecutor does the same for a result.
   */
  private static final void composeFailure(ExecutionFailure failure, AsyncFunction function, Executor context, ValueFuture out, Executor executor) {
      try {
      context.execute(new ComposeRunnable(failure, function, context,
      		out, executor, null, null));
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }
  
  private static final void composeOnExecutor(Object result, AsyncFunction function, Executor context, ValueFuture out, Executor executor) {
      try {
        context.execute(new ComposeRunnable(result, function, context,
        		out, executor, null, null));
      } catch (Throwable e) {
        out.setFailure(ExecutionFailure.wrap(e));
      }
    }

  /**
   * Example: on a future that already holds a value, function is scheduled on context at once. On
   * a failed future, output copies the failure and function is never called. On a pending future,
   * a DeferredApplyRunnable is queued.
   */
  @Override
  public final TaskFuture onSuccess(Executor context, ListenableResult function) {
      Object result;ExecutionFailure failure;Object result2;
      ValueFuture output = create(); if ((result = this.result) != null) {
        applyOnExecutor(result, function, context, output);
      } else if ((failure = this.failure) != null) {
        output.setFailure(failure);
      } else {
        // The second read under the lock covers completion that happens between the unlocked
        // checks and enqueueing. enqueueListener would throw on a done future, so the work is done
        // directly instead.
        synchronized (this) {
          result2 = this.result; if (result2 == null && (failure = this.failure) == null) {
            enqueueListener(context, new DeferredApplyRunnable(this, function, output, 1), output);
            return output;
          } 
        } if (result2 != null) {
          applyOnExecutor(result2, function, context, output);
        } else {
          output.setFailure(failure);
        }
      } 
      return output;
    }

  @Override
  public final TaskFuture thenAccept(Executor context, AsyncFunction function) {
      // NoOpCallback.INSTANCE is passed on as the directExecutor of the runnables built here.
      Executor executor = NoOpCallback.INSTANCE;
      Object result;ExecutionFailure failure;Object result2;
      ValueFuture output = create(); if ((result = this.result) != null) {
        composeOnExecutor(result, function, context, output, executor);
      } else if ((failure = this.failure) != null) {
        output.setFailure(failure);
      } else {
        synchronized (this) {
          result2 = this.result; if (result2 == null && (failure = this.failure) == null) {
            enqueueListener(context, new ThenAcceptRunnable(this, function, context, output, executor, null, null), output);
            return output;
          } 
        } if (result2 != null) {
          composeOnExecutor(result2, function, context, output, executor);
        } else {
          output.setFailure(failure);
        }
      } 
      return output;
    }
  
  /**
   * Unlike onSuccess, a failure is routed to errBack, so out can still complete with a value. Both
   * paths run on context.
   */
  @Override
  public final TaskFuture addCallbacks(Executor context, ListenableResult callback, ListenableResult errBack) {
    Object currentResult;
    ExecutionFailure currentError;
    Object resolvedResult;
    ValueFuture out = create();
    if ((currentResult = this.result) != null) {
      applyOnExecutor(currentResult, callback, context, out);
    } else if ((currentError = this.failure) != null) {
      applyFailureAndSet(currentError, errBack, context, out);
    } else {
      synchronized (this) {
        if ((resolvedResult = this.result) == null && (currentError = this.failure) == null) {
          enqueueListener(context, new DeferredListenerRunnable(this, callback, out, errBack), out);
          return out;
        }
      }
      if (resolvedResult != null) {
        applyOnExecutor(resolvedResult, callback, context, out);
      } else {
        applyFailureAndSet(currentError, errBack, context, out);
      }
    }
    return out;
  }

  @Override
  public final TaskFuture thenCompose(Executor context, AsyncFunction callback, AsyncFunction errBack) {
      Executor executor = NoOpCallback.INSTANCE;
      Object currentResult;ExecutionFailure currentError;Object resolvedResult;
      ValueFuture out = create();
      if ((currentResult = this.result) != null) {
        composeOnExecutor(currentResult, callback, context, out, executor);
      } else if ((currentError = this.failure) != null) {
        composeFailure(currentError, errBack, context, out, executor);
      } else {
        synchronized (this) {
          if ((resolvedResult = this.result) == null && (currentError = this.failure) == null) {
            enqueueListener(context, new ThenComposeRunnable(this, callback, context, out, executor, errBack, null, null), out);
            return out;
          }
        }
        if (resolvedResult != null) {
          composeOnExecutor(resolvedResult, callback, context, out, executor);
        } else {
          composeFailure(currentError, errBack, context, out, executor);
        }
      }
      return out;
    }
  
  /**
   * Tries unlocked reads first, then waits on the monitor until runListeners calls notifyAll. A
   * stored failure is thrown as is, and an InterruptedException from wait is rethrown without
   * being declared.
   */
  @Override
  public final Object getValue() {
    try {
      Object r;
      if ((r = this.result) != null) {
        return r;
      }
      ExecutionFailure e;
      if ((e = this.failure) != null) {
        throw e;
      }
      synchronized (this) {
        // Each wake-up rechecks isDone, so a spurious wake-up just waits again.
        for (;;) {
          if (isDone()) {
            Object result;
            if ((result = this.result) != null)
              return result; 
            throw this.failure;
          }  wait(); continue;
        } 
      } 
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Returns at once when a result is present and propagates a stored failure through
   * Throwables.propagate. While pending, it queues a RunnableTask that holds logger.
   */
  @Override
  public final void logFailures(LogErrorCallback logger) {
    Object result;
    ExecutionFailure failure;if (this.result != null) {
      return;
    } if ((failure = this.failure) != null) {
      throw Throwables.propagate(failure);
    } 
    synchronized (this) {
      result = this.result; if (result == null && (failure = this.failure) == null) {
        addListener(NoOpCallback.INSTANCE, new RunnableTask(this, logger, 2));
        return;
      }
    } if (result == null) {
      throw Throwables.propagate(failure);
    }
  }

  @Override
  public final TaskFuture catching(Executor context, ExecutorSource source) {
    return thenCompose(context, new CatchingSuccessFunction(this, source, null, null),
        new CatchingFailureFunction(this, source, null, null));
  }

  /**
   * A null result or an already-done future is ignored, so the first completion wins and later set
   * or setFailure calls have no effect. The unlocked check is only a shortcut; the locked check
   * decides.
   */
  public final void set(Object result) {if (result == null || isDone()) {return;}
      synchronized (this) {
        if (isDone()) {
          return;
        } else {
          this.result = result;
        }
      }
      runListeners();}

  /**
   * Follows the same first-completion-wins rule as set.
   */
  public final void setFailure(ExecutionFailure failure) {if (isDone()) {return;}
      synchronized (this) {
        if (isDone()) {
          return;
        } else {
          this.failure = failure;
        }
      }
      runListeners();}

  /**
   * Throws IllegalStateException on a done future, so callers must check isDone under the same
   * lock first, as FutureView.addListener does.
   */
  public final void addListener(Executor context, Runnable listener) {
      synchronized (this) {
        if (isDone()) {
          throw new IllegalStateException("Should not be delaying execution when done");
        } else {
          ListenerNode node = new ListenerNode(context, listener); ListenerNode currentTail;
          if ((currentTail = listenersTail) != null) {
            currentTail.next = node;
          } else {
            listenersHead = node;
          }
          listenersTail = node;
        }
      }
    }
  
  private ValueFuture() {}
  
  @Override
  public final ListenableFuture toFuture() {
    return new FutureView(this);
  }

  @Override
  public final boolean isDone() {
    return (this.result != null || this.failure != null);
  }

  // Throws any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
