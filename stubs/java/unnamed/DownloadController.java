// Stand-in for the download library's download controller over its protocols.
package unnamed;

import java.util.List;

public final class DownloadController implements DownloadSource {
    public final ListenableFuture2 controlExecutor;
    public final List protocols;

    public DownloadController(ListenableFuture2 controlExecutor, List protocols) {
        this.controlExecutor = controlExecutor;
        this.protocols = protocols;
    }
}
