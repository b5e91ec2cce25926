// Stand-in for the download library's file naming: partial and sliced files beside the complete one.
package unnamed;

public final class FileNames {
    public static final int DEFAULT_MODE = 0;

    private FileNames() {
    }

    public static FileKey partialKey(FileKey key) {
        return new FileKey(key.name + ".partial");
    }

    public static FileKey slicedKey(FileKey key, Object sliceInfo) {
        return new FileKey(key.name + ".slice" + (sliceInfo == null ? "" : "." + sliceInfo));
    }

    public static void validate(String name) {
        if (name == null || name.isEmpty() || name.contains("/")) {
            throw new IllegalArgumentException("Invalid file name: " + name);
        }
    }
}
