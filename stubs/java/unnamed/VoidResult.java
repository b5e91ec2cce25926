// Stand-in for the futures library's non-null "no value" result, so a ValueFuture can complete for a void step.
package unnamed;

public final class VoidResult {
  public static final VoidResult VALUE = new VoidResult();

  private VoidResult() {}

  @Override
  public String toString() {
    return "void";
  }
}
