package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A small eager stream over a list: map, filter and copy into an array. */
public final class Streams {
    private final List items;

    private Streams(List items) {
        this.items = items;
    }

    public static Streams from(List items) {
        return new Streams(new ArrayList(items));
    }

    public static Streams of(Object[] items) {
        return new Streams(new ArrayList(Arrays.asList(items)));
    }

    public Streams map(Transformer function) {
        List mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return new Streams(mapped);
    }

    public Streams filter(dxi predicate) {
        List kept = new ArrayList();
        for (Object item : items) {
            if (predicate.a(item)) {
                kept.add(item);
            }
        }
        return new Streams(kept);
    }

    public Object toArray(Class elementType) {
        return items.toArray((Object[]) Array.newInstance(elementType, items.size()));
    }
}
