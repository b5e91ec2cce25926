// Stand-in for an RPC library's stream listener.
package unnamed;

public interface StreamListener {
    void onReady();
}
