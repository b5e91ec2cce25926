/*
 * Callback receiving a result list, an optional single result and a timestamp.
 */
package unnamed;

import java.util.List;

public interface ResultListener2
{
    void deliverResults(List results, Optional result, long timestamp);

}
