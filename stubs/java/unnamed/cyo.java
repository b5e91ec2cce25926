// Stand-in for the download library's task runner callable (renamed): runs the task body on the runner's executor.
package unnamed;

import java.util.concurrent.Callable;

public final class cyo implements Callable<Object> {
    private final TaskBody task;

    /** The hub, state, key and trailing arguments only pick this overload. */
    public cyo(ResourceHub hub, TaskBody task, State state, Object key, int kind, byte[] a, byte[] b, byte[] c) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return task.run();
    }
}
