// Stand-in for Guava's immutable set (renamed), as a key set whose k_3() iterates it.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class edu extends AbstractSet<Object> {
    private final Set<Object> elements;

    public edu(Set<?> elements) {
        this.elements = new LinkedHashSet<>(elements);
    }

    public Iterator k_3() {
        return iterator();
    }

    @Override
    public Iterator<Object> iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
