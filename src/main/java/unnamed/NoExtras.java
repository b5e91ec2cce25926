package unnamed;

import java.util.Collections;
import java.util.Map;

/** The extras of a request or rule: a fixed map, usually empty. */
public final class NoExtras {
    public static final NoExtras INSTANCE = new NoExtras(Collections.emptyMap());
    public static final NoExtras EMPTY = INSTANCE;

    public final Map extras;

    public NoExtras(Map extras) {
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NoExtras && ((NoExtras) o).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return extras.hashCode();
    }
}
