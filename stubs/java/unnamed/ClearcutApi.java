// Stand-in for the Clearcut logger's API key (an analytics host).
package unnamed;

public final class ClearcutApi {
    public static final ClearcutApi DEFAULT = new ClearcutApi();

    private ClearcutApi() {
    }
}
