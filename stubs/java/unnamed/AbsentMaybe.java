// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class AbsentMaybe extends Absent {
  @SuppressWarnings("rawtypes")
  public static final AbsentMaybe INSTANCE = new AbsentMaybe();

  private AbsentMaybe() {}
}
