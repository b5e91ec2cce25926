// Stand-in for Play services' call-on-executor runnable (renamed): runs the callable and completes the task with its outcome.
package unnamed;

import java.util.concurrent.Callable;

public final class bno implements Runnable {
    private final bqp task;
    private final Callable callable;

    public bno(bqp task, Callable callable, int kind) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.j(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
