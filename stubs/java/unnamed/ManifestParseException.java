// Stand-in for the download library's manifest parse failure.
package unnamed;

public class ManifestParseException extends Exception {
    public ManifestParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
