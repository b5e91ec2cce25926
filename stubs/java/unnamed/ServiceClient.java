// Stand-in for the measurement library's client of the measurement service: no service is bound here.
package unnamed;

public class ServiceClient extends BaseComponent implements MeasurementComponent {
    public volatile RemoteService service;
    public int remoteCalls;

    public ServiceClient(android.content.Context context) {
        super(context);
    }

    public void onRemoteCallDone() {
        remoteCalls++;
    }

    @Override
    public MeasurementLog getLog() {
        return app().getLog();
    }

    @Override
    public PrefsProvider getStorage() {
        return app().getPreferences();
    }

    @Override
    public AppContext.Utils getUtils() {
        return app().getUtils();
    }
}
