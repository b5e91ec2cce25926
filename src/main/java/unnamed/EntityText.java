package unnamed;

/** Text shown for an entity, with the value its action uses (the text itself unless set). */
public class EntityText {
    private final String text;
    private final String value;

    EntityText(String text, String value) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.value = value == null ? text : value;
    }

    public static EntityText of(String text) {
        return new EntityText(text, null);
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public EntityText withValue(String value) {
        return new LinkLabel(text, value);
    }

    public int length() {
        return text.length();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EntityText)) {
            return false;
        }
        EntityText other = (EntityText) o;
        return text.equals(other.text) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return text.equals(value) ? text : text + " (" + value + ")";
    }
}
