/*
 * Callback interface with a single no-argument method, onUpdate, that returns nothing.
 */
package unnamed;

public interface Refreshable
{
    void onUpdate();
}
