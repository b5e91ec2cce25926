// Stand-in for the futures library's retrying task: each attempt calls the task, and the attempt's outcome completes it unless the attempt asks to retry.
package unnamed;

import java.util.concurrent.Callable;

public class ResultListener3 extends AbstractFuture<Object> {
    /** An attempt's value meaning "try again": its listener does not complete the task. */
    public static final Object SENTINEL = new Object();

    public final Callable task;
    public int attemptCount;

    public ResultListener3(Callable task) {
        this.task = task;
    }

    /** The attempt is done: its outcome becomes the task's. */
    public void onResult(TaskFuture attempt) {
        setFuture(attempt);
    }
}
