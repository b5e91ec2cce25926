package unnamed;

/** Something pending or shown that close() takes back: a posted show, a shown tooltip, a listener. */
public interface TaskHandle extends AutoCloseable {
    @Override
    void close();
}
