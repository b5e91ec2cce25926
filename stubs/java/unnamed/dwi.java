// Stand-in for Guava's Absent under another name; equal to every absent value.
package unnamed;

public final class dwi extends Absent {
  @SuppressWarnings("rawtypes")
  public static final dwi a = new dwi();

  private dwi() {}
}
