/*
 * Holds three fixed sets of EntityType values and small static helpers that share no state: they
 * build sets and lists, read the first element of an Iterable, test emptiness, check arguments and
 * compare values null-tolerantly.
 */
package unnamed;

public final class EntityTypeSets {
  public static final ImmutableSet defaultEntityTypes = ImmutableSet.s(EntityType.PHONE, EntityType.ADDRESS, EntityType.EMAIL, EntityType.URL, EntityType.PERSON_NAME);
  public static final ImmutableSet calendarTypes = ImmutableSet.p(EntityType.CALENDAR_ENTRY);
  public static final ImmutableSet contactTypes = ImmutableSet.r(EntityType.PHONE, EntityType.URL, EntityType.PERSON_NAME);

  public EntityTypeSets() {
    int state = ClusterSplitter.state;
    Preconditions.o(true);
    ClusterSplitter.setEnabled(false);
  }

  /** The entity types given, as a set. */
  public static ImmutableSet of(EntityType first, EntityType[] rest) {
    // first leads, then rest in array order. rest must not be null, since Arrays.asList on a null
    // array throws NullPointerException. An empty rest leaves only first.
    java.util.List all = new java.util.ArrayList();
    all.add(first);
    all.addAll(java.util.Arrays.asList(rest));
    return ImmutableSet.copyOf(all);
  }

  public static java.util.ArrayList newList() {
    return new java.util.ArrayList();
  }

  /** The first element, or null when there is none. */
  public static Object first(Iterable iterable) {
    // A null result is ambiguous: it comes both from an empty iterable and from one whose first
    // element is null.
    java.util.Iterator it = iterable.iterator();
    return it.hasNext() ? it.next() : null;
  }

  public static boolean isEmpty(Iterable iterable) {
    // Collections answer through isEmpty without creating an iterator; other iterables get one
    // fresh iterator that is only asked hasNext.
    return iterable instanceof java.util.Collection
        ? ((java.util.Collection) iterable).isEmpty()
        : !iterable.iterator().hasNext();
  }

  public static java.util.List toList(Iterable iterable) {
    java.util.List list = new java.util.ArrayList();
    for (Object o : iterable) {
      list.add(o);
    }
    return list;
  }

  public static void checkArgument(boolean condition, Object message) {
    if (!condition) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static boolean equal(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static boolean mapsEqual(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }
}
