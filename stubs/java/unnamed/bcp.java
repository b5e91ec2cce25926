// Stand-in for Play services' "repairable" exception.
package unnamed;

public final class bcp extends Exception {
    public bcp(String message) {
        super(message);
    }
}
