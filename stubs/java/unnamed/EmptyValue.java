// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class EmptyValue extends Absent {
  @SuppressWarnings("rawtypes")
  public static final EmptyValue INSTANCE = new EmptyValue();

  private EmptyValue() {}
}
