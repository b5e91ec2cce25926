/*
 * Holds one shared ExecutorPool built with the argument 7.
 */
package unnamed;

final class FeatureTagHolder
{
    public static final ExecutorPool INSTANCE = new ExecutorPool(7);
}
