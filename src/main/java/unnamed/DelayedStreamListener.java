/*
 * Wraps a client stream listener and buffers its events until ready is set. Each event becomes a
 * runnable that runOrQueue either appends to pendingCalls or, once ready, runs at once. onReady
 * and messagesAvailable call the delegate directly when ready is already true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A stream listener that queues all the events until it is set ready. */
public final class DelayedStreamListener implements ClientStreamListener {
  public final ClientStreamListener delegate;
  public List pendingCalls = new ArrayList<>();
  @Override
  public final void headersRead(Headers headers) {
    runOrQueue(new SwitchArgRunnable(this, headers, 11));
  }

  @Override
  public final void onReady() {
    if (ready) {
      delegate.onReady();
    } else {
      runOrQueue(new SwitchRunnable(this, 14));
    }
  }

  public DelayedStreamListener(ClientStreamListener clientStreamListener) {
    this.delegate = clientStreamListener;
  }

  @Override
  public final void closed(Status3 status, RpcProgress rpcProgress, Headers trailers) {
    runOrQueue(new SwitchArgsRunnable(this, status, rpcProgress, trailers, 9));
  }

  @Override
  public final void messagesAvailable(Encoding producer) {
    if (ready) {
      delegate.messagesAvailable(producer);
    } else {
      runOrQueue(new SwitchArgRunnable(this, producer, 10, null));
    }
  }

  /**
   * The ready check and the append share this listener's monitor, so an event is either queued or
   * run, not both; the run itself happens outside the monitor.
   */
  private final void runOrQueue(Runnable runnable) {
    synchronized (this) {
      if (!ready) {
        pendingCalls.add(runnable);
        return;
      }
    }
    runnable.run();
  }

  /**
   * Volatile, so the unlocked reads in onReady and messagesAvailable see a ready flag set on
   * another thread.
   */
  public volatile boolean ready;
}
