// Stand-in for Play services' failure listener.
package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
