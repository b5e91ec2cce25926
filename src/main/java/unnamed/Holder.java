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

    /** The measurement role's held object: the app state, or the job handler. */
    public Object value;

    /** The named values of the Miniature properties loaded last, by name. */
    public Object valueMap;

    public Holder(byte[] unused) {
        this.valueMap = new java.util.HashMap();
    }

    public Holder(MiniatureProperties properties) {
        setEntries(properties);
    }

    /** Loads the named values of the properties; the first value of each name wins. */
    public final void setEntries(MiniatureProperties properties) {
        java.util.Map values = new java.util.HashMap();
        for (MiniatureValue value : properties.values) {
            values.putIfAbsent(value.name, value);
        }
        this.valueMap = values;
    }

    /** The nested properties of the first value with this name, or null. */
    public final MiniatureProperties getFirstEntry(String name) {
        MiniatureValue value = (MiniatureValue) ((java.util.Map) valueMap).get(name);
        return value == null ? null : value.properties;
    }

    static {
        INSTANCE = new Holder();
    }
}
