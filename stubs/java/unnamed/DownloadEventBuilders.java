// Stand-in for the link engine's download event entry point.
package unnamed;

public final class DownloadEventBuilders {
    private DownloadEventBuilders() {
    }

    public static DownloadEventBuilder newBuilder() {
        return new DownloadEventBuilder();
    }
}
