package unnamed;

/** The host of a call processor, as the merged delegate holds it. */
public interface ProcessorHost {
}
