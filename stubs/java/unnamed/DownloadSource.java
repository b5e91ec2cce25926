// Stand-in for the download library's source of downloads.
package unnamed;

public interface DownloadSource {
}
