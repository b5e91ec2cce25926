/*
 * Holds one buffer together with a task future and an observable future.
 */
package unnamed;

public final class State
{

    public final Buffer2 buffer = new Buffer2();
    public TaskFuture sink;
    public ObservableFuture source;

}
