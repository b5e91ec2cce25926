// Stand-in for Play services' client version code.
package unnamed;

public final class ServiceVersion {
    public static final int CODE = 12451000;

    private ServiceVersion() {
    }
}
