// Stand-in for the measurement library's session controller: its callback.
package unnamed;

public final class SessionTracker {
    public volatile Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
