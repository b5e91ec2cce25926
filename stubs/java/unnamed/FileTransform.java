// Stand-in for the mobile file-storage library's file transform: its name and what it encodes a file name to.
package unnamed;

public interface FileTransform {
    String name();

    String encodedName(String name);
}
