/*
 * Stands in for a stream created before a transport was chosen. When reprocess picks a transport,
 * startStream creates the real stream inside the context captured at construction and hands it to
 * the superclass. writeHeaders adds a wait_for_ready marker when the call options ask for it.
 * cancelStream also removes the stream from the transport's pending set while the shutdownNow
 * callback is still set. If that removal empties the set, it queues the transport's shutdown
 * callbacks.
 */
package unnamed;

/**
 * A stream that queues requests before the real stream is available.
 */
final class DelayedStream extends AbstractStream {
  final DelayedClientTransport transport;
  public final CallInfo callInfo;
  /**
   * Captured on the creating thread and attached while the real stream is created, so creation
   * sees the caller's context rather than that of the thread running reprocess.
   */
  private final Context3 context = Context3.current();
  private final ServiceUtils[] tracerFactories;

  public DelayedStream(
      DelayedClientTransport transport,
      CallInfo callInfo,
      ServiceUtils[] tracers,
      byte[] marker) {
    this.transport = transport;
    this.callInfo = callInfo;
    this.tracerFactories = tracers;
  }

  public final Runnable startStream(ClientTransport realStream) {
    ClientStream realStream2;
    // The detach in finally restores the previous context even if newStream throws.
    Context3 origContext = context.attach();
    try {
      realStream2 = realStream.newStream(callInfo.method, callInfo.headers, callInfo.callOptions,
          tracerFactories);
    } finally {
      context.detach(origContext);
    }
    ClientStreamListener savedListener;
    // Checked under this stream's monitor: a stream that already failed is not connected, and null
    // is returned.
    synchronized (this) {
      if (failure != null) {
        return null;
      }
      Preconditions.checkNotNull(realStream2, "stream");
      super.setStream(realStream2);
      savedListener = pendingListener;
      // With no listener yet, pendingCalls is cleared and passThrough is set; with one, the
      // listener is started outside the lock and a runnable is returned for reprocess to run.
      if (savedListener == null) {
        pendingCalls = null;
        passThrough = true;
      }
    }
    if (savedListener != null) {
      super.internalStart(savedListener);
      return new SwitchRunnable(this, 11);
    }
    return null;
  }

  @Override
  protected final void drainPendingCalls() {
    for (ServiceUtils tracer : tracerFactories) {
    }
  }

  @Override
  public final void writeHeaders(Metadata3 headers) {
    if (callInfo.callOptions.isWaitForReady()) {
      headers.add("wait_for_ready");
    }
    super.writeHeaders(headers);
  }

  @Override
  public final void cancelStream(Status3 reason) {
    super.cancelStream(reason);
    synchronized (transport.lock) {
      DelayedClientTransport transport = this.transport;
      if (transport.shutdownNowCallback != null) {
        boolean justRemovedAnElement = transport.pendingStreams.remove(this);
        // Callbacks are queued only when this removal emptied the set; a stream that reprocess
        // already started is not in the set, so remove returns false.
        if (!this.transport.hasPendingStreams() && justRemovedAnElement) {
          DelayedClientTransport transport2 = this.transport;
          transport2.syncContext.execute(transport2.shutdownCallback);
          DelayedClientTransport transport3 = this.transport;
          if (transport3.terminationStatus != null) {
            transport3.syncContext.execute(transport3.shutdownNowCallback);
            this.transport.shutdownNowCallback = null;
          }
        }
      }
    }
    // Drained after the transport lock is released, as in the transport's own entry points.
    this.transport.syncContext.drain();
  }
}
