// Stand-in for an RPC library's call status (gRPC-like): a code and a description.
package unnamed;

public final class Status3 {
    public static final Status3 OK = new Status3(0, null);
    public static final Status3 CANCELLED = new Status3(1, "Cancelled");
    public static final Status3 UNAVAILABLE = new Status3(14, "Unavailable");

    public final int code;
    public final String description;

    public Status3(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
