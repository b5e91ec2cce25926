package unnamed;

/** Something whose size can be measured, in bytes. */
public interface Measurable {
    long measure();
}
