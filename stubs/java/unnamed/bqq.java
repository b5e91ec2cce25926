// Stand-in for Play services' task listener (success and failure alike).
package unnamed;

public interface bqq {
    /** Called with the finished task. */
    void a(bql task);
}
