package unnamed;

import java.util.Comparator;

/** Base of the comparators that order recognised results. */
abstract class BaseComparator implements Comparator {
}
