// Stand-in for the futures library's all-of combiner: a future of every input's value, in order; the first failure fails it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture<T> {
    public final TaskFuture<List<T>> future = TaskFuture.create();

    public CombinedFuture(Iterable<? extends ListenableFuture<?>> inputs) {
        List<ListenableFuture<?>> all = new ArrayList<>();
        for (ListenableFuture<?> input : inputs) {
            all.add(input);
        }
        Object[] values = new Object[all.size()];
        AtomicInteger remaining = new AtomicInteger(all.size());
        if (all.isEmpty()) {
            future.set(Collections.<T>emptyList());
            return;
        }
        for (int i = 0; i < all.size(); i++) {
            final int index = i;
            final ListenableFuture<?> input = all.get(i);
            input.addListener(() -> {
                try {
                    values[index] = Futures.getDone(input);
                } catch (ExecutionException e) {
                    future.setException(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    future.setException(e);
                    return;
                }
                if (remaining.decrementAndGet() == 0) {
                    List<T> list = new ArrayList<>();
                    for (Object value : values) {
                        list.add((T) value);
                    }
                    future.set(list);
                }
            }, DirectExecutors.DIRECT);
        }
    }
}
