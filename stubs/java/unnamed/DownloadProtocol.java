// Stand-in for the download library's download protocol of a builder.
package unnamed;

public final class DownloadProtocol {
    public final DownloadBuilder builder;

    public DownloadProtocol(DownloadBuilder builder) {
        this.builder = builder;
    }
}
