// Stand-in for Play services' success listener.
package unnamed;

public interface TaskListener {
    void onSuccess(Object result);
}
