// Stand-in for Guava's immutable int array: the first length values of an int array, frozen.
package unnamed;

import java.util.Arrays;

public final class PackedIntArray {
    public static final PackedIntArray EMPTY = new PackedIntArray(new int[0], 0);
    private final int[] values;

    public PackedIntArray(int[] values, int length) {
        this.values = Arrays.copyOf(values, length);
    }

}
