/*
 * Callback that receives an event object together with an int value.
 */
package unnamed;

public interface EventListener
{

    void onEvent(Object event, int other);
}
