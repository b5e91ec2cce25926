// Stand-in for Guava's array-backed immutable list (renamed) as the file-storage parser returns it: c is its size.
package unnamed;

import java.util.AbstractList;

public final class edr extends AbstractList<Object> {
    private final Object[] elements;
    public final int c;

    public edr(Object[] elements) {
        this.elements = elements;
        this.c = elements.length;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return c;
    }
}
