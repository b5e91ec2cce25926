/*
 * Describes pixel data by channel type and size. It derives a row stride of width times 32 and
 * four ChannelInfo entries at bit offsets 0, 8, 16 and 24. Equality and hashing use stride, size
 * and channel type; the channels array is not compared.
 */
package unnamed;

/**
 * Describes the layout of pixel data: channel type, size, row stride
 * and four 8-bit channels.
 */
public class PixelFormat {

    public final VertexAttr channelType;
    public final SizeSpec size;

    private final int stride;
    public final ChannelInfo[] channels;

    public PixelFormat(VertexAttr channelType, SizeSpec size) {
        // Example: width 100 gives 3200 for both rowStride and rowDataSize.
        int rowStride = size.getWidth() * 32;
        int rowDataSize = size.getWidth() * 32;
        Checks.checkArgument(rowStride >= rowDataSize, "row stride that is shorter than row data size");
       this.channelType = channelType;
        this.size = size;
        this.stride = rowStride;
        // All four channels share this one array, {32, stride}, so every ChannelInfo sees the same
        // sizes.
        final int[] bits = {32, this.stride};
        this.channels = new ChannelInfo[4];
        for (int i = 0; i < 4; ++i) {
                this.channels[i] = new ChannelInfo(this.channelType, i * 8, bits);
        }
    }

    /**
     * Keeps the channel type and takes only the new size's spec; subclasses override this to
     * return their own type.
     */
    public PixelFormat withSize(Size size) {
        return new PixelFormat(channelType, size.getSpec());
    }
    
    public PixelFormat resize(Size size) {
        return withSize(size);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PixelFormat)) return false;

        PixelFormat data = (PixelFormat) object;
        ChannelInfo[] otherChannels = data.channels;

        return stride == data.stride &&
                size.equals(data.size) &&
                channelType.equals(data.channelType);
    }

    @Override
    public final int hashCode() {
        int result = size.hashCode();
        result = 31 * result + 4;
        result = 31 * result + stride;
        result = 31 * result + channelType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RGBANorm8";
    }
}
