// Stand-in for Firebase's component (renamed): the type it provides, its dependencies and its instance or factory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ere {
    public final Class<?> type;
    public final List<erm> dependencies;
    public final Object instance;
    public final etd factory;

    ere(Class<?> type, List<erm> dependencies, Object instance, etd factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.instance = instance;
        this.factory = factory;
    }

    /** A component that provides the given instance into the set of its type. */
    public static ere d(Object instance, Class<?> type) {
        return new ere(type, new ArrayList<>(), instance, null);
    }

    /** A builder of a component of the type. */
    public static erd c(Class<?> type) {
        return new erd(type);
    }
}
