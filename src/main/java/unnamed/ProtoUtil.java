package unnamed;

/** The event-type enum R8 turned into ints. Its values are not in the tree, so numbers pass through. */
public final class ProtoUtil {
  private ProtoUtil() {
  }

  public static int decodeTag(int number) {
    return number;
  }
}
