package unnamed;

/** A request whose result is delivered later, identified by its code. */
public final class ResultRequest {
    public final int requestCode;

    public ResultRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
