package unnamed;

/** The annotators' name for {@link EntityText}. */
public final class LinkLabel extends EntityText {
    LinkLabel(String text, String value) {
        super(text, value);
    }

    public static LinkLabel of(String text) {
        return new LinkLabel(text, null);
    }

    @Override
    public LinkLabel withValue(String value) {
        return new LinkLabel(getText(), value);
    }
}
