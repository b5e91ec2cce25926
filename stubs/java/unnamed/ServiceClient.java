// Stand-in for the measurement library's client of the measurement service: no service is bound here.
package unnamed;

public class ServiceClient extends BaseComponent {
    public volatile RemoteService service;
    public int remoteCalls;

    public ServiceClient(android.content.Context context) {
        super(context);
    }

    public void onRemoteCallDone() {
        remoteCalls++;
    }
}
