/*
 * Holds one shared ExecutorPool built with the argument 15.
 */
package unnamed;

public final class Constants {

  public static final ExecutorPool INSTANCE = new ExecutorPool(15);
}
