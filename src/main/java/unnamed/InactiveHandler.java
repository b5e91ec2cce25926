package unnamed;

/** Told when its owner becomes inactive. */
public interface InactiveHandler {
    void b();
}
