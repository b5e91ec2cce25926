package unnamed;

public final class ProviderHolder2
{
    /**
     * One instance shared by every field that refers to it.
     */
    public static final Provider2 EMPTY_PROVIDER = ActivityContexts.instance(EmptyValue.INSTANCE);

    /** The same empty binding, as the lazy value that the application reads. */
    public static final Event5 instance = (Event5) EMPTY_PROVIDER;
}
