/*
 * Parks client streams until a picker can choose a transport for them. newStream picks right away
 * when a picker is set, and otherwise adds a pending DelayedStream. reprocess installs a new
 * picker, starts each pending stream whose pick succeeds, and removes those streams from the
 * pending set. The picker, its version, the pending set and the termination status are changed
 * under lock. Callbacks are queued on syncContext while the lock is held and are run by drain
 * after it is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds new streams as pending until a picker can hand them a transport.
 */
public final class DelayedClientTransport implements ManagedClientTransport {
  /**
   * Default executor for the runnable that a started stream returns; an executor in the call's own
   * options takes its place.
   */
  private final Executor executor;
  /**
   * Callbacks are queued here while lock is held; each entry point calls drain after leaving the
   * lock so that they run outside it.
   */
  public final SynchronizationContext syncContext;

  /**
   * Queued when the pending set becomes empty after streams are started or cancelled.
   */
  public Runnable shutdownCallback;
  /**
   * Queued when the first stream enters an empty pending set.
   */
  public Runnable readyCallback;
  private SubchannelPicker picker;
  /**
   * Queued only once termination status is set and no stream is pending, then cleared, so each
   * path that queues it checks for null first and it is queued at most once.
   */
  public Runnable shutdownNowCallback;

  public final Object lock = new Object();
  /**
   * Insertion-ordered set, so reprocess tries streams in creation order and the same stream is
   * never held twice.
   */
  public Collection pendingStreams = new LinkedHashSet<>();
  private final Attributes logId = Attributes.of(DelayedClientTransport.class, null);

  /**
   * Set once by shutdown; while it is non-null, newStream returns failing streams instead of
   * pending ones.
   */
  public Status3 terminationStatus;
  public ManagedClientTransportListener shutdownStatusListener;
  /**
   * Incremented by every reprocess call, so newStream can tell whether the picker changed while it
   * was picking outside the lock.
   */
  private long pickerVersion;

  @Override
  public final void start(ManagedClientTransportListener listener) {
    throw null;
  }

  public DelayedClientTransport(Executor executor, SynchronizationContext syncContext) {
    this.executor = executor;
    this.syncContext = syncContext;
  }

  /**
   * Called from newStream with lock held. readyCallback is queued only when this stream makes the
   * size 1, so going from 0 to 1 pending streams queues it and going from 1 to 2 does not.
   */
  private final DelayedStream createPendingStream(CallInfo args, ServiceUtils[] tracers) {
    DelayedStream pendingStream = new DelayedStream(this, args, tracers, null);
    pendingStreams.add(pendingStream);
    int size;
    synchronized (lock) {
      size = pendingStreams.size();
    }
    if (size == 1) {
      syncContext.execute(readyCallback);
    }
    return pendingStream;
  }

  final void reprocess(SubchannelPicker picker) {
    List<DelayedStream> savedPendingStreams;
    synchronized (lock) {
      this.picker = picker;
      // Bumped even when nothing is pending, so a newStream that just failed a pick with the old
      // picker retries with this one.
      pickerVersion++;
      // A null picker only clears the current one; with no pending streams there is nothing to
      // retry.
      if (picker == null || !hasPendingStreams()) {
        return;
      }
      // Picks run outside the lock on this copy, so streams added meanwhile wait for the next
      // picker.
      savedPendingStreams = new ArrayList<>(pendingStreams);
    }
    ArrayList<DelayedStream> toProcess = new ArrayList<>();
    int size = savedPendingStreams.size();
    for (int i = 0; i < size; i++) {
      DelayedStream stream = savedPendingStreams.get(i);
      CallOptions callOptions = stream.callInfo.callOptions;
      ClientTransport transport =
          Picks.pick(picker.getArgs(), stream.callInfo.callOptions.isWaitForReady());
      // A null pick leaves the stream pending for a later picker.
      if (transport != null) {
        Executor executor = this.executor;
        CallOptions callOptions2 = callOptions;
        Executor callExecutor = callOptions2.executor;
        if (callExecutor != null) {
          executor = callExecutor;
        }
        Runnable runnable = stream.startStream(transport);
        // startStream returns null when the stream already failed or has no listener yet.
        if (runnable != null) {
          executor.execute(runnable);
        }
        // Added even when startStream returned null, so a stream that already failed also leaves
        // the pending set.
        toProcess.add(stream);
      }
    }
    synchronized (lock) {
      // If another thread emptied the set meanwhile, nothing is removed and no callback is queued
      // here.
      if (!hasPendingStreams()) {
        return;
      }
      pendingStreams.removeAll(toProcess);
      if (pendingStreams.isEmpty()) {
        pendingStreams = new LinkedHashSet<>();
      }
      if (!hasPendingStreams()) {
        syncContext.execute(shutdownCallback);
        if (terminationStatus != null) {
          Runnable runnable2 = shutdownNowCallback;
          if (runnable2 != null) {
            syncContext.execute(runnable2);
            shutdownNowCallback = null;
          }
        }
      }
    }
    syncContext.drain();
  }

  @Override
  public final void shutdown(Status3 status) {
    synchronized (lock) {
      if (terminationStatus != null) {
        return;
      }
      terminationStatus = status;
      syncContext.execute(new SwitchRunnable(this, 8));
      if (!hasPendingStreams() && shutdownNowCallback != null) {
        syncContext.execute(shutdownNowCallback);
        shutdownNowCallback = null;
      }
    }
    syncContext.drain();
  }

  @Override
  public final void shutdownNow(Status3 status) {
    throw null;
  }

  @Override
  public final ClientStream newStream(ImageLoader method, Headers headers, CallOptions callOptions, ServiceUtils[] tracers) {
    // Each pass fails the stream if the transport is terminated, parks it if there is no picker,
    // and otherwise picks outside the lock. After a null pick it retries only if the version
    // moved. Example: a pick under version 3 fails; if reprocess bumps it to 4 first, the loop
    // picks again with the new picker, otherwise the stream is parked.
    try {
      CallInfo args = new CallInfo(method, headers, callOptions);
      long pickerVersionSnapshot = -1;
      SubchannelPicker pickerSnapshot = null;
      while (true) {
        SubchannelPicker pickerStateSnapshot;
        synchronized (lock) {
          Status3 terminationStatus = this.terminationStatus;
          if (terminationStatus != null) {
            return new FailingStream(terminationStatus, tracers, null);
          }
          pickerStateSnapshot = picker;
          if (pickerStateSnapshot == null) {
            return createPendingStream(args, tracers);
          }
          if (pickerSnapshot != null && pickerVersionSnapshot == pickerVersion) {
            return createPendingStream(args, tracers);
          }
          pickerVersionSnapshot = pickerVersion;
        }
        ClientTransport transport =
            Picks.pick(pickerStateSnapshot.getArgs(), callOptions.isWaitForReady());
        if (transport != null) {
          return transport.newStream(args.method, args.headers, args.callOptions, tracers);
        }
        pickerSnapshot = pickerStateSnapshot;
      }
    } finally {
      // Runs the callbacks queued by createPendingStream on every return path, including when an
      // exception is thrown.
      syncContext.drain();
    }
  }

  /**
   * Java monitors are reentrant, so callers that already hold lock can call this.
   */
  public final boolean hasPendingStreams() {
    boolean z;
    synchronized (lock) {
      z = !pendingStreams.isEmpty();
    }
    return z;
  }

  @Override
  public final Attributes getLogId() {
    return logId;
  }
}
