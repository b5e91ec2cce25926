// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class EmptyOptional extends Absent {
  @SuppressWarnings("rawtypes")
  public static final EmptyOptional INSTANCE = new EmptyOptional();

  private EmptyOptional() {}
}
