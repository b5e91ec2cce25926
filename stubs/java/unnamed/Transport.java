// Stand-in for the download library's HTTP transport entry point.
package unnamed;

public final class Transport {
    private Transport() {
    }

    public static ClientHandle create() {
        return new ClientHandle();
    }
}
