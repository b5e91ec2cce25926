// Stand-in for Play services' task listener entry (renamed): runs its listener on its executor when the outcome fits its kind.
package unnamed;

import java.util.concurrent.Executor;

public final class bqg {
    private final Executor executor;
    private final bqq listener;
    /** 0 on completion, 1 on cancel, 2 on failure, 3 on success. */
    private final int kind;

    public bqg(Executor executor, bqq listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public void a(bql task) {
        boolean canceled = task instanceof bqp && ((bqp) task).c;
        boolean fits;
        switch (kind) {
            case 1:
                fits = canceled;
                break;
            case 2:
                fits = !canceled && task.a() != null;
                break;
            case 3:
                fits = task.d();
                break;
            default:
                fits = true;
        }
        if (fits) {
            executor.execute(() -> listener.a(task));
        }
    }
}
