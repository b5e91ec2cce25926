package unnamed;

/** The analytics keys of one inward-camera warning: its count, and its extra value when it has one. */
public final class MessageParam {
    public final String countKey;
    public final String extraKey;

    public MessageParam(String countKey, String extraKey) {
        this.countKey = countKey;
        this.extraKey = extraKey;
    }
}
