// Stand-in for a library's ordering of the metric dispatchers it combines: by their class names, so the order is stable.
package unnamed;

import java.util.Comparator;

public final class Combiner {
    public static final Comparator<Object> ORDER = Comparator.comparing(o -> o.getClass().getName());

    private Combiner() {
    }
}
