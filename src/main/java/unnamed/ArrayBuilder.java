/*
 * Holds one untyped buffer and an int size that callers read in different ways. append fills the
 * buffer as a growable int array, and buildArray wraps it in a PackedIntArray. createInternalFile
 * uses it as a per-prefix timestamp string plus a same-second sequence counter. build turns a size
 * flag and a MetricExtensionProvider into a MetricConfig. Each caller must store a buffer of the
 * type its method casts to.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayBuilder {
  public Object buffer;
  public int size;

  public ArrayBuilder() {
    this.buffer = "";
    size = 0;
  }

  public ArrayBuilder(int capacity) {
    size = 0;
    buffer = new int[capacity];
  }

  public ArrayBuilder(byte[] arr) {}

  public ArrayBuilder(byte[] arr1, byte[] arr2) {
      size = 3;
  }

  public final void append(int val){
    int newSize = size + 1;
    int[] bufferTemp = (int[]) buffer;
    int oldCap = bufferTemp.length;
    if (newSize > oldCap) {
        // Capacity grows by half plus one, so 4 becomes 7. If that is still short, newSize rounded
        // up to a power of two is used, and overflow is clamped to Integer.MAX_VALUE.
        int nCap = oldCap + (oldCap >> 1) + 1;
        if (nCap < newSize) {
            nCap = Integer.highestOneBit(newSize - 1);
            nCap += nCap;
        }
        if (nCap < 0) {
            nCap = Integer.MAX_VALUE;
        }
        buffer = Arrays.copyOf(bufferTemp, nCap);
    }
     ((int[])buffer)[size] = val;
    size++;
  }
  public final PackedIntArray buildArray() {
    PackedIntArray array;
      if (this.size == 0) {
          array = PackedIntArray.EMPTY;
      }
      else {
          array = PackedIntArray.EMPTY;
           array = new PackedIntArray((int[]) buffer, size);
      }
      return array;
  }

  public final void setFlag(boolean value){
    // true maps to 3 and false to 2, so either call passes build's nonzero size check.
    size = (true != value) ? 2 : 3;
  }

  public final MetricConfig build() {
    if (this.size == 0 || buffer == null) {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.size == 0) {
            stringBuilder.append(" enablement");
         }
         if (this.buffer == null) {
             stringBuilder.append(" metricExtensionProvider");
         }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
       }

    return new MetricConfig(size, (MetricExtensionProvider) buffer);
  }
}
