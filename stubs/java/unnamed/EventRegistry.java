// Stand-in for the measurement library's script callback registry and its event queues.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventRegistry {
    public final Map callbacks = new HashMap();
    public final Map i = new HashMap();
    public final List a = new ArrayList();
    public final List c = new ArrayList();
    public final List d = new ArrayList();
    public Object currentState = "";
    public Object savedState = "";
}
