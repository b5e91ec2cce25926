package unnamed;

import java.util.Comparator;

/** Orders the processor's clients with the given comparator. */
public final class ClientWrapper {
    public final Comparator comparator;

    public ClientWrapper(Comparator comparator) {
        this.comparator = comparator;
    }
}
