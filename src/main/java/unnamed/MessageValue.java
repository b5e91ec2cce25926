package unnamed;

/** How often one inward-camera warning was shown in a session, and its extra value. */
public final class MessageValue {
    public int count;
    public int extra;
}
