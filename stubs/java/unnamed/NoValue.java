// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class NoValue extends Absent {
  @SuppressWarnings("rawtypes")
  public static final NoValue INSTANCE = new NoValue();

  private NoValue() {}
}
