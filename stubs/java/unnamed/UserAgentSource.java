// Stand-in for Firebase's user agent source.
package unnamed;

public interface UserAgentSource {
    String getUserAgent();
}
