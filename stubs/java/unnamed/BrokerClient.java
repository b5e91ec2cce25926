// Stand-in for Play services' API client that talks to a broker service (sign-in host: none here).
package unnamed;

import java.util.Collections;
import java.util.Set;

public class BrokerClient {
    public volatile boolean connected;
    public volatile String disconnectReason;

    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    /** Asks the broker for the service; there is none, so it fails as a security refusal. */
    public void getRemoteService(AccountAccessor account, Set scopes) {
        throw new SecurityException("No Google Play services host");
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }

    public void disconnect() {
        disconnect(null);
    }
}
