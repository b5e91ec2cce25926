// Stand-in for Guava's unchecked execution exception (renamed): a runtime wrapper of a task's failure.
package unnamed;

public class ekc extends RuntimeException {
    public ekc(Throwable cause) {
        super(cause);
    }
}
