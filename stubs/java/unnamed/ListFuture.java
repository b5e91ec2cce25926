// Stand-in for Guava's allAsList/successfulAsList future: a list of the input futures' values in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * With allMustSucceed, the first failure or cancellation of an input fails this future; otherwise
 * a failed input gives null at its place.
 */
public final class ListFuture<V> extends AbstractFuture<List<V>> {
  private final ImmutableList<ListenableFuture<? extends V>> futures;
  private final boolean allMustSucceed;
  private final Object[] values;
  private int remaining;

  public ListFuture(ImmutableList<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed) {
    this.futures = ImmutableList.copyOf(futures);
    this.allMustSucceed = allMustSucceed;
    this.values = new Object[this.futures.size()];
    this.remaining = values.length;
    if (remaining == 0) {
      set(Collections.<V>emptyList());
      return;
    }
    for (int i = 0; i < values.length; i++) {
      final int index = i;
      final ListenableFuture<? extends V> future = this.futures.get(i);
      future.addListener(new Runnable() {
        @Override
        public void run() {
          collect(index, future);
        }
      }, NoOpCallback.INSTANCE);
    }
  }

  private void collect(int index, ListenableFuture<? extends V> future) {
    try {
      values[index] = Futures.getDone(future);
    } catch (ExecutionException e) {
      if (allMustSucceed) setException(e.getCause());
    } catch (CancellationException e) {
      if (allMustSucceed) cancel(false);
    } catch (RuntimeException e) {
      if (allMustSucceed) setException(e);
    }
    boolean last;
    synchronized (values) {
      last = --remaining == 0;
    }
    if (last) {
      List<V> list = new ArrayList<>(values.length);
      for (Object value : values) {
        @SuppressWarnings("unchecked")
        V v = (V) value;
        list.add(v);
      }
      set(Collections.unmodifiableList(list));
    }
  }

  @Override
  protected void afterDone() {
    if (isCancelled()) {
      for (ListenableFuture<? extends V> future : futures) future.cancel(wasInterrupted());
    }
  }
}
