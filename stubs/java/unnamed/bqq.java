// Stand-in for Play services' task listener (success and failure alike).
package unnamed;

public interface bqq {
}
