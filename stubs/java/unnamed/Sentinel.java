// Stand-in for Guava's immediateFuture(null) constant under another name.
package unnamed;

public final class Sentinel {
  @SuppressWarnings("rawtypes")
  public static final ImmediateFuture IMMEDIATE_NULL = ImmediateFuture.NULL;

  private Sentinel() {}
}
