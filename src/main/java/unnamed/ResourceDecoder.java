package unnamed;

/** An image resource decoder, as the merged delegate holds it. */
public interface ResourceDecoder {
}
