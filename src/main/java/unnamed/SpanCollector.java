package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the spans of a contact's parts. */
public final class SpanCollector {
    private final List spans = new ArrayList();

    public void add(List more) {
        spans.addAll(more);
    }

    public List build() {
        return new ArrayList(spans);
    }
}
