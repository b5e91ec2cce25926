package unnamed;

/** An event hub, as the merged delegate holds it. */
public interface EventHub {
}
