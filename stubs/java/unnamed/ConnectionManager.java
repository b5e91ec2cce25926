// Stand-in for Play services' per-API connection state.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConnectionManager {
    /** The client registry of the API manager. */
    public static final class ApiManager {
        public final Map clients = new HashMap();
    }

    public final ApiManager apiManager;
    public final Object apiKey;
    public final BrokerClient client;
    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean ready;
    public final List<ConnectionResult> failures = new ArrayList<>();
    public int serviceRequests;

    public ConnectionManager(ApiManager apiManager, Object apiKey, BrokerClient client) {
        this.apiManager = apiManager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public void requestService() {
        serviceRequests++;
        client.getRemoteService(accountAccessor, scopes);
    }

    public void reportFailure(ConnectionResult result) {
        failures.add(result);
    }
}
