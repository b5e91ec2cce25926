package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the subscription handles of an owner for as long as the owner lives. */
public final class SubscriptionSet {
    private final List<AutoCloseable> handles = new ArrayList<>();

    public void add(AutoCloseable handle) {
        handles.add(handle);
    }
}
