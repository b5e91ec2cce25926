package unnamed;

/** Accepts entities whose text equals the given one (kind 2). */
public final class TextComparator implements dxi {
    private final EntityText text;
    private final int kind;

    public TextComparator(EntityText text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean a(Object obj) {
        return ((Entity) obj).getText().equals(text);
    }
}
