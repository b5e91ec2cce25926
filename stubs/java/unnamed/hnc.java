// Stand-in for an RPC library's call option key of the stub type.
package unnamed;

public final class hnc {
    public static final hnc a = new hnc();

    private hnc() {
    }
}
