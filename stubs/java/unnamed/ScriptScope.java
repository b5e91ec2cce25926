// Stand-in for the measurement library's script scope: named callables, looked up through parents.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ScriptScope {
    private final ScriptScope parent;
    private final Map<String, Callable> definitions = new HashMap<>();

    public ScriptScope() {
        this(null);
    }

    private ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    public ScriptScope newChildScope() {
        return new ScriptScope(this);
    }

    public void define(String name, Callable callable) {
        definitions.put(name, callable);
    }

    public Callable lookup(String name) {
        Callable callable = definitions.get(name);
        return callable == null && parent != null ? parent.lookup(name) : callable;
    }
}
