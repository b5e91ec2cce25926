// Stand-in for Play services' "not available" exception.
package unnamed;

public final class bco extends Exception {
    public bco(int errorCode) {
        super("Google Play services not available: " + errorCode);
    }
}
