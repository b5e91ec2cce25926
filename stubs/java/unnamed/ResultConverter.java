// Stand-in for Play services' pending-result helper (PendingResultUtil-like): a future that completes with the call's result.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultConverter {
    private ResultConverter() {
    }

    @SuppressWarnings("unchecked")
    public static TaskFuture<CallResult> convert(BasePendingResult pending) {
        SettableTask<CallResult> task = TaskFuture.create();
        synchronized (pending.c) {
            if (!pending.l()) {
                pending.e = result -> task.set((CallResult) result);
                return task;
            }
        }
        task.set(pending.h());
        return task;
    }
}
