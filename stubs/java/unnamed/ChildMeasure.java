// Stand-in for the constraint layout solver's measure record: what the measurer is asked and what it answers for one child.
package unnamed;

public final class ChildMeasure {
  public int horizontalBehaviour;
  public int verticalBehaviour;
  public int horizontalDimension;
  public int verticalDimension;
  public int strategy;
  public int measuredWidth;
  public int measuredHeight;
  public int measuredBaseline;
  public boolean measuredHasBaseline;
  public boolean needsSolverPass;
}
