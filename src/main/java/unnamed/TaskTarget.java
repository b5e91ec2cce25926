package unnamed;

/** Takes the value of a pending task. */
public interface TaskTarget {
    void accept(Object value);
}
