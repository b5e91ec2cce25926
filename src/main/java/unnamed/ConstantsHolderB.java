/*
 * Holds one shared ExecutorPool built with the argument 10.
 */
package unnamed;

final class ConstantsHolderB
{
    public static final ExecutorPool INSTANCE = new ExecutorPool(10);
}
