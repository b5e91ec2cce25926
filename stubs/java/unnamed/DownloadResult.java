// Stand-in for the download library's finished download: where the file is.
package unnamed;

public final class DownloadResult {
    public final String location;

    public DownloadResult(String location) {
        this.location = location;
    }
}
