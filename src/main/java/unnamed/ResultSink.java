package unnamed;

/** Takes the value that a source produced. */
public interface ResultSink {
    void accept(Object value);
}
