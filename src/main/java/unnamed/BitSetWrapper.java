/*
 * Wraps a BitSet so that equality, hashing and text all come from its set bits, so two wrappers
 * with the same bits act as the same key.
 */
package unnamed;

import java.util.BitSet;

/** {@link BitSet} wrapper that delegates {@code equals}, {@code hashCode} and {@code toString}. */
public final class BitSetWrapper {
  public final BitSet bits;

  /**
   * Shared wrapper whose BitSet starts with no bits set.
   */
  public static final BitSetWrapper EMPTY = new BitSetWrapper();

  private BitSetWrapper() {
    this.bits = new BitSet(0);
  }

  public int nextSetBit(int fromIndex) {
    return this.bits.nextSetBit(fromIndex);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof BitSetWrapper) {
      BitSetWrapper other = (BitSetWrapper) obj;
      return this.bits.equals(other.bits);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.bits.hashCode();
  }

  @Override
  public String toString() {
    return this.bits.toString();
  }

  /**
   * Keeps the given BitSet reference itself, so later changes to it show through the wrapper.
   */
  public BitSetWrapper(BitSet bits) {
    this.bits = bits;
  }
}
