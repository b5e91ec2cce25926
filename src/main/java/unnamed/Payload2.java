package unnamed;

/** A message handed to the host as bytes. */
public interface Payload2 {
    byte[] toByteArray();
}
