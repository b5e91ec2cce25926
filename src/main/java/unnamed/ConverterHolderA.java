/*
 * Holds one shared ExecutorPool, created with argument 3 at class load.
 */
package unnamed;

public final class ConverterHolderA
{
	public static final ExecutorPool INSTANCE = new ExecutorPool(3);
}
