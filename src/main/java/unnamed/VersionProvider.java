/*
 * Maps a context object to a library's version string.
 */
package unnamed;

public interface VersionProvider {
    String getVersion(Object context);
}
