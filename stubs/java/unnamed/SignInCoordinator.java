// Stand-in for Play services' sign-in step of a connection.
package unnamed;

import java.util.Set;

public final class SignInCoordinator {
    public final ConnectionManager callbacks;
    public final Set scopes;
    public final BrokerClient signInClient;

    public SignInCoordinator(ConnectionManager callbacks, Set scopes, BrokerClient signInClient) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }
}
