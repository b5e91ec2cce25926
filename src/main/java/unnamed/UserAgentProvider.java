package unnamed;

/**
 * LibraryUserAgent builds this value from "name/version" pairs separated by spaces.
 */
public interface UserAgentProvider {
    /**
     * Returns the desired user agent.
     */
    String getUserAgent();
}
