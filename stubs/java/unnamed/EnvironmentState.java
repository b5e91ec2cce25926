// Stand-in for the measurement library's script environment values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EnvironmentState {
    public final Map values = new HashMap();

    public EnvironmentState(char[] unused) {
    }
}
