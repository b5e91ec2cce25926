package unnamed;

public final class Holder
{

    /**
     * The only instance; the private constructor prevents creating others.
     */
    public static final Holder INSTANCE;

    private Holder()
    {
    }

    static {
        INSTANCE = new Holder();
    }
}
