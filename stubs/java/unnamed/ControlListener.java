// Stand-in for the download library's control listener on its executor.
package unnamed;

public final class ControlListener {
    public final ListenableFuture2 executor;

    public ControlListener(ListenableFuture2 executor) {
        this.executor = executor;
    }
}
