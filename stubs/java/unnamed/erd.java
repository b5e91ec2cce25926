// Stand-in for Firebase's component builder (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class erd {
    private final Class<?> type;
    private final List<erm> dependencies = new ArrayList<>();
    private etd factory;

    erd(Class<?> type) {
        this.type = type;
    }

    /** add(dependency). */
    public erd b(erm dependency) {
        dependencies.add(dependency);
        return this;
    }

    /** factory(factory). */
    public erd c(etd factory) {
        this.factory = factory;
        return this;
    }

    /** build. */
    public ere a() {
        return new ere(type, dependencies, null, factory);
    }
}
