// Stands in for a protobuf-lite style runtime: a holder of the shared frozen empty long list.
package unnamed;

public final class flb {
  public static final LongArrayList b = LongArrayList.EMPTY_LIST;

  private flb() {
  }
}
