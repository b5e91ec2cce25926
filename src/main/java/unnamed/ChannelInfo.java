/*
 * Value describing one channel: a bit size, which PixelFormat uses as the channel's bit offset, a
 * two-entry sizes array, a channel type, and a byte-alignment flag derived in the constructor.
 * equals and hashCode cover every field, and they compare arrays element by element.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stores information about a particular color channel.
 */
public final class ChannelInfo {

    private final int bitSize;
    private final int[] sizes;
    private final int[] multipliers;
    private final VertexAttr type;
    private final boolean isByteAligned;

    public ChannelInfo(VertexAttr type, int bitSize, int[] sizes) {
        this.bitSize = bitSize;
        // The array is kept by reference, so later writes to the caller's array show up here and
        // in equals and hashCode.
        this.sizes = sizes;
        this.multipliers = new int[2];
        this.type = type;

        // A channel is byte-aligned if all its bit counts are evenly divisible
        // by 8.
        boolean isAligned = (bitSize & 0x7) == 0;
        if (isAligned) {
            // Only sizes[0] and sizes[1] are read, so sizes needs at least two entries. Example:
            // bitSize 16 with sizes {32, 3200} is aligned, while bitSize 12 is not.
            for (int i = 0; i < 2; ++i) {
                isAligned &= (sizes[i] % 8 == 0);
                if (!isAligned) {
                    // Early termination
                    break;
                }
            }
        }
        this.isByteAligned = isAligned;
        // multipliers always holds {1, 1}, so it never tells two instances apart in equals.
        Arrays.fill(multipliers, 1);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChannelInfo)) return false;
        ChannelInfo other = (ChannelInfo) object;
        return bitSize == other.bitSize &&
                isByteAligned == other.isByteAligned &&
                Arrays.equals(sizes, other.sizes) &&
                Arrays.equals(multipliers, other.multipliers) &&
                (type == other.type || type.equals(other.type));
    }

    @Override
    public int hashCode() {
        int result = bitSize;
        result = 31 * result + Arrays.hashCode(sizes);
        result = 31 * result + Arrays.hashCode(multipliers);
        // A null type throws NullPointerException here.
        result = 31 * result + type.hashCode();
        result = 31 * result + (isByteAligned ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Channel[" + "Norm8" + "]";
    }

}
