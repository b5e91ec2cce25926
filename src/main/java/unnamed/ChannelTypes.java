/*
 * Shared instances of the two ChannelType variants, each picked by constructor arity.
 */
package unnamed;

/**
 * Common channel types.
 *
 */
public final class ChannelTypes {

    public static final ChannelType NORM8 = new ChannelType(null, 0);
    public static final ChannelType FLOAT32 = new ChannelType(null, 1, null);

}
