// Stand-in for Play services' Task as its completion listeners read it: the failure and the result.
package unnamed;

public interface TaskResult {
    Exception a();

    Object b();

    default Exception getException() {
        return a();
    }

    default Object getResult() {
        return b();
    }
}
