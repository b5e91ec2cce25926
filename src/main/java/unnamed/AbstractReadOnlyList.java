/*
 * Supplies read-only List behaviour to subclasses that implement only get. Searches, equality and
 * hashing walk the list through iterator and listIterator, which return hnx and hny objects built
 * around this list, and subList returns an hnz object over the same list. The positional mutators
 * declared here throw UnsupportedOperationException. Equality, hashing and the iterator factories
 * are final, so subclasses cannot change them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends hnw implements List {
    
    @Override
    public abstract Object get(int index);

    @Override
    public int indexOf(Object element) {
        Iterator iterator = iterator();
        int count = 0;
        
        while (iterator.hasNext()) {
            // Scans from the front and returns the position of the first element hpt.g matches, so
            // a duplicate reports its lowest index; -1 means nothing matched.
            if (hpt.g(iterator.next(), element)) return count;
            ++count;
        }
        
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts past the end and walks backward; after previous() returns an element, nextIndex()
        // is that element's position, e.g. searching a in [a, b, a] gives 2.
        ListIterator iterator = listIterator(size());
        
        while (iterator.hasPrevious()) {
            if (hpt.g(iterator.previous(), element)) return iterator.nextIndex();
        }
        
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new hny(this, 0);
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        return new hnz(this, startIndex, endIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        
        if (obj == this) return true;
        
        if (!(obj instanceof List)) return false;
        
        Collection otherList = (Collection)obj;

        hpt.e(otherList, "other");
        // Lists of different sizes are unequal without comparing elements; equal sizes also mean
        // the other iterator cannot run out before this one in the loop below.
        if (size() != otherList.size()) return false;

        Iterator thisIterator = iterator();
        Iterator otherIterator = otherList.iterator();

        // Ends true once this list is exhausted and false at the first pair hpt.g does not match.
        do {
            if (!thisIterator.hasNext()) return true;
        } while (hpt.g(thisIterator.next(), otherIterator.next()));

        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 1;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            int elementHash = (element != null) ? element.hashCode() : 0;
            // Uses the java.util.List hashCode formula, e.g. [1, 2] gives (1*31+1)*31+2 = 994.
            hash = hash * 31 + elementHash;
        }

        return hash;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Iterator iterator() {
        return new hnx(this);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new hny(this, index);
    }

    protected AbstractReadOnlyList() {}
}
