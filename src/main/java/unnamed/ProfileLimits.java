package unnamed;

/** The message type FrameInfoProto under the name that the field holding it gives. */
public interface ProfileLimits {
}
