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

    /**
     * The injector factory of one MainActivity: it holds the app component that the activity's
     * own component is built from.
     */
    public Object appComponent;

    public Holder(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    static {
        INSTANCE = new Holder();
    }
}
