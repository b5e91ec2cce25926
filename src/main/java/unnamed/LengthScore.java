package unnamed;

/**
 * Accepts an entity whose text covers at least the wanted fraction of a text of the given size.
 */
public final class LengthScore implements dxi {
    private final int size;
    private final float fraction;
    private final int kind;

    public LengthScore(int size, float fraction, int kind) {
        this.size = size;
        this.fraction = fraction;
        this.kind = kind;
    }

    @Override
    public boolean a(Object obj) {
        Entity entity = (Entity) obj;
        return size > 0 && (float) entity.getText().length() / size >= fraction;
    }
}
