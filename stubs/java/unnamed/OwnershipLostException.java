// Stand-in for the futures library's error for reading an owned value after it was taken or closed.
package unnamed;

public class OwnershipLostException extends IllegalStateException {
  public OwnershipLostException() {
    super("Ownership of the value was lost");
  }
}
