// Stand-in for Guava's ImmutableList factory as the tracker's callers name it: a list builder.
package unnamed;

public final class ValueLists {
    private ValueLists() {
    }

    public static DataBuilder builder() {
        return ImmutableList.builder();
    }
}
