/*
 * Holds one shared ExecutorPool, created with argument 4 at class load.
 */
package unnamed;

public final class ConverterHolderB {
  public static final ExecutorPool INSTANCE = new ExecutorPool(4);
}
