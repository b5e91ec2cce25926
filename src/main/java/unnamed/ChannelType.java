/*
 * Channel type with two variants: variant 0 reports 8 bits and the name Norm8, and any other
 * variant reports 32 bits and the name Float32.
 */
package unnamed;

/**
 * A channel type and its bit depth.
 *
 */
public final class ChannelType implements VertexAttr {
    private int variant;

    public ChannelType(int variant)
    {
    this.variant = variant;
    }
    
    /**
     * The two-argument form always gives variant 0 and the three-argument form variant 1. Neither
     * reads its arguments.
     */
    public ChannelType(byte[] unit, int ignored) {
    	this(0);
    }
    
    public ChannelType(byte[] unit, int ignored, byte[] unused) {
    	this(1);
    }
    
    public static String norm8Name() {
    	 return "Norm8";
    }
    
    public static String float32Name() {
    return "Float32";
    }

    @Override
    public int bitDepth() {
        switch (variant) {
            case 0: {
                return 8;
            }
            default: {
                return 32;
            }
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0: {
                return norm8Name();
            }
            default: {
                return float32Name();
            }
        }
    }
}
