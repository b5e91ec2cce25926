/*
 * Callback that receives each log message as a plain string.
 */
package unnamed;

public interface LogListener
{

    void onLog(String message);

}
