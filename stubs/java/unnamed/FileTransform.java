// Stand-in for the mobile file-storage library's file transform: its name and the file name it encodes to.
package unnamed;

public interface FileTransform {
    String name();

    String encodedName();
}
