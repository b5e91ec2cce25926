/*
 * Chooses one of four orderings by kind. Kind 0 compares SyncState objects with the delegate
 * Comparator, and kind 1 compares the values of Map.Entry objects the same way. Kind 2 orders
 * SceneConfig lines by the block size their group maps to, then by index. Any other kind compares
 * Comparable keys taken from a KeyExtractor. Each constructor only stores kind and delegate, so
 * the caller must pair each kind with a delegate of the matching type, or compare throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class KeyedComparator implements Comparator {
  private final int kind;
  public final Object delegate;


    public KeyedComparator(ExecutorSource cmp, int i, byte[] s1, byte[] s2, byte[] s3) {
        this.kind = i;
        this.delegate = cmp;
    }

    public KeyedComparator(Map lineSizes, int i) {
        this.kind = i;
        this.delegate = lineSizes;
    }

    public KeyedComparator(KeyExtractor extractor, int i) {
        this.kind = i;
        this.delegate = extractor;
    }

    @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        return ((java.util.Comparator) this.delegate).compare(
            (SyncState) obj,
            (SyncState) obj2
        );
      // Kind 1 orders Map.Entry objects by their SyncState values, using the same delegate.
      case 1:
        Map.Entry entry1 = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((java.util.Comparator) this.delegate).compare(
            (SyncState) entry1.getValue(),
            (SyncState) entry2.getValue()
        );
      case 2:
        SceneConfig line1 = (SceneConfig) obj;
        SceneConfig line2 = (SceneConfig) obj2;

        // Fetch block sizes by group (group defaults to 0 if absent)
        Map<Object, Integer> blockSizes = (Map<Object, Integer>) this.delegate;
        int group1 = 0;
        if ((line1.flags & 0x2000) != 0) {
          group1 = line1.key;
        }
        Integer block1 = blockSizes.get(group1);
        int group2 = 0;
        if ((line2.flags & 0x2000) != 0) {
          group2 = line2.key;
        }
        Integer block2 = blockSizes.get(group2);

        // Stays 0 when either group has no size in the map, so those lines fall back to index
        // order. Example: sizes {0:3, 5:7}, with line A in group 5 and line B lacking bit 0x2000
        // (so group 0), compare 7 with 3, and A sorts after B.
        int compare = 0;
        if (block1 != null && block2 != null) {
          compare = block1.compareTo(block2);
        }

        if (compare == 0) {
          if (line1.index != line2.index) {
            // Equal sizes order by ascending index; equal size and equal index give 0.
            return line1.index < line2.index ? -1 : 1;
          }
        }

        return compare;
      // Any other kind orders by the keys that the extractor gives.
      default:
        KeyExtractor extractor = (KeyExtractor) this.delegate;
        return ((Comparable) extractor.extractKey(obj)).compareTo(extractor.extractKey(obj2));
    }
  }
}
