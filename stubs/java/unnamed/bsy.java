// Stand-in for the survey library's runnable that sends one request.
package unnamed;

public final class bsy implements Runnable {
    private final cxw request;

    public bsy(cxw request, int unused, byte[] unused1, byte[] unused2) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
