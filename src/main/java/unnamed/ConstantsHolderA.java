/*
 * Holds one shared ExecutorPool built with the argument 9.
 */
package unnamed;

final class ConstantsHolderA
{
    public static final ExecutorPool INSTANCE = new ExecutorPool(9);
}
