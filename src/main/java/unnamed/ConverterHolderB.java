package unnamed;

public final class ConverterHolderB {
  /**
   * One shared pool, created with argument 4 when the class first loads.
   */
  public static final ExecutorPool holderB = new ExecutorPool(4);
}
