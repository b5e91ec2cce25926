// Stand-in for the download library's file state (1 missing, 2 sliced, 3 partial, 4 complete) and size.
package unnamed;

public final class FileStatus {
    public final int state;
    public final long size;

    private FileStatus(int state, long size) {
        this.state = state;
        this.size = size;
    }

    public static FileStatus of(int state, long size) {
        return new FileStatus(state, size);
    }
}
