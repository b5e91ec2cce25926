// Stand-in for Play services' result callback (ResultCallback-like): told the result of a pending call.
package unnamed;

public interface CallResultListener<R> {
    void onResult(R result);
}
