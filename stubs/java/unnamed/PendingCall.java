// Stand-in for Play services' pending result (PendingResult-like): what an asynchronous call returns.
package unnamed;

public interface PendingCall {
}
