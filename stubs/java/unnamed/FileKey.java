// Stand-in for the download library's file key.
package unnamed;

public final class FileKey {
    public final String name;

    public FileKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
