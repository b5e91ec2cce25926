// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class AbsentValue extends Absent {
  @SuppressWarnings("rawtypes")
  public static final AbsentValue INSTANCE = new AbsentValue();

  private AbsentValue() {}
}
