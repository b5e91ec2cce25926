// Stand-in for the measurement library's install-referrer request.
package unnamed;

public final class ReferrerRequest {
    public final Holder owner;
    public final String packageName;

    public ReferrerRequest(Holder owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }
}
