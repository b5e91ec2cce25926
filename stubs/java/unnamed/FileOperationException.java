// Stand-in for the download library's file operation failure.
package unnamed;

public final class FileOperationException extends Exception {
    public FileOperationException(String message) {
        super(message);
    }
}
