// Stand-in for Play services' result type (Result-like): what a pending call completes with.
package unnamed;

public interface CallResult {
}
