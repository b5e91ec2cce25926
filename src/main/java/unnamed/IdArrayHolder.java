package unnamed;

/** Holds an array of ids. */
public final class IdArrayHolder {
    private final int[] ids;

    public IdArrayHolder(int[] ids) {
        this.ids = ids;
    }

    /** The ids, in order. */
    public int[] c() {
        return ids;
    }
}
