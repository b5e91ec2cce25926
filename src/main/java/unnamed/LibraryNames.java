package unnamed;

/** Names of native library files. */
public final class LibraryNames {
    private LibraryNames() {}

    /** "foo" becomes "libfoo.so". */
    public static String mapLibraryName(String library) {
        return library.startsWith("lib") && library.endsWith(".so") ? library : System.mapLibraryName(library);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
