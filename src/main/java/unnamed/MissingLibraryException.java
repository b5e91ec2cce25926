package unnamed;

/** The native library is in none of the application's APKs. */
public final class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super(library);
    }
}
